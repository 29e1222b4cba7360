package com.dortalor.android.datasourceadapter.model

import org.apache.poi.hwpf.usermodel.Paragraph

/** A paragraph of a .doc file together with the text read from it for translation. */
data class TextParagraph(val paragraph: Paragraph, val text: String)
