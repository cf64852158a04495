package com.evvadex.skinswipe.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class MapViewModelFactory(private val creators: @JvmSuppressWildcards Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel?>?>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // note that the creator instance is first obtained on the map
        val creator = creators[modelClass] ?: run {
            // With no exact key, the first entry whose key is a subclass of modelClass is used, so
            // map iteration order decides between several matches.
            creators.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
        } ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            // then invoked get() to obtain the actual viewModel instance
            creator.get() as T
        } catch (e: Exception) {
            // Wraps whatever get() throws, checked or not, in an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }
}
