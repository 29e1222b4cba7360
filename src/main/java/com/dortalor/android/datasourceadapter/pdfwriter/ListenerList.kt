package com.dortalor.android.datasourceadapter.pdfwriter

import com.dortalor.android.datasourceadapter.paragraph.TextLine
import com.dortalor.android.datasourceadapter.paragraph.TextParagraph2
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.font.PDFont

/**
 * What the PDF translation worker writes its pages with: the document, the target language and
 * the font loaded for it once.
 */
class ListenerList(
    val document: PDDocument,
    val language: LanguageCode
) {
    var font: PDFont? = null

    /**
     * Breaks each paragraph's translation over its original lines: words go on a line while they
     * fit its width at its font size, the last line takes the rest. A paragraph without lines or
     * translation is kept as it is.
     */
    fun layoutParagraphs(paragraphs: List<TextParagraph2>, font: PDFont): List<TextParagraph2> =
        paragraphs.map { paragraph ->
            val lines = paragraph.textLines
            val words = paragraph.translatedText.orEmpty().split(" ").filter { it.isNotEmpty() }
            if (lines.isEmpty() || words.isEmpty()) return@map paragraph
            var next = 0
            val laidOut = lines.mapIndexed { index, line ->
                val text = StringBuilder()
                while (next < words.size) {
                    val candidate = if (text.isEmpty()) words[next] else "$text ${words[next]}"
                    val width = font.getStringWidth(candidate) / 1000f * line.fontSize
                    if (index < lines.lastIndex && text.isNotEmpty() && width > line.lineWidth) break
                    text.setLength(0)
                    text.append(candidate)
                    next++
                }
                // Only the text changes (mask 64 keeps fontSizeChanged).
                TextLine.`copy$default`(line, text.toString(), 0f, 64)
            }.filter { it.text.isNotEmpty() }
            TextParagraph2(paragraph.text, paragraph.translatedText, laidOut)
        }
}
