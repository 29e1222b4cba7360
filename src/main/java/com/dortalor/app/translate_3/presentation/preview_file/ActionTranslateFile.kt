package com.dortalor.app.translate_3.presentation.preview_file

/**
 * What the action dialog of the file screens tells the user; handed to it by name. The order is
 * read by ordinal: 2 and 3 offer a new upload, 4 another file.
 */
enum class ActionTranslateFile {
    WATCH_REWARD,
    FREE_TIMES_EXCEED,
    ERROR_INVALID_FILE_TYPE,
    LIMIT_SIZE_FILE,
    NO_CONTENT,
    FILE_BROKEN,
    DETECT_LANGUAGE_FAIL,
    TRANSLATE_FAIL
}
