/*
 * Passes each Event<Boolean> to event.consume with a new OpenProfileObserver, so opening the
 * profile is handled by that class. Whether a repeated event runs it again depends on consume.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.base.Event
internal class EventObserver(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : (Event<Boolean>) -> Unit {
    private fun observeEvent(event: Event<Boolean>) {
        event.consume(
            OpenProfileObserver(
                viewModel = viewModel,
                activity = activity
            )
        )
    }

    override fun invoke(p1: Event<Boolean>) {
        observeEvent(event = p1)
    }
}
