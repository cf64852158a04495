/*
 * Joins trade identifiers into one script string. Each id is formatted through one of two string
 * resource templates, chosen by whether it is the first entry. The pieces are concatenated with no
 * separator, so an empty list gives an empty string.
 */
package com.evvadex.skinswipe.util;

import android.content.res.Resources;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

public final class SkinTradeScriptKt {
    /**
     * Each skin contributes its asset id; for three skins the result is the first-entry template
     * filled with the first id, followed by the regular template for each of the other two ids.
     */
    public static final String convertSkinToString(List<? extends Skin> list, Resources resources) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            String assetid = ((Skin) next).getAssetid();
            // The first entry uses its own script template.
            String string = index == 0 ? resources.getString(R.string.accept_trade_script_string_first, new Object[]{assetid}) : resources.getString(R.string.accept_trade_script_string, new Object[]{assetid});
            sb.append(string);
            index = nextIndex;
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Takes the ids directly instead of reading them from skins, and joins them with the same
     * template rule.
     */
    public static final String convertToString(List<String> list, Resources resources) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            String string = index == 0 ? resources.getString(R.string.accept_trade_script_string_first, new Object[]{(String) next}) : resources.getString(R.string.accept_trade_script_string, new Object[]{(String) next});
            sb.append(string);
            index = nextIndex;
        }
        String result = sb.toString();
        return result;
    }
}
