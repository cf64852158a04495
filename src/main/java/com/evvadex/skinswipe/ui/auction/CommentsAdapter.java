/*
 * Shows a list of comments. Each row has the author name, date, text, avatar and premium marker,
 * plus a menu button that reports the comment id to the delete listener. The adapter holds the
 * viewer's steam id and a moderator flag and passes both into every bind, where they decide
 * whether the menu button is shown; changing either redraws all rows. Comments are added, replaced
 * or removed through the adapter, and each change redraws every row. The user and delete listeners
 * default to do-nothing singletons and are given to each holder when it is created, so they must
 * be set before rows are first laid out to reach every row.
 */
package com.evvadex.skinswipe.ui.auction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;

public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    @NotNull
    private List<Comment> comments;

    @NotNull
    private Function1<? super String, Unit> userClickListener;

    @NotNull
    private Function1<? super String, Unit> commentDeleteClickListener;

    /**
     * Returns the live backing list. Changes made through it skip notifyDataSetChanged, so the
     * screen can go stale until another update.
     */
    @NotNull
    public final List<Comment> getComments() {
        return this.comments;
    }

    /**
     * Appends at the end; for example, with 3 comments the new one lands at position 3.
     */
    public final void addComment(@NotNull Comment comment) {
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        this.comments.add(comment);
        this.notifyDataSetChanged();
    }

    public final void setComments(@NotNull List<Comment> comments) {
        Intrinsics.checkParameterIsNotNull(comments, "comments");
        // Clears before copying, so passing getComments() itself empties the list: after clear the
        // source is empty too, and nothing is added.
        this.comments.clear();
        this.comments.addAll(comments);
        this.notifyDataSetChanged();
    }

    /**
     * A new listener reaches only holders created after this call.
     */
    public final void setCommentDeleteClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.commentDeleteClickListener = listener;
    }

    public final void setUserClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.userClickListener = listener;
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final Function1<String, Unit> userClickListener;
        @NotNull
        private final Function1<String, Unit> commentDeleteClickListener;

        public CommentViewHolder(@NotNull View itemView,
                                 @NotNull Function1<? super String, Unit> onUserClickListener,
                                 @NotNull Function1<? super String, Unit> onCommentDeleteClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");
            Intrinsics.checkParameterIsNotNull(onCommentDeleteClickListener, "onCommentDeleteClickListener");
            // The casts narrow the wildcard types so the listeners can be invoked with a concrete
            // String.
            this.userClickListener = (Function1<String, Unit>) onUserClickListener;
            this.commentDeleteClickListener = (Function1<String, Unit>) onCommentDeleteClickListener;
        }

        public final void bind(@NotNull final Comment comment,
                               @Nullable String steamId,
                               boolean moderator) {
            Intrinsics.checkParameterIsNotNull(comment, "comment");
            View itemView = this.itemView;
            TextView textViewName = (FontTextView) itemView.findViewById(R.id.textViewName);
            Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewName");
            String name = comment.getName();
            // A null name, date or text is shown as an empty string.
            textViewName.setText(name != null ? name : "");
            TextView textViewDate = (FontTextView) itemView.findViewById(R.id.textViewDate);
            Intrinsics.checkExpressionValueIsNotNull(textViewDate, "textViewDate");
            String date = comment.getFormattedDate();
            textViewDate.setText(date != null ? date : "");
            TextView textViewComment = (FontTextView) itemView.findViewById(R.id.textViewComment);
            Intrinsics.checkExpressionValueIsNotNull(textViewComment, "textViewComment");
            String comment1 = comment.getComment();
            textViewComment.setText(comment1 != null ? comment1 : "");
            CircleImageView imageViewAvatar = (CircleImageView) itemView.findViewById(R.id.imageViewAvatar);
            Intrinsics.checkExpressionValueIsNotNull(imageViewAvatar, "imageViewAvatar");
            ImageViewExtensionsKt.loadImage(imageViewAvatar, comment.getAvatar());
            View premiumView = itemView.findViewById(R.id.viewPremium);
            Intrinsics.checkExpressionValueIsNotNull(premiumView, "viewPremium");
            // The marker is visible (0) only when subscriber is exactly true; null or false gives
            // GONE (8).
            premiumView.setVisibility(Intrinsics.areEqual(comment.getSubscriber(), true) ? 0 : 8);
            ((FrameLayout) itemView.findViewById(R.id.layoutAvatar)).setOnClickListener(
                    new View.OnClickListener() {
                        public final void onClick(View it) {
                            // The steam id is read at click time; there is no callback when the
                            // comment has no steam id.
                            String commentSteamId = comment.getSteamId();
                            if (commentSteamId != null) {
                                CommentViewHolder.this.userClickListener.invoke(commentSteamId);
                            }

                        }
                    });
            // The menu is shown for the comment's author and for moderators.
            ImageView imageViewMore;
            // Hidden only when the viewer is not the author and is not a moderator. Two null ids
            // count as equal, so while no viewer steam id is set, a comment without a steam id
            // still shows the menu. For example, viewer 7, comment author 9 and moderator false
            // give GONE.
            if (!Intrinsics.areEqual(steamId, comment.getSteamId()) && !moderator) {
                imageViewMore = (AppCompatImageView) itemView.findViewById(R.id.imageViewMore);
                Intrinsics.checkExpressionValueIsNotNull(imageViewMore, "imageViewMore");
                imageViewMore.setVisibility(8);
            } else {
                imageViewMore = (AppCompatImageView) itemView.findViewById(R.id.imageViewMore);
                Intrinsics.checkExpressionValueIsNotNull(imageViewMore, "imageViewMore");
                imageViewMore.setVisibility(0);
            }

            ((AppCompatImageView) itemView.findViewById(R.id.imageViewMore)).setOnClickListener(
                    new View.OnClickListener() {
                        public final void onClick(View it) {
                            // A null comment id produces no callback. The listener is attached
                            // even when the button is hidden, but a GONE view receives no clicks.
                            String commentId = comment.getId();
                            if (commentId != null) {
                                CommentViewHolder.this.commentDeleteClickListener.invoke(commentId);
                            }

                        }
                    });
        }
    }

    public final void removeComment(@NotNull String commentId) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        int i = 0;

        // Removes only the first comment with that id. The break right after remove keeps the
        // once-read size from indexing past the shortened list.
        for (int size = this.comments.size(); i < size; ++i) {
            if (Intrinsics.areEqual((this.comments.get(i)).getId(), commentId)) {
                this.comments.remove(i);
                this.notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * The viewer's steam id; it stays null until setSteamId is called and is passed to every bind.
     */
    @Nullable
    private String steamId;

    private boolean moderator;

    public final void setSteamId(@NotNull String steamId) {
        Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        this.steamId = steamId;
        // Redraws all rows so menu visibility matches the new viewer.
        this.notifyDataSetChanged();
    }

    // Moderator mode can only be switched on.
    public final void setModerator(boolean mod) {
        if (mod) {
            this.moderator = mod;
            this.notifyDataSetChanged();
        }

    }

    public int getItemCount() {
        return this.comments.size();
    }

    @NotNull
    public CommentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_comment, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(item, "inflater.inflate(R.layou…w_comment, parent, false)");
        return new CommentViewHolder(item, this.userClickListener, this.commentDeleteClickListener);
    }

    public void onBindViewHolder(@NotNull CommentViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // steamId and moderator are read on every bind, which is why their setters redraw all
        // rows.
        holder.bind(this.comments.get(position), this.steamId, this.moderator);
    }

    @Inject
    public CommentsAdapter() {
        super();
        this.comments = new ArrayList<>();
        this.userClickListener = CommentUserNoOp.INSTANCE;
        this.commentDeleteClickListener = CommentDeleteNoOp.INSTANCE;
    }
}
