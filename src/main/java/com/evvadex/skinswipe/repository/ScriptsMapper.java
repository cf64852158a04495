package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.model.Scripts;

import io.reactivex.functions.Function;

// Writes the fetched scripts and passes them on
final class ScriptsMapper<T, R> implements Function<Scripts, Scripts> {

    public static final ScriptsMapper INSTANCE = new ScriptsMapper();

    @Override
    public final Scripts apply(Scripts scripts) {
        // This runs on each subscription, so repeated fetches write repeatedly. A failing write
        // fails the stream.
        scripts.write();
        return scripts;
    }
}
