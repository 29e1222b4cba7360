package com.dortalor.app.translate_3.presentation.setting.feed_back

/**
 * The reasons the feedback screen offers; the title is shown on the chip and sent with the
 * feedback.
 */
enum class FeedBackOption(val title: String) {
    INACCURATE_TRANSLATION("Inaccurate translation"),
    TOO_MANY_ADS("Too many ads"),
    SLOW("Slow or freezes"),
    MISSING_LANGUAGE("Missing language"),
    OTHER("Other"),
}
