/*
 * Turns a Bans value into the Observable returned by setBans2 on a new UserRepository, which fits
 * it for a flatMap step in an Rx chain.
 */
package com.evvadex.skinswipe.ui.activities

import com.evvadex.skinswipe.data.remote.requestparam.Bans
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.repository3.UserRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

object MainActivityBb : Function<Bans, Observable<Result>> {
    override fun apply(it: Bans): Observable<Result> {
        return UserRepository().setBans2(it)
    }
}
