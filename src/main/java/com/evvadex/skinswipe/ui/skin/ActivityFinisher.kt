package com.evvadex.skinswipe.ui.skin

/**
 * Finishes the activity; the boolean value is ignored.
 */
internal class ActivityFinisher(
    private val activity: SkinInfoActivity,
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        finishActivity(it)
    }

    /**
     * Finishes on any emitted value, including null or false.
     */
    fun finishActivity(it: Boolean?) {
        activity.finish()
    }
}
