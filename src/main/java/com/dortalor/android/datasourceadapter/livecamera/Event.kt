package com.dortalor.android.datasourceadapter.livecamera

/** One-off requests from the camera view model to its screen. */
sealed interface Event {
    /** The capture button was pressed: the picture goes on to be translated. */
    data object TakePicture : Event

    /** Camera translation is locked: the screen offers the reward that unlocks it. */
    data object ShowBlockAnnounceCamera : Event
}
