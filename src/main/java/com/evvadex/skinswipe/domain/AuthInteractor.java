/*
 * Exposes one read, getScripts, which returns the Scripts Single from a ScriptsRepository
 * unchanged; the only check is the constructor's null test on the repository.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.repository2.ScriptsRepository;

public final class AuthInteractor {
    private final ScriptsRepository authRepository;

    public AuthInteractor(ScriptsRepository authRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final io.reactivex.Single<Scripts> getScripts(){
        return authRepository.getScripts();
    }

}
