package com.dortalor.app.translate_3.presentation.splash

/**
 * What the splash ad tells the splash screen.
 */
sealed interface SplashEvent {
    /** The ad was shown and closed, failed or timed out: the splash may move on. */
    data object AdsFinished : SplashEvent
}
