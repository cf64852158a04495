/*
 * Applies the outcome of a like request to the trade screen, where the Success payload is the new
 * like state. It edits the cached trade item from the view model's getTradeItemResult in place,
 * changing both its like flag and its count. It then redraws the count text and the like icon, and
 * sets the activity result with a LikesCommentsWrapper so the calling screen sees the change.
 * Empty and Error results leave everything untouched.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.TradeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LikeResultCallback extends Lambda<Unit> implements Function1<Resource<Boolean>, Unit> {
    /**
     * Set once by the constructor: $viewModel holds the trade item being edited, and this$0 owns
     * the views and the comments adapter.
     */
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    LikeResultCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Resource<Boolean> resource) {
        onResult(resource);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<Boolean> resource) {
        TradeItem dataOrNull;
        Intrinsics.checkParameterIsNotNull(resource, "result");
        if (resource instanceof Resource.Empty) {
            return;
        }
        if (resource instanceof Resource.Error) {
            return;
        }
        if (resource instanceof Resource.Success) {
            boolean booleanValue = ((Boolean) ((Resource.Success) resource).getData()).booleanValue();
            Resource<TradeItem> resource2 = (Resource) this.$viewModel.getTradeItemResult().getValue();
            if (resource2 != null) {
                dataOrNull = resource2.getDataOrNull();
            } else {
                dataOrNull = null;
            }
            Integer likes;
            int likeCount;
            // A missing item or a null like count starts the count from 0.
            if (dataOrNull != null && (likes = dataOrNull.getLikes()) != null) {
                likeCount = likes.intValue();
            } else {
                likeCount = 0;
            }
            if (dataOrNull != null) {
                dataOrNull.setDidILikeThis(Boolean.valueOf(booleanValue));
            }
            // The count moves by one in the direction of the new state: 5 likes with true gives 6,
            // and with false gives 4. A null count with false gives -1.
            if (dataOrNull != null) {
                likeCount += booleanValue ? 1 : -1;
                dataOrNull.setLikes(Integer.valueOf(likeCount));
            }
            AppCompatTextView textView = (AppCompatTextView) this.this$0.findCachedView(R.id.textViewTradeLikes);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTradeLikes");
            textView.setText(String.valueOf(dataOrNull != null ? dataOrNull.getLikes() : null));
            ((AppCompatImageView) this.this$0.findCachedView(R.id.imageViewTradeLike)).setImageResource(booleanValue ? R.drawable.ic_like_on_blue : R.drawable.ic_like_blue);
            // Without a loaded item, the result is RESULT_OK (-1) alone, with no extras.
            if (dataOrNull != null) {
                Intent intent = new Intent();
                intent.putExtra("com.evvadex.skinswipe.extras.likes_comments", new LikesCommentsWrapper(dataOrNull.getId(), this.this$0.getCommentsAdapter().getComments(), booleanValue));
                this.this$0.setResult(-1, intent);
                return;
            }
            this.this$0.setResult(-1);
        }
    }
}
