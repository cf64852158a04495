/*
 * Reacts to the outcome of deleting a comment on the trade screen. On success it drops the
 * returned id's comment from the activity's comments adapter, refreshes the comment count text and
 * sets the activity result. That result carries a LikesCommentsWrapper built from the trade item
 * currently held in the view model's getTradeItemResult, so the screen that opened this one can
 * pick up the new comment list and like state.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.TradeItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for the result of deleting a comment (its id). Only a Success changes the screen; Empty
 * and Error leave it as it was.
 */
final class CommentResultCallback extends Lambda<Unit> implements Function1<Resource<String>, Unit> {
    /**
     * Both fields are set once in the constructor: $viewModel supplies the loaded trade item, and
     * this$0 owns the adapter and views that get updated.
     */
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    CommentResultCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Resource<String> resource) {
        onResult(resource);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<String> resource) {
        TradeItem dataOrNull;
        Intrinsics.checkParameterIsNotNull(resource, "result");
        if (resource instanceof Resource.Empty) {
            return;
        }
        if (resource instanceof Resource.Error) {
            return;
        }
        if (resource instanceof Resource.Success) {
            String str = (String) ((Resource.Success) resource).getData();
            // The adapter is changed before the count is read, so the text shows the number left
            // after the removal; for example, 4 comments become "3".
            this.this$0.getCommentsAdapter().removeComment(str);
            AppCompatTextView textView = (AppCompatTextView) this.this$0.findCachedView(R.id.textViewTradeComments);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTradeComments");
            textView.setText(String.valueOf(this.this$0.getCommentsAdapter().getItemCount()));
            // With no value yet, or a value without data, the result is set to RESULT_OK (-1) with
            // no intent.
            Resource<TradeItem> resource2 = (Resource) this.$viewModel.getTradeItemResult().getValue();
            if (resource2 != null) {
                dataOrNull = resource2.getDataOrNull();
            } else {
                dataOrNull = null;
            }
            if (dataOrNull != null) {
                Intent intent = new Intent();
                String id = dataOrNull.getId();
                List items = this.this$0.getCommentsAdapter().getComments();
                Boolean didILikeThis = dataOrNull.getDidILikeThis();
                // The wrapper pairs the trade id with the adapter's comments after the removal,
                // and a null didILikeThis is passed on as false.
                intent.putExtra("com.evvadex.skinswipe.extras.likes_comments", new LikesCommentsWrapper(id, items, didILikeThis != null ? didILikeThis.booleanValue() : false));
                this.this$0.setResult(-1, intent);
                return;
            }
            this.this$0.setResult(-1);
        }
    }
}
