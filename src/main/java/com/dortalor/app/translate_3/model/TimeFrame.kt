package com.dortalor.app.translate_3.model

/**
 * The parts of the day the active-device reminder may be sent in; the remote config names them by
 * id. Both hours are inclusive.
 */
enum class TimeFrame(val id: Int, val startHour: Int, val endHour: Int) {
    MORNING(1, 6, 11),
    AFTERNOON(2, 12, 17),
    EVENING(3, 18, 22),
}
