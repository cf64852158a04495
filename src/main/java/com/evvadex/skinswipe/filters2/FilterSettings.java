package com.evvadex.skinswipe.filters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.FilterExtensionsKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lists the filters of the filter sheet, one row per filter: a text field, a range with two fields
 * and a seekbar, a switch, or a set of toggle buttons. A premium filter can be changed only as the
 * premium state allows (the same rule as FilterListAdapter); touching a locked one runs the retry
 * callback, which asks for premium.
 */
public final class FilterSettings extends ItemListAdapter<Filter, RecyclerView.ViewHolder> {

    /**
     * Handed to the watchers of a range row.
     */
    public interface Listener {
    }

    private static final int TYPE_INPUT = 0;
    private static final int TYPE_RANGE = 1;
    private static final int TYPE_CHECK = 2;
    private static final int TYPE_LIST = 3;

    private Function0<Unit> retryCallback = () -> Unit.INSTANCE;

    private boolean premiumState;

    @Inject
    public FilterSettings() {
    }

    public final void setRetryCallback(Function0<Unit> retryCallback) {
        this.retryCallback = retryCallback;
    }

    /**
     * Rows are bound again, so every premium filter picks up the new state.
     */
    public final void setPremiumState(boolean premiumState) {
        this.premiumState = premiumState;
        notifyDataSetChanged();
    }

    private boolean isEnabled(boolean isFilterPremium) {
        return premiumState && isFilterPremium || !premiumState;
    }

    @Override
    public int getItemViewType(int position) {
        Filter filter = getItems().get(position);
        if (filter instanceof RangeFilter) {
            return TYPE_RANGE;
        } else if (filter instanceof CheckFilter) {
            return TYPE_CHECK;
        } else if (filter instanceof ListFilter) {
            return TYPE_LIST;
        }
        return TYPE_INPUT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout;
        switch (viewType) {
            case TYPE_RANGE:
                layout = R.layout.item_filter_range;
                break;
            case TYPE_CHECK:
                layout = R.layout.item_filter_check;
                break;
            case TYPE_LIST:
                layout = R.layout.item_filter_list;
                break;
            default:
                layout = R.layout.item_filter_input;
                break;
        }
        return new FilterViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Filter filter = getItems().get(position);
        View view = holder.itemView;
        if (filter instanceof RangeFilter) {
            bindRange(view, (RangeFilter) filter);
        } else if (filter instanceof CheckFilter) {
            bindCheck(view, (CheckFilter) filter);
        } else if (filter instanceof ListFilter) {
            bindList(view, (ListFilter) filter);
        } else if (filter instanceof InputFilter) {
            bindInput(view, (InputFilter) filter);
        }
    }

    private void setTitle(View view, FilterKey key) {
        ((FontTextView) view.findViewById(R.id.textViewFilterTitle))
                .setText(FilterExtensionsKt.getTitle(key, view.getResources()));
    }

    private void bindInput(View view, final InputFilter filter) {
        setTitle(view, filter.getId());
        AppCompatEditText input = view.findViewById(R.id.editTextFilterInput);
        // A recycled row may still carry the watcher of the filter it showed before.
        Object oldWatcher = input.getTag();
        if (oldWatcher instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        input.setText(filter.getInput());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.setInput(s != null ? s.toString() : null);
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
    }

    private void bindRange(View view, RangeFilter filter) {
        setTitle(view, filter.getId());
        boolean enabled = isEnabled(filter.isPremium());
        AppCompatEditText from = view.findViewById(R.id.editTextRangeFrom);
        AppCompatEditText to = view.findViewById(R.id.editTextRangeTo);
        CrystalRangeSeekbar seekbar = view.findViewById(R.id.crystalRangeSeekbar);
        Object[] oldWatchers = (Object[]) view.getTag();
        if (oldWatchers != null) {
            from.removeTextChangedListener((TextWatcher) oldWatchers[0]);
            to.removeTextChangedListener((TextWatcher) oldWatchers[1]);
        }
        String format = FilterExtensionsKt.getDigitsAfterDotString(filter, view.getResources());
        from.setText(String.format(format, filter.getSelectedFrom()));
        to.setText(String.format(format, filter.getSelectedTo()));
        seekbar.setMinValue((float) filter.getFrom());
        seekbar.setMaxValue((float) filter.getTo());
        seekbar.setMinStartValue((float) filter.getSelectedFrom()).setMaxStartValue((float) filter.getSelectedTo()).apply();
        from.setEnabled(enabled);
        to.setEnabled(enabled);
        seekbar.setEnabled(enabled);
        if (enabled) {
            MinValueWatcher minWatcher = new MinValueWatcher(view, null, filter, enabled);
            MaxValueWatcher maxWatcher = new MaxValueWatcher(view, null, filter, enabled);
            from.addTextChangedListener(minWatcher);
            to.addTextChangedListener(maxWatcher);
            view.setTag(new Object[]{minWatcher, maxWatcher});
            seekbar.setOnRangeSeekbarChangeListener(new RangeValueListener(view, null, filter, enabled));
            view.setOnClickListener(null);
        } else {
            view.setTag(null);
            seekbar.setOnRangeSeekbarChangeListener(null);
            view.setOnClickListener(v -> retryCallback.invoke());
        }
    }

    private void bindCheck(View view, final CheckFilter filter) {
        setTitle(view, filter.getId());
        final boolean enabled = isEnabled(filter.isPremium());
        SwitchCompat switchFilter = view.findViewById(R.id.switchFilter);
        switchFilter.setOnCheckedChangeListener(null);
        switchFilter.setChecked(filter.isChecked());
        switchFilter.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (enabled) {
                filter.setChecked(checked);
            } else {
                // A locked switch springs back and asks for premium instead.
                button.setChecked(filter.isChecked());
                retryCallback.invoke();
            }
        });
    }

    private void bindList(View view, ListFilter filter) {
        setTitle(view, filter.getId());
        RecyclerView list = view.findViewById(R.id.recyclerViewFilterList);
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        FilterListAdapter adapter = new FilterListAdapter(premiumState, filter.isPremium(), () -> retryCallback.invoke());
        adapter.replaceItems(filter.getList());
        list.setAdapter(adapter);
    }

    static final class FilterViewHolder extends RecyclerView.ViewHolder {
        FilterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
