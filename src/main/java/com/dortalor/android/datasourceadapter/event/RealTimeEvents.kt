package com.dortalor.android.datasourceadapter.event

import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent

/** The recognizer heard no speech. */
object CannotDetectSoundEvent : TranslatorEvent

/** A recording reached its one-minute limit. */
object OverMinuteVoiceEvent : TranslatorEvent

/** The screen should offer the AI model picker. */
object ShowChooseModelEvent : TranslatorEvent

/** The screen should offer a rewarded ad that unlocks voice translation. */
object ShowRewardStrategyEvent : TranslatorEvent
