/*
 * RecyclerView adapter for the grouped purchases list, reading its items through the
 * ItemListAdapter base. getItemViewType maps each wrapper's type to one of two int view types,
 * onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder casts the
 * holder back by the same wrapper type, so these switches must stay in step. Header rows show a
 * formatted date. Purchase rows set title, description, amount and two icons from the purchase
 * type and entity.
 */
package com.evvadex.skinswipe.purchases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.data.model.PurchaseEntity;
import com.evvadex.skinswipe.data.model.PurchaseType;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.DateFormatsKt;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class PurchasesAdapter extends ItemListAdapter<PurchaseWrapper, PurchasesAdapter.ViewHolder> {

    /**
     * These two values are the only ones onCreateViewHolder accepts; any other view type throws
     * IllegalArgumentException.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int PURCHASE_VIEW_TYPE = 1;

    static {
        new Companion();
    }

    @Override
    public int getItemViewType(int position) {
        // A null wrapper type makes this enum switch throw NullPointerException before any case is
        // reached.
        switch (getItems().get(position).getPurchaseWrapperType()) {
            case HEADER:
                return HEADER_VIEW_TYPE;
            case PURCHASE:
                return PURCHASE_VIEW_TYPE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_purchase_header, parent, false));
            case PURCHASE_VIEW_TYPE:
                return new PurchaseViewHolder(inflater.inflate(R.layout.item_purchase, parent, false));
            default:
                throw new IllegalArgumentException("Unknown View Type");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder having chosen the holder class from this same item
        // type; a mismatch would throw ClassCastException.
        switch (getItems().get(position).getPurchaseWrapperType()) {
            case HEADER:
                ((HeaderViewHolder) holder).bind(getItems().get(position).getDate());
                break;
            case PURCHASE:
                ((PurchaseViewHolder) holder).bind(getItems().get(position).getPurchase());
                break;
            default:
                break;
        }
    }

    /**
     * Common base, so the adapter's single holder type parameter covers both row kinds.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(Date date) {
            FontTextView textViewDate = itemView.findViewById(R.id.textViewDate);
            // A null date sets null text rather than formatting.
            textViewDate.setText(date != null ? DateFormatsKt.formatDate(date, "dd MMMM, EEE") : null);
        }
    }

    public static final class PurchaseViewHolder extends ViewHolder {
        public PurchaseViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(Purchase purchase) {
            // Without a purchase or its type the method returns before touching any view.
            PurchaseType type = purchase != null ? purchase.getType() : null;
            if (type == null) {
                return;
            }
            Context context = itemView.getContext();
            AppCompatTextView textViewPurchaseTitle = itemView.findViewById(R.id.textViewPurchaseTitle);
            AppCompatTextView textViewPurchaseDescription = itemView.findViewById(R.id.textViewPurchaseDescription);
            AppCompatTextView textViewPurchaseAmount = itemView.findViewById(R.id.textViewPurchaseAmount);
            AppCompatImageView imageViewPurchase = itemView.findViewById(R.id.imageViewPurchase);
            AppCompatImageView imageViewSecondPurchase = itemView.findViewById(R.id.imageViewSecondPurchase);
            // Types without a case here reach default and leave the views as they were.
            switch (type) {
                case PREMIUM: {
                    textViewPurchaseTitle.setText(context.getString(R.string.purchase_premium));
                    // Boolean.TRUE.equals treats a null expired flag as not expired, which leads
                    // to the expiration text.
                    if (Boolean.TRUE.equals(purchase.getExpired())) {
                        textViewPurchaseDescription.setText(context.getString(R.string.purchase_expired));
                    } else {
                        // A null expiration passes null as the format argument of the string.
                        Date expiration = purchase.getExpiration();
                        textViewPurchaseDescription.setText(context.getString(
                                R.string.purchase_expire_until,
                                expiration != null ? DateFormatsKt.formatDate(expiration, "dd.MM.yyyy") : null
                        ));
                    }
                    // Premium rows have no amount: the text left by a recycled row is cleared.
                    textViewPurchaseAmount.setText(null);
                    imageViewPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_premium));
                    imageViewSecondPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coins_black));
                    break;
                }
                case TRANSACTION: {
                    // The entity is compared with ==; any entity other than COINS, null included,
                    // takes the skin coins write-off branch.
                    if (purchase.getEntity() == PurchaseEntity.COINS) {
                        imageViewPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coins_blue));
                        imageViewSecondPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coins_black));
                        Integer amountValue = purchase.getAmount();
                        // A null amount counts as 0. Positive amounts get the charge title, others
                        // the consumption title: 50 shows the charge title and "50", while 0 or
                        // -30 show the consumption title and "0" or "-30".
                        int amount = amountValue != null ? amountValue : 0;
                        textViewPurchaseTitle.setText(context.getString(
                                amount > 0 ? R.string.purchase_charge_coins : R.string.purchase_consumption_coins
                        ));
                        textViewPurchaseAmount.setText(String.valueOf(amount));
                        // Transaction rows have no description, so text left by a recycled row is
                        // cleared.
                        textViewPurchaseDescription.setText(null);
                    } else {
                        textViewPurchaseTitle.setText(context.getString(R.string.purchase_write_off_skin_coins));
                        Integer amountValue = purchase.getAmount();
                        textViewPurchaseAmount.setText(String.valueOf(amountValue != null ? amountValue : 0));
                        textViewPurchaseDescription.setText(null);
                        // Skin coin icons replace whatever icons a recycled row showed.
                        imageViewPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_skincoins));
                        imageViewSecondPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_skincoins_black));
                    }
                    break;
                }
                case FIRECOINS: {
                    textViewPurchaseTitle.setText(context.getString(R.string.purchase_charge_skin_coins));
                    // Same expiry handling as premium: a null flag counts as not expired, and a
                    // null expiration passes null to the format.
                    if (Boolean.TRUE.equals(purchase.getExpired())) {
                        textViewPurchaseDescription.setText(context.getString(R.string.purchase_expired));
                    } else {
                        Date expiration = purchase.getExpiration();
                        textViewPurchaseDescription.setText(context.getString(
                                R.string.purchase_expire_until,
                                expiration != null ? DateFormatsKt.formatDate(expiration, "dd.MM.yyyy") : null
                        ));
                    }
                    Integer amountValue = purchase.getAmount();
                    // A null amount shows as "0".
                    textViewPurchaseAmount.setText(String.valueOf(amountValue != null ? amountValue : 0));
                    imageViewPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_skincoins));
                    imageViewSecondPurchase.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_skincoins_black));
                    break;
                }
                default:
                    break;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
