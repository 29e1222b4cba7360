package com.dortalor.android.datasourceadapter.home

/** Plays the home screen's scroll hint once, on the first visit. */
object ShowScrollEvent : HomeEvent()

/** Shows the home screen's tutorial over the AI model button. */
object TutorialEvent : HomeEvent()

/** Nothing to show. */
object IdleEvent : HomeEvent()
