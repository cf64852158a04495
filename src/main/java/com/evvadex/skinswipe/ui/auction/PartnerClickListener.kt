/*
 * On click, passes the partner's steamId to the view model's onUserClicked, and does nothing when
 * steamId is null.
 */
package com.evvadex.skinswipe.ui.auction

import android.view.View
import com.evvadex.skinswipe.data.model.Partner

class PartnerClickListener(
    private val partner: Partner,
    private val activity: AuctionActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        partner.steamId?.let {
            activity.viewModel.onUserClicked(it)
        }
    }


}
