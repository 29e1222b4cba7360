package com.dortalor.android.datasourceadapter.translatefile

import com.dortalor.android.datasourceadapter.translate2.FileEvent

/** The source language could not be told from the file's text. */
object DetectLanguageFailEvent : FileEvent

/** The fonts a translated PDF is written with must be fetched first. */
object DownloadFontAssetsEvent : FileEvent

/** The file opened but holds nothing to translate. */
object EmptyContentEvent : FileEvent

/** The file is missing, of another type than it claims, or can't be read. */
object FileBrokenEvent : FileEvent

/** The user is sent to the premium offer. */
object IapPremiumEvent : FileEvent

/** The user is sent to the file-translation offer. */
object IapTranslateEvent : FileEvent

/** The file is protected: its password must be asked for. */
object InputPasswordEvent : FileEvent

/** The file is larger than the app translates. */
object LimitSizeFileEvent : FileEvent

/** No page of the file holds text. */
object NoContentEvent : FileEvent

/** The translation needs the network and there is none. */
object NoInternetEvent : FileEvent

/** The checks passed: the screen goes on to translate. */
object RetryTranslateEvent : FileEvent

/** The fonts are there: the screen closes the download dialog and translates. */
object ShowDownloadAndTranslateEvent : FileEvent

/** The fonts are being fetched. */
object ShowDownloadingEvent : FileEvent

/** Fetching the fonts failed. */
object SystemErrorEventOne : FileEvent

/** Fetching the fonts is waiting for a network it may use. */
object SystemErrorEventTwo : FileEvent

/** The translation failed for a reason the screen can't name. */
object TranslateFailEvent : FileEvent

/** The free translations are used up: a rewarded ad unlocks one more. */
object WatchRewardEvent : FileEvent
