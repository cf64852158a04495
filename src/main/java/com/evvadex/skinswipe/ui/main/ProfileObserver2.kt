/*
 * Redraws the profile panel from a Profile. User fields fill the text and avatar views, while
 * subscriber status and the view model's market settings choose which premium views show and set
 * two buttons' right margins. A null profile empties the texts and counts the user as a
 * non-subscriber.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.utils.ViewUtils
import com.evvadex.skinswipe.ui.views.AvatarView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import android.widget.LinearLayout
import android.view.View

internal class ProfileObserver2(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : (Profile?) -> Unit {
    private fun updateProfile(profile: Profile?) {
        val user = profile?.user
        val markets = viewModel.marketSettings()
        // This parses as all || (premium && subscriber). For example, all=false, premium=true and
        // subscriber=false gives false, while all=true shows the news button even for a
        // non-subscriber.
        var premium = markets?.all == true || markets?.premium == true && profile?.user?.subscriber == true
        val subscriber = profile?.user?.subscriber == true
        activity.findViewById<AppCompatTextView>(R.id.textMyInvitationCode).text = user?.myInvitationCode
        activity.findViewById<AvatarView>(R.id.avatarView).update(user?.avatarFull, user?.subscriber)
        activity.findViewById<AppCompatTextView>(R.id.textUserName).text = user?.name
        activity.findViewById<AppCompatTextView>(R.id.textStatusMessage).text = user?.statusMessage
        // Buy premium uses the opposite condition to get premium, so exactly one of the two is
        // visible.
        activity.findViewById<AppCompatButton>(R.id.buttonBuyPremium).visibility =
            if (!subscriber) View.VISIBLE else View.GONE
        activity.findViewById<LinearLayout>(R.id.buttonGetPremium).visibility =
            if (subscriber) View.VISIBLE else View.GONE
        activity.findViewById<LinearLayout>(R.id.layoutViewStatus).visibility =
            if (subscriber) View.VISIBLE else View.GONE
        activity.findViewById<LinearLayout>(R.id.buttonProfileNews).visibility =
            if (premium) View.VISIBLE else View.GONE
        // The right margin is 0 when either premium or subscriber holds; otherwise it is
        // standard_margin.
        ViewUtils.setMargins(
            activity.findViewById(R.id.buttonProfileUpdateInventory),
            right = if (premium || subscriber) 0 else R.dimen.standard_margin
        )
        ViewUtils.setMargins(
            activity.findViewById(R.id.buttonProfileNews),
            right = if (subscriber) 0 else R.dimen.standard_margin
        )
    }

    override fun invoke(p1: Profile?) {
        updateProfile(p1)
    }
}
