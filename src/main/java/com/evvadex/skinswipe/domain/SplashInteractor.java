/*
 * getSplashVersion emits the Integer from an OnlineCountRepository's getOnlineCount with no
 * operators added; the constructor only null-checks the repository.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.repository2.OnlineCountRepository;

public final class SplashInteractor {
    private final OnlineCountRepository splashRepository;

    public SplashInteractor(OnlineCountRepository splashRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(splashRepository, "splashRepository");
        this.splashRepository = splashRepository;
    }

    public final io.reactivex.Single<Integer> getSplashVersion(){
        return splashRepository.getOnlineCount();
    }

}
