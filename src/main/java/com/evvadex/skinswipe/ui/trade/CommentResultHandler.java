/*
 * Reacts to each result of posting a trade comment on the trade screen. On success it appends the
 * new comment to the activity's comments adapter and shows the adapter's new count in the comments
 * counter. It then sets the activity result to OK, attaching a LikesCommentsWrapper when the view
 * model already holds a loaded trade. An error result goes to the activity's error display, and an
 * empty result changes nothing.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.base.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentResultHandler extends Lambda implements Function1 {
    /**
     * View model whose loaded trade supplies the id and like flag for the returned extra.
     */
    final TradeViewModel $tradeViewModel;
    final TradeActivity this$0;

    CommentResultHandler(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$tradeViewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes every value is a Resource; any other type throws ClassCastException.
        handleCommentResult((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void handleCommentResult(Resource<Comment> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "result");
        // z marks the Empty case, and both blocks below are skipped when it is set.
        boolean z = resource instanceof Resource.Empty;
        String str = "textViewTradeComments";
        if (!z) {
            boolean z2 = resource instanceof Resource.Error;
            if (!z2 && (resource instanceof Resource.Success)) {
                Comment comment = (Comment) ((Resource.Success) resource).getData();
                this.this$0.getCommentsAdapter().addComment(comment);
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.this$0.findCachedView(R.id.textViewTradeComments);
                Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView, str);
                // The count is read after the add, so it includes the new comment: three shown
                // comments become "4".
                appCompatTextView.setText(String.valueOf(this.this$0.getCommentsAdapter().getItemCount()));
                Resource resource2 = (Resource) this.$tradeViewModel.getTradeItemResult().getValue();
                TradeItem tradeItem = null;
                // The trade result may not be set yet or may hold no data, and getDataOrNull then
                // yields null, which leads to a plain OK result with no extras.
                if (resource2 != null) {
                    tradeItem = (TradeItem) resource2.getDataOrNull();
                }
                if (tradeItem != null) {
                    // hand the updated comments and like state back to the caller
                    Intent intent = new Intent();
                    List comments = this.this$0.getCommentsAdapter().getComments();
                    // A like flag that is null is sent as false.
                    Boolean didILikeThis = tradeItem.getDidILikeThis();
                    intent.putExtra("com.evvadex.skinswipe.extras.likes_comments", new LikesCommentsWrapper(tradeItem.getId(), comments, didILikeThis != null ? didILikeThis.booleanValue() : false));
                    // -1 is the value of Activity.RESULT_OK.
                    this.this$0.setResult(-1, intent);
                } else {
                    this.this$0.setResult(-1);
                }
            }
        }
        // The error is handled in this second check; a Success value needs nothing more here.
        if (!z) {
            if (resource instanceof Resource.Error) {
                TradeActivity.showError(this.this$0, ((Resource.Error) resource).getThrowable());
            } else {
                boolean isSuccess = resource instanceof Resource.Success;
            }
        }
    }
}
