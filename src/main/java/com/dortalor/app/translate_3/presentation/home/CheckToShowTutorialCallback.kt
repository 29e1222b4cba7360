/*
 * Wraps the view model's checkToShowTutorial call as a no-argument function value.
 */
package com.dortalor.app.translate_3.presentation.home

private fun HomeViewModel.checkToShowTutorialCallback(): () -> kotlin.Unit =
    fun() {
        this.checkToShowTutorial()
    }
