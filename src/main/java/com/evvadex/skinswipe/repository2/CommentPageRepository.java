/*
 * Contract for reading comments one page at a time, with the page size set by limit.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.CommentsPagination;

public interface CommentPageRepository {

    io.reactivex.Single<CommentsPagination> getComments(int page, int limit);
}
