package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.repository2.OnlineCountRepository;

public final class SplashInteractor {
    private final OnlineCountRepository splashRepository;

    public SplashInteractor(OnlineCountRepository splashRepository){
        n.z.d.i_2.b(splashRepository, "splashRepository");
        this.splashRepository = splashRepository;
    }

    /**
     * Emits the value from getOnlineCount unchanged; no conversion happens here.
     */
    public final l.b.u<Integer> getSplashVersion(){
        return splashRepository.getOnlineCount();
    }

}
