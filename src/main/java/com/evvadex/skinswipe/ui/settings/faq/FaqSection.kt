package com.evvadex.skinswipe.ui.settings.faq

/** The links of the FAQ page that the screen handles itself instead of opening them in the page. */
enum class FaqSection {
    SUPPORT,
    TERMS,
    ONBOARDING
}
