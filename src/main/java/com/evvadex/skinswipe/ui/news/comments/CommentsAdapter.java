/*
 * Shows comment rows in a RecyclerView, each a CommentNewsItem drawn with one of three layouts
 * picked by its entity type: auction, trade or skin. Rows are appended by addItems and dropped by
 * clear, and both refresh the whole list. Four click callbacks sit in mutable fields with no-op
 * defaults. onCreateViewHolder copies the current ones into each holder, so setters must run
 * before holders are created to reach every row. Each holder's bind fills the texts, avatar,
 * subscriber badge and an optional preview block, then wires clicks that pass a steam id, entity
 * id or Skin to those callbacks.
 */
package com.evvadex.skinswipe.ui.news.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.CommentNewsItem;
import com.evvadex.skinswipe.data.model.CommentPreview;
import com.evvadex.skinswipe.data.model.CommentPreviewItem;
import com.evvadex.skinswipe.data.model.CommentType;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;
import com.evvadex.skinswipe.util.DateFormatsKt;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; a position indexes this list for both the view type and binding. It
     * is typed as Object, but addItems is its only way in, so every entry is a CommentNewsItem.
     */
    private final List<Object> items = new ArrayList<>();

    /**
     * Each callback starts as a shared no-op instance, so a holder can always invoke it. These
     * fields are read only in onCreateViewHolder, so replacing one later reaches newly created
     * holders only, not ones already built and being recycled.
     */
    @NotNull
    private Function1<? super Skin, Unit> onInfoItemClickListener = DefaultSkinClickListener.INSTANCE;
    @NotNull
    private Function1<? super String, Unit> onTradeClickListener = DefaultTradeClickListener.INSTANCE;
    @NotNull
    private Function1<? super String, Unit> onAuctionClickListener = DefaultAuctionClickListener.INSTANCE;
    @NotNull
    private Function1<? super String, Unit> onUserClickListener = DefaultUserClickListener.INSTANCE;

    static {
        new Companion(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends after the existing rows without removing duplicates, then rebinds every visible row
     * through notifyDataSetChanged; an empty list still triggers that refresh. Entity types are
     * not checked here: an unsupported one fails later in getItemViewType when the row is laid
     * out.
     */
    public final void addItems(@NotNull List<CommentNewsItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void setOnAuctionClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        // Reaches only holders created after this call, since onCreateViewHolder copies the field
        // into each holder.
        this.onAuctionClickListener = listener;
    }

    // View types: 0 = auction, 1 = trade, 2 = skin
    @Override
    public int getItemViewType(int position) {
        // The three branches must stay in step with onCreateViewHolder and onBindViewHolder: a
        // TRADE item yields 1, which creates a TradeViewHolder that is then bound through the
        // TRADE branch. Any other entity type, including null, throws IllegalArgumentException, so
        // adding a CommentType means changing all three methods.
        final Object item = items.get(position);

        if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.AUCTION)
            return 0;
        else if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.TRADE)
            return 1;
        else if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.SKIN)
            return 2;
        else
            throw new IllegalArgumentException("Unknown View Type");
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        final RecyclerView.ViewHolder viewHolder;
        // Inflating with the parent's context applies its theme; attachToRoot is false because
        // RecyclerView attaches the row view itself.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                final View auctionView = inflater.inflate(R.layout.item_comment_auction, parent, false);
                // The listener values held at this moment become final fields of the holder.
                viewHolder = new AuctionViewHolder(
                        auctionView,
                        onAuctionClickListener,
                        onUserClickListener
                );
                break;
            case 1:
                final View tradeView = inflater.inflate(R.layout.item_comment_trade, parent, false);
                viewHolder = new TradeViewHolder(
                        tradeView,
                        onTradeClickListener,
                        onUserClickListener
                );
                break;
            case 2:
                final View skinView = inflater.inflate(R.layout.item_comment_skin, parent, false);
                viewHolder = new SkinViewHolder(
                        skinView,
                        onInfoItemClickListener,
                        onUserClickListener
                );
                break;
            default:
                // Not reached with the types getItemViewType returns, which are only 0, 1 and 2.
                throw new IllegalArgumentException("Unknown View Type");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");

        final Object item = items.get(position);

        // The casts rely on RecyclerView handing over a holder created for the view type that
        // getItemViewType gave this position; if the two mappings drifted apart, this would throw
        // ClassCastException.
        if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.AUCTION)
            ((AuctionViewHolder) viewHolder).bind((CommentNewsItem) item);
        else if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.TRADE)
            ((TradeViewHolder) viewHolder).bind((CommentNewsItem) item);
        else if (item instanceof CommentNewsItem && ((CommentNewsItem) item).getEntityType() == CommentType.SKIN)
            ((SkinViewHolder) viewHolder).bind((CommentNewsItem) item);
        else
            throw new IllegalArgumentException("Unknown View Type");
    }

    public final void setOnInfoItemClickListener(@NotNull Function1<? super Skin, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        // Like the auction setter, this reaches only holders created afterwards.
        this.onInfoItemClickListener = listener;
    }

    public final void setOnTradeClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.onTradeClickListener = listener;
    }

    public final void setOnUserClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.onUserClickListener = listener;
    }

    public final void clear() {
        // Drops every row but keeps the callbacks, so rows added later use the same listeners.
        items.clear();
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return items.size() == 0;
    }

    /**
     * Binds a trade comment: the author's text, date, avatar and subscriber badge, plus an
     * optional block about the commented trade taken from the entity preview. The listeners are
     * final, fixed when the adapter creates the holder.
     */
    public static final class TradeViewHolder extends RecyclerView.ViewHolder {

        private final Function1<String, Unit> tradeClickListener;
        private final Function1<String, Unit> userClickListener;


        @SuppressWarnings("unchecked")
        public TradeViewHolder(
                @NotNull View itemView,
                @NotNull Function1<? super String, Unit> onTradeClickListener,
                @NotNull Function1<? super String, Unit> onUserClickListener
        ) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onTradeClickListener, "onTradeClickListener");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");

            // This unchecked cast is to the exact type: a callback declared for String or a
            // supertype of it accepts any String, so invoking it with a steam id or entity id
            // works.
            this.tradeClickListener = (Function1<String, Unit>) onTradeClickListener;
            this.userClickListener = (Function1<String, Unit>) onUserClickListener;
        }


        public final void bind(@NotNull CommentNewsItem commentNewsItem) {
            Intrinsics.checkParameterIsNotNull(commentNewsItem, "commentNewsItem");

            // Every bind looks the views up again and sets every listener anew, so a holder
            // recycled from another row keeps neither its callbacks nor its visibility states.
            final View itemView = this.itemView;

            final TextView textViewComment = itemView.findViewById(R.id.textViewTradeComment);
            Intrinsics.checkExpressionValueIsNotNull(textViewComment, "textViewTradeComment");
            textViewComment.setText(commentNewsItem.getComment());
            final TextView textViewName = itemView.findViewById(R.id.textViewTradeName);
            Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewTradeName");
            textViewName.setText(commentNewsItem.getName());
            final TextView textViewDate = itemView.findViewById(R.id.textViewTradeDate);
            Intrinsics.checkExpressionValueIsNotNull(textViewDate, "textViewTradeDate");
            final Date date = commentNewsItem.getDate();
            // A null date sets null text, which a TextView shows as empty, so an old date does not
            // linger on a recycled row.
            textViewDate.setText(date != null ? DateFormatsKt.formatDate$default(date, null, 1, null) : null);
            final CircleImageView imageViewAvatar = itemView.findViewById(R.id.imageViewTradeAvatar);
            Intrinsics.checkExpressionValueIsNotNull(imageViewAvatar, "imageViewTradeAvatar");
            ImageViewExtensionsKt.loadImage(imageViewAvatar, commentNewsItem.getAvatar());

            final View viewSubscriberAvatar = itemView.findViewById(R.id.viewTradeAvatarSubscriber);
            Intrinsics.checkExpressionValueIsNotNull(viewSubscriberAvatar, "viewTradeAvatarSubscriber");
            // GONE also removes the badge from layout, not just from sight.
            viewSubscriberAvatar.setVisibility(commentNewsItem.getSubscriber() ? View.VISIBLE : View.GONE);

            itemView.findViewById(R.id.imageViewTradeAvatar)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            final String steamId = commentNewsItem.getSteamId();
                            // With no steam id the click does nothing, so the callback only ever
                            // receives a non-null id, as the default listeners require.
                            if (steamId != null) userClickListener.invoke(steamId);
                        }
                    });

            // A missing preview, or one without a trade, leaves trade null and takes the branch
            // that hides the creator block.
            final CommentPreviewItem trade = commentNewsItem.getEntityPreview() == null
                    ? null
                    : commentNewsItem.getEntityPreview().getTrade();

            if (trade != null) {
                final View layoutTradeCreator = itemView.findViewById(R.id.layoutTradeCreator);
                Intrinsics.checkExpressionValueIsNotNull(layoutTradeCreator, "layoutTradeCreator");
                layoutTradeCreator.setVisibility(View.VISIBLE);

                final CircleImageView imageViewTradeCreatorAvatar = itemView.findViewById(R.id.imageViewTradeCreatorAvatar);
                Intrinsics.checkExpressionValueIsNotNull(imageViewTradeCreatorAvatar, "imageViewTradeCreatorAvatar");
                ImageViewExtensionsKt.loadImage(imageViewTradeCreatorAvatar, trade.getAvatar());

                final View viewSubscriberTradeCreatorAvatar = itemView.findViewById(R.id.viewTradeCreatorAvatarSubscriber);
                Intrinsics.checkExpressionValueIsNotNull(viewSubscriberTradeCreatorAvatar, "viewTradeCreatorAvatarSubscriber");
                viewSubscriberTradeCreatorAvatar.setVisibility(commentNewsItem.getSubscriber() ? View.VISIBLE : View.GONE);

                final TextView textViewTradeCreatorName = itemView.findViewById(R.id.textViewTradeCreatorName);
                Intrinsics.checkExpressionValueIsNotNull(textViewTradeCreatorName, "textViewTradeCreatorName");
                textViewTradeCreatorName.setText(trade.getName());

                final TextView textViewTradeCreatorTitle = itemView.findViewById(R.id.textViewTradeCreatorTitle);
                Intrinsics.checkExpressionValueIsNotNull(textViewTradeCreatorTitle, "textViewTradeCreatorTitle");
                // The plural is resolved first and passed into the outer string. With itemsCount
                // 3, getQuantityString picks the locale's form for 3 and formats 3 into it, and
                // that phrase becomes the argument of news_trade_created.
                textViewTradeCreatorTitle.setText(
                        itemView.getContext().getString(
                                R.string.news_trade_created,
                                itemView.getContext().getResources().getQuantityString(
                                        R.plurals.news_trade_created,
                                        trade.getItemsCount(),
                                        trade.getItemsCount()
                                )
                        )
                );

                final TextView textViewTradeCreatorDate = itemView.findViewById(R.id.textViewTradeCreatorDate);
                Intrinsics.checkExpressionValueIsNotNull(textViewTradeCreatorDate, "textViewTradeCreatorDate");
                final Date tradeDate = trade.getDate();
                textViewTradeCreatorDate.setText(tradeDate == null ? null : DateFormatsKt.formatDate$default(tradeDate, null, 1, null));

                itemView.findViewById(R.id.imageViewTradeCreatorAvatar)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                final String steamId = trade.getSteamId();
                                if (steamId != null) userClickListener.invoke(steamId);
                            }
                        });

                // The creator block sends the comment's own entity id, not an id from the preview,
                // just as the answer area below does.
                itemView.findViewById(R.id.layoutTradeCreator)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                final String entityId = commentNewsItem.getEntityId();
                                if (entityId != null) tradeClickListener.invoke(entityId);
                            }
                        });
            } else {
                final View layoutTradeCreator = itemView.findViewById(R.id.layoutTradeCreator);
                Intrinsics.checkExpressionValueIsNotNull(layoutTradeCreator, "layoutTradeCreator");
                // Hiding the block keeps a recycled row from showing an earlier item's trade; the
                // old click listener stays on it, but a GONE view takes no clicks.
                layoutTradeCreator.setVisibility(View.GONE);
            }

            // The answer area is wired whether or not a preview exists; with a null entity id the
            // click does nothing.
            itemView.findViewById(R.id.layoutTradeAnswer)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            final String entityId = commentNewsItem.getEntityId();
                            if (entityId != null) tradeClickListener.invoke(entityId);
                        }
                    });
        }
    }

    /**
     * Works the same way as TradeViewHolder but uses the auction layout ids, the auction part of
     * the preview and the auction callback, so a change to one usually belongs in the other too.
     */
    public static final class AuctionViewHolder extends RecyclerView.ViewHolder {

        private final Function1<String, Unit> auctionClickListener;
        private final Function1<String, Unit> userClickListener;

        @SuppressWarnings("unchecked")
        public AuctionViewHolder(
                @NotNull View itemView,
                @NotNull Function1<? super String, Unit> onAuctionClickListener,
                @NotNull Function1<? super String, Unit> onUserClickListener
        ) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onAuctionClickListener, "onAuctionClickListener");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");

            // The same exact-type cast as in TradeViewHolder, so invoke takes a String.
            this.auctionClickListener = (Function1<String, Unit>) onAuctionClickListener;
            this.userClickListener = (Function1<String, Unit>) onUserClickListener;
        }


        public final void bind(@NotNull CommentNewsItem commentNewsItem) {
            Intrinsics.checkParameterIsNotNull(commentNewsItem, "commentNewsItem");

            final View itemView = this.itemView;

            final TextView textViewComment = itemView.findViewById(R.id.textViewAuctionComment);
            Intrinsics.checkExpressionValueIsNotNull(textViewComment, "textViewAuctionComment");
            textViewComment.setText(commentNewsItem.getComment());
            final TextView textViewName = itemView.findViewById(R.id.textViewAuctionName);
            Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewAuctionName");
            textViewName.setText(commentNewsItem.getName());
            final TextView textViewDate = itemView.findViewById(R.id.textViewAuctionDate);
            Intrinsics.checkExpressionValueIsNotNull(textViewDate, "textViewAuctionDate");
            final Date date = commentNewsItem.getDate();
            textViewDate.setText(date != null ? DateFormatsKt.formatDate$default(date, null, 1, null) : null);
            final CircleImageView imageViewAvatar = itemView.findViewById(R.id.imageViewAuctionAvatar);
            Intrinsics.checkExpressionValueIsNotNull(imageViewAvatar, "imageViewAuctionAvatar");
            ImageViewExtensionsKt.loadImage(imageViewAvatar, commentNewsItem.getAvatar());

            final View viewSubscriberAvatar = itemView.findViewById(R.id.viewAuctionAvatarSubscriber);
            Intrinsics.checkExpressionValueIsNotNull(viewSubscriberAvatar, "viewAuctionAvatarSubscriber");
            viewSubscriberAvatar.setVisibility(commentNewsItem.getSubscriber() ? View.VISIBLE : View.GONE);

            itemView.findViewById(R.id.imageViewAuctionAvatar)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            final String steamId = commentNewsItem.getSteamId();
                            if (steamId != null) userClickListener.invoke(steamId);
                        }
                    });

            // A null result hides the creator block in the else branch below.
            final CommentPreviewItem auction = commentNewsItem.getEntityPreview() == null
                    ? null
                    : commentNewsItem.getEntityPreview().getAuction();

            if (auction != null) {
                final View layoutAuctionCreator = itemView.findViewById(R.id.layoutAuctionCreator);
                Intrinsics.checkExpressionValueIsNotNull(layoutAuctionCreator, "layoutAuctionCreator");
                layoutAuctionCreator.setVisibility(View.VISIBLE);

                final CircleImageView imageViewAuctionCreatorAvatar = itemView.findViewById(R.id.imageViewAuctionCreatorAvatar);
                Intrinsics.checkExpressionValueIsNotNull(imageViewAuctionCreatorAvatar, "imageViewAuctionCreatorAvatar");
                ImageViewExtensionsKt.loadImage(imageViewAuctionCreatorAvatar, auction.getAvatar());

                final View viewSubscriberAuctionCreatorAvatar = itemView.findViewById(R.id.viewAuctionCreatorAvatarSubscriber);
                Intrinsics.checkExpressionValueIsNotNull(viewSubscriberAuctionCreatorAvatar, "viewAuctionCreatorAvatarSubscriber");
                viewSubscriberAuctionCreatorAvatar.setVisibility(commentNewsItem.getSubscriber() ? View.VISIBLE : View.GONE);

                final TextView textViewAuctionCreatorName = itemView.findViewById(R.id.textViewAuctionCreatorName);
                Intrinsics.checkExpressionValueIsNotNull(textViewAuctionCreatorName, "textViewAuctionCreatorName");
                textViewAuctionCreatorName.setText(auction.getName());

                final TextView textViewAuctionCreatorTitle = itemView.findViewById(R.id.textViewAuctionCreatorTitle);
                Intrinsics.checkExpressionValueIsNotNull(textViewAuctionCreatorTitle, "textViewAuctionCreatorTitle");
                // With itemsCount 1, getQuantityString picks the locale's form for one and formats
                // 1 into it, and that phrase fills the news_auction_created string.
                textViewAuctionCreatorTitle.setText(
                        itemView.getContext().getString(
                                R.string.news_auction_created,
                                itemView.getContext().getResources().getQuantityString(
                                        R.plurals.news_auction_created,
                                        auction.getItemsCount(),
                                        auction.getItemsCount()
                                )
                        )
                );

                final TextView textViewAuctionCreatorDate = itemView.findViewById(R.id.textViewAuctionCreatorDate);
                Intrinsics.checkExpressionValueIsNotNull(textViewAuctionCreatorDate, "textViewAuctionCreatorDate");
                final Date auctionDate = auction.getDate();
                textViewAuctionCreatorDate.setText(auctionDate == null ? null : DateFormatsKt.formatDate$default(auctionDate, null, 1, null));

                itemView.findViewById(R.id.imageViewAuctionCreatorAvatar)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                final String steamId = auction.getSteamId();
                                if (steamId != null) userClickListener.invoke(steamId);
                            }
                        });

                itemView.findViewById(R.id.layoutAuctionCreator)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                final String entityId = commentNewsItem.getEntityId();
                                // Sends the comment's entity id, the same value the answer area
                                // sends.
                                if (entityId != null) auctionClickListener.invoke(entityId);
                            }
                        });
            } else {
                final View layoutAuctionCreator = itemView.findViewById(R.id.layoutAuctionCreator);
                Intrinsics.checkExpressionValueIsNotNull(layoutAuctionCreator, "layoutAuctionCreator");
                // This resets the block for recycled rows, as in the trade holder.
                layoutAuctionCreator.setVisibility(View.GONE);
            }

            itemView.findViewById(R.id.layoutAuctionAnswer)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            final String entityId = commentNewsItem.getEntityId();
                            if (entityId != null) auctionClickListener.invoke(entityId);
                        }
                    });
        }
    }

    /**
     * Binds a skin comment. In place of a creator block it shows a SkinInfoView for the skin in
     * the preview, and it has no id callback: both the skin view and the answer area report the
     * Skin object to infoItemClickListener.
     */
    public static final class SkinViewHolder extends RecyclerView.ViewHolder {

        private final Function1<Skin, Unit> infoItemClickListener;
        private final Function1<String, Unit> userClickListener;

        @SuppressWarnings("unchecked")
        public SkinViewHolder(
                @NotNull View itemView,
                @NotNull Function1<? super Skin, Unit> onInfoItemClickListener,
                @NotNull Function1<? super String, Unit> onUserClickListener
        ) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onInfoItemClickListener, "onInfoItemClickListener");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");

            this.infoItemClickListener = (Function1<Skin, Unit>) onInfoItemClickListener;
            this.userClickListener = (Function1<String, Unit>) onUserClickListener;
        }


        public final void bind(@NotNull CommentNewsItem commentNewsItem) {
            Intrinsics.checkParameterIsNotNull(commentNewsItem, "commentNewsItem");

            final View itemView = this.itemView;

            final TextView textViewComment = itemView.findViewById(R.id.textViewSkinComment);
            Intrinsics.checkExpressionValueIsNotNull(textViewComment, "textViewSkinComment");
            textViewComment.setText(commentNewsItem.getComment());
            final TextView textViewName = itemView.findViewById(R.id.textViewSkinName);
            Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewSkinName");
            textViewName.setText(commentNewsItem.getName());
            final TextView textViewDate = itemView.findViewById(R.id.textViewSkinDate);
            Intrinsics.checkExpressionValueIsNotNull(textViewDate, "textViewSkinDate");
            final Date date = commentNewsItem.getDate();
            textViewDate.setText(date != null ? DateFormatsKt.formatDate$default(date, null, 1, null) : null);

            final CommentPreview entityPreview = commentNewsItem.getEntityPreview();
            final Skin skin = entityPreview == null
                    ? null
                    : entityPreview.getSkin();

            if (skin != null) {
                final SkinInfoView layoutSkinInfo = itemView.findViewById(R.id.layoutSkinInfo);
                layoutSkinInfo.setVisibility(View.VISIBLE);
                // The adapter's info listener goes in as the first callback and the shared no-op
                // as the second; what SkinInfoView does with each is decided in that view.
                layoutSkinInfo.bind(skin, infoItemClickListener, DefaultSkinClickListener.INSTANCE, ColorMode.DEFAULT);
            } else {
                // Hides the skin view when there is no skin, so a recycled row drops the previous
                // skin.
                itemView.findViewById(R.id.layoutSkinInfo).setVisibility(View.GONE);
            }

            final CircleImageView imageViewAvatar = itemView.findViewById(R.id.imageViewSkinAvatar);
            Intrinsics.checkExpressionValueIsNotNull(imageViewAvatar, "imageViewSkinAvatar");
            ImageViewExtensionsKt.loadImage(imageViewAvatar, commentNewsItem.getAvatar());

            final View viewSubscriberAvatar = itemView.findViewById(R.id.viewSkinAvatarSubscriber);
            Intrinsics.checkExpressionValueIsNotNull(viewSubscriberAvatar, "viewSkinAvatarSubscriber");
            viewSubscriberAvatar.setVisibility(commentNewsItem.getSubscriber() ? View.VISIBLE : View.GONE);

            itemView.findViewById(R.id.imageViewSkinAvatar)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            final String steamId = commentNewsItem.getSteamId();
                            if (steamId != null) userClickListener.invoke(steamId);
                        }
                    });

            itemView.findViewById(R.id.layoutSkinAnswer)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // The preview is read again at click time. When it or its skin is
                            // null, the click does nothing, so rows bound through the hiding
                            // branch get an inert answer area.
                            final CommentPreview commentPreview = commentNewsItem.getEntityPreview();

                            if (commentPreview != null) {
                                final Skin skin1 = commentPreview.getSkin();
                                if (skin1 != null) infoItemClickListener.invoke(skin1);
                            }
                        }
                    });
        }
    }

    /**
     * Has no members beyond its constructors; the static initializer builds one instance and keeps
     * no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
