/*
 * Turns an incoming view intent's link into a ScreenWrapper for navigation. resolveDeepLink
 * filters for ACTION_VIEW intents with data, parseUrl matches the URI path against a fixed series
 * of share patterns, and the two extract helpers cut ids out of the path text. A wrapper holds
 * either an activity Intent, or a null intent and a numeric value; a null result means the link is
 * not handled.
 */
package com.evvadex.skinswipe.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import java.util.regex.Pattern

class DeepLinkResolver {

    /**
     * Returns null for any intent that is not a view intent with data, so callers keep their
     * normal start.
     */
    fun resolveDeepLink(context: Context, intent: Intent): ScreenWrapper? {
        return if (isViewIntent(intent)) {
            parseUrl(context, intent.data.toString())
        } else {
            null
        }
    }

    private fun parseUrl(context: Context, url: String): ScreenWrapper? {
        val uri = Uri.parse(url)
        val path = uri.path!!

        // Patterns are tried top to bottom, and matches() must cover the whole path:
        // "/share/coins/" matches only that exact text, while "/share/coins" or "/share/coins/x"
        // fall through to null.
        return if (Pattern.compile("/share/auction/.*").matcher(path).matches()) {
            val itemId = extractPathSegment(path, "auction")
            // For "/share/auction/42/" the id is "42". For "/share/auction/" it is empty, and the
            // link falls back to a wrapper with no intent.
            if (itemId.isNotEmpty()) {
                ScreenWrapper(AuctionActivity.createIntent(context, itemId), null)
            } else {
                ScreenWrapper(null, 1)
            }
        } else if (Pattern.compile("/share/coins/").matcher(path).matches()) {
            ScreenWrapper(AddCoinsActivity.createIntent(context), null)
        } else if (Pattern.compile("/share/premium/").matcher(path).matches()) {
            ScreenWrapper(NewPremiumActivity.createIntent(context), null)
        } else if (Pattern.compile("/share/supertrade/").matcher(path).matches()) {
            ScreenWrapper(SuperTradeTakeItemsActivity.createIntent(context), null)
        } else if (Pattern.compile("/share/people/").matcher(path).matches()) {
            ScreenWrapper(null, 3)
        } else if (Pattern.compile("/share/trades/").matcher(path).matches()) {
            ScreenWrapper(null, 0)
        } else if (Pattern.compile("/share/chats/").matcher(path).matches()) {
            ScreenWrapper(null, 4)
        } else if (Pattern.compile("/share/profile/.*").matcher(path).matches()) {
            val steamId = extractPathSegment(path, "profile")
            ScreenWrapper(ProfileInfoActivity.createIntent(context, steamId), null)
        } else if (Pattern.compile("/share/skin/.*").matcher(path).matches()) {
            // Example: for "/share/skin/steamId=76/assetId=99", stripping gives "76assetId99",
            // which is cut before "assetId" to "76"; the assetId call gives "99".
            val steamId = extractValue(path, "steamId", "assetId")
            val assetId = extractValue(path, "assetId", "")
            ScreenWrapper(SkinInfoActivity.createIntentForAsset(context, steamId, assetId, Screen.MAIN), null)
        } else if (Pattern.compile("/share/trade/.*").matcher(path).matches()) {
            val raw = extractPathSegment(path, "trade")
            if (raw.isNotEmpty()) {
                ScreenWrapper(TradeActivity.createIntent(context, raw), null)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Takes the text after the first occurrence of navDestination and removes every slash, so
     * "/share/trade/ab/" gives "ab".
     */
    private fun extractPathSegment(from: String, navDestination: String): String {
        return from.substringAfter(navDestination)
            .replace("/", "")
    }
    private fun extractValue(from: String, after: String, before: String): String {
        val result = from.substringAfter(after)
            .replace("/", "")
            .replace("=", "")
            .replace("&", "")

        return if (before.isNotEmpty()) {
            result.substringBefore(before)
        } else {
            result
        }
    }

    private fun isViewIntent(intent: Intent): Boolean {
        return intent.action != null &&
                Intent.ACTION_VIEW == intent.action &&
                intent.data != null
    }
}
