package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.repository2.ScriptsRepository;

/**
 * Scripts come straight from ScriptsRepository, with nothing changed or stored in this class.
 */
public final class AuthInteractor {
    private final ScriptsRepository authRepository;

    public AuthInteractor(ScriptsRepository authRepository){
        n.z.d.i_2.b(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final l.b.u<Scripts> getScripts(){
        return authRepository.getScripts();
    }

}
