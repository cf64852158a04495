/*
 * Displays news updates. Each UpdateItem becomes an item_update row showing its name, formatted
 * date, avatar with an optional subscriber badge, and two horizontal SkinsAdapter lists for new
 * and lost skins. Items build up through addItems and are removed by clearItems, and each is
 * followed by a full notifyDataSetChanged. Click callbacks start as the no-op listeners and are
 * copied into each view holder when it is created. The only view type is 0, and any item that is
 * not an UpdateItem throws IllegalArgumentException.
 */
package com.evvadex.skinswipe.ui.news.updates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.UpdateItem;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.DateFormatsKt;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Declared as Object, but addItems adds only UpdateItem values, and getItemViewType and
   * onBindViewHolder throw for anything else.
   */
  private final List<Object> items = new ArrayList<>();
  /**
   * Starts as the shared no-op, so a click before setOnInfoItemClickListener does nothing.
   */
  private Function1<? super Skin, Unit> onInfoItemClickListener = (Function1<? super Skin, Unit>) NoOpSkinClickListener.INSTANCE;
  private Function1<? super String, Unit> onUserClickListener = (Function1<? super String, Unit>) NoOpUserClickListener.INSTANCE;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Inject
  public UpdatesAdapter() {
    super();
  }

  /**
   * Only holders created after this call get the new listener; existing holders keep the one they
   * were built with.
   */
  public final void setOnInfoItemClickListener(Function1<? super Skin, Unit> onInfoItemClickListener) {
    this.onInfoItemClickListener = onInfoItemClickListener;
  }

  public final void setOnUserClickListener(Function1<? super String, Unit> onUserClickListener) {
    this.onUserClickListener = onUserClickListener;
  }

  public final void clearItems() {
    this.items.clear();
    // Without this notify the RecyclerView would keep showing rows for indexes that no longer
    // exist in the list.
    this.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder holder;
    switch (viewType) {
      case 0:
        View view = inflater.inflate(R.layout.item_update, parent, false);
        // The current listeners are captured here, at creation time, not looked up on each click.
        holder = new UpdatesAdapter.UpdateViewHolder(view, this.onUserClickListener, this.onInfoItemClickListener);
        break;
      default:
        throw new IllegalArgumentException("Unknown View Type");
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Object item = this.items.get(position);
    // Type 0 from getItemViewType always makes an UpdateViewHolder, so this cast matches the
    // check.
    if (item instanceof UpdateItem) {
      ((UpdateViewHolder) holder).bind((UpdateItem) item);
    } else {
      throw new IllegalArgumentException("Unknown View Type");
    }
  }

  @Override
  public int getItemViewType(int position) {
    Object item = this.items.get(position);
    if (item instanceof UpdateItem) {
      return 0;
    } else {
      throw new IllegalArgumentException("Unknown View Type");
    }
  }

  public final void addItems(List<UpdateItem> items) {
    // Appends after the existing items with no duplicate check, so an item added twice shows
    // twice.
    this.items.addAll(items);
    this.notifyDataSetChanged();
  }

  public final boolean isEmpty() {
    // True right after construction and after clearItems.
    return this.items.size() == 0;
  }

  static {
    // Runs once when the class loads; the instance is not stored, and Companion has no members.
    new UpdatesAdapter.Companion(null);
  }

  public static final class UpdateViewHolder extends RecyclerView.ViewHolder {

    private final Function1<String, Unit> onUserClickListener;
    private final Function1<Skin, Unit> onInfoItemClickListener;

    /**
     * Fills the row; returns the "give" skins list when it is shown, otherwise {@link Unit#INSTANCE}.
     */
    public Object bind(final UpdateItem updateItem) {
      View root = this.itemView;
      TextView textView = (TextView) root.findViewById(R.id.textViewUpdateName);
      textView.setText(updateItem.getName());
      textView = (TextView) root.findViewById(R.id.textViewUpdateDate);
      Date date = updateItem.getDate();
      // A null date clears the field through setText(null); otherwise formatDate$default runs with
      // mask 1, which by Kotlin's default-argument convention leaves its second parameter at its
      // default.
      textView.setText(date != null ? DateFormatsKt.formatDate$default(date, null, 1, null) : null);
      CircleImageView avatarView = (CircleImageView) root.findViewById(R.id.imageViewUpdateAvatar);
      ImageViewExtensionsKt.loadImage(avatarView, updateItem.getAvatar());
      View subscriberView = root.findViewById(R.id.viewUpdateAvatarSubscriber);
      // 0 is View.VISIBLE and 8 is View.GONE, so for non-subscribers the badge takes no space.
      subscriberView.setVisibility(updateItem.getSubscriber() ? 0 : 8);
      ((CircleImageView) root.findViewById(R.id.imageViewUpdateAvatar)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // The Steam id is read from the bound item at click time, and a null id makes the tap do
          // nothing.
          String steamId = updateItem.getSteamId();
          if (steamId != null) {
            UpdatesAdapter.UpdateViewHolder.this.onUserClickListener.invoke(steamId);
          }

        }
      });
      Collection skins = updateItem.getNewItems();
      boolean listEmpty;
      // A null list and an empty list are treated the same way: both hide the section.
      if (skins != null) {
        listEmpty = true;
        if (!skins.isEmpty()) {
          listEmpty = false;
        }
      } else {
        listEmpty = true;
      }

      if (listEmpty) {
        TextView takeView = (FontTextView) root.findViewById(R.id.textViewUpdateTake);
        // Both the title and the list are set to GONE, because a recycled row may have shown them
        // for an earlier item.
        takeView.setVisibility(8);
        RecyclerView takeRecycler = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateTake);
        takeRecycler.setVisibility(8);
      } else {
        TextView takeView = (FontTextView) root.findViewById(R.id.textViewUpdateTake);
        takeView.setVisibility(0);
        RecyclerView takeRecycler = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateTake);
        takeRecycler.setVisibility(0);
        textView = (FontTextView) root.findViewById(R.id.textViewUpdateTake);
        Context context = root.getContext();
        Object[] args = new Object[1];
        Context resourcesContext = root.getContext();
        // Example: with 3 new items the plural form for quantity 3 is chosen and formatted with 3,
        // and that text becomes the single argument of news_update_take_skins.
        args[0] = resourcesContext.getResources().getQuantityString(R.plurals.news_trade_created, updateItem.getNewItems().size(), new Object[]{updateItem.getNewItems().size()});
        textView.setText(context.getString(R.string.news_update_take_skins, args));
        RecyclerView takeList = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateTake);
        takeList.setAdapter(new SkinsAdapter(updateItem.getNewItems(), this.onInfoItemClickListener));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. A new adapter and layout
        // manager are made on every bind, so a recycled row drops the previous item's list.
        takeList.setLayoutManager(new LinearLayoutManager(takeList.getContext(), 0, false));
      }

      // The lost items go through the same null-or-empty test, reusing the skins and listEmpty
      // variables.
      skins = updateItem.getLostItems();
      if (skins != null) {
        listEmpty = true;
        if (!skins.isEmpty()) {
          listEmpty = false;
        }
      } else {
        listEmpty = true;
      }

      Object result;
      if (listEmpty) {
        TextView giveView = (FontTextView) root.findViewById(R.id.textViewUpdateGive);
        giveView.setVisibility(8);
        RecyclerView giveRecycler = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateGive);
        giveRecycler.setVisibility(8);
        result = Unit.INSTANCE;
      } else {
        TextView giveView = (FontTextView) root.findViewById(R.id.textViewUpdateGive);
        giveView.setVisibility(0);
        RecyclerView giveRecycler = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateGive);
        giveRecycler.setVisibility(0);
        textView = (FontTextView) root.findViewById(R.id.textViewUpdateGive);
        Context context = root.getContext();
        Object[] args = new Object[1];
        Context resourcesContext = root.getContext();
        // The count text uses the same news_trade_created plural as the take section, and is then
        // placed into news_update_give_skins.
        args[0] = resourcesContext.getResources().getQuantityString(R.plurals.news_trade_created, updateItem.getLostItems().size(), new Object[]{updateItem.getLostItems().size()});
        textView.setText(context.getString(R.string.news_update_give_skins, args));
        RecyclerView giveList = (RecyclerView) root.findViewById(R.id.recyclerViewUpdateGive);
        giveList.setAdapter(new SkinsAdapter(updateItem.getLostItems(), this.onInfoItemClickListener));
        giveList.setLayoutManager(new LinearLayoutManager(giveList.getContext(), 0, false));
        result = giveList;
      }

      return result;
    }

    public UpdateViewHolder(View itemView, Function1<? super String, Unit> onUserClickListener, Function1<? super Skin, Unit> onInfoItemClickListener) {
      super(itemView);
      // The casts narrow the wildcard types; both callbacks are fixed for this holder's lifetime.
      this.onUserClickListener = (Function1<String, Unit>) onUserClickListener;
      this.onInfoItemClickListener = (Function1<Skin, Unit>) onInfoItemClickListener;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
