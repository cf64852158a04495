/*
 * Contract that supplies the Scripts model, which the trade and bet script calls take as input.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.Scripts;

public interface ScriptsRepository {

    io.reactivex.Single<Scripts> getScripts();
}
