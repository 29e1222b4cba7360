package com.dortalor.app.translate_3.presentation.translator.file.pdf.helper

/** The weight of a PDF text line's font, as read from the font's name. */
enum class FontStyle {
    BOLD,
    REGULAR,
    THIN
}
