/*
 * Turns PDFBox text output into paragraphs. writeString collects each chunk's glyphs for the
 * current page. endPage then sorts the chunks by row, estimates a line spacing for the page,
 * merges space-free chunks on the same row into one line, and splits the lines into TextParagraph2
 * entries appended to paragraphs. A paragraph ends when the font name changes, the point size
 * changes by at least 2, the vertical gap exceeds the line spacing, or text on the same row starts
 * far to the side. Before any page is read, startDocument swaps Type1 fonts for a bundled TrueType
 * font chosen from language, so language must be set before extraction starts.
 */
package com.dortalor.android.datasourceadapter.paragraph

import android.content.res.AssetManager
import com.blankj.utilcode.util.Utils
import com.dortalor.android.datasourceadapter.pdfutil.FontFileResolver
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.FontStyle
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode
import com.tom_roush.fontbox.ttf.TTFParser
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.font.PDTrueTypeFont
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.font.encoding.WinAnsiEncoding
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.tom_roush.pdfbox.text.TextPosition
import timber.log.Timber
import java.io.InputStream
import kotlin.math.abs

class ParagraphExtractor : PDFTextStripper() {
    /**
     * Glyph lists from writeString for the current page only; endPage clears it once the page is
     * processed.
     */
    private val lineGroups = ArrayList<List<TextPosition>>()
    /**
     * Threshold for vertical paragraph breaks; endPage recomputes it before reading it, so the
     * initial value is always replaced.
     */
    private var lineSpacing = 2.5f

    /**
     * Last glyph of the running merged line, or null when no line is being merged.
     */
    private var pendingLine: TextPosition? = null
    /**
     * Last glyph of the most recent group that produced a TextLine; it is never reset, so a page's
     * first line is compared with the previous page's last line.
     */
    private var lastLine: TextPosition? = null

    /**
     * Paragraphs from all pages accumulate here in page order; nothing in this class clears it.
     */
    val paragraphs = ArrayList<TextParagraph2>()
    /**
     * Holds an asset stream only between opening it and parsing one replacement font.
     */
    private var fontStream: InputStream? = null

    /**
     * Selects the bundled font file in startDocument, so it must be set before text extraction
     * begins.
     */
    var language: LanguageCode = LanguageCode.EN

    override fun writeString(string: String, list: List<TextPosition>) {
        // The group is stored before calling super, so the text still reaches the stripper's
        // normal output.
        lineGroups.add(list)
        super.writeString(string, list)
    }

    override fun endPage(page: PDPage) {
        // Sorting by yDirAdj of each group's first glyph puts groups in row order. Empty groups give a
        // null key, which sortBy places first.
        lineGroups.sortBy { it.firstOrNull()?.yDirAdj }

        @Suppress("UNCHECKED_CAST")
        val mLineGroups = lineGroups.clone() as ArrayList<List<TextPosition>>

        // Empty groups sort first, so null here means there is an empty group or no groups at all;
        // the same expression is then null, so lineSpacing becomes 5.
        if(mLineGroups.firstOrNull()?.firstOrNull() == null) {
            lineSpacing = mLineGroups.firstOrNull()?.firstOrNull()?.height ?: 5f
        }
        else {
            // Every group here has a first glyph, because an empty one would have sorted first and
            // taken the branch above, so first() cannot throw.
            mLineGroups.sortBy { it.first().yDirAdj }

            // Smallest non-zero vertical distance between consecutive line groups
            var minLineSpacing = 500f

            // For example, first glyphs at yDirAdj = 100, 100, 112, 124 give deltas 0 (skipped), 12
            // and 12, so spacing becomes 12. If no delta is non-zero, spacing stays 500.
            for (i in 1 until mLineGroups.size) {
                val xStart = mLineGroups[i].first().yDirAdj
                val preY = mLineGroups[i - 1].first().yDirAdj
                val deltaY = abs(xStart - preY)
                if (deltaY > 0 && deltaY < minLineSpacing) {
                    minLineSpacing = deltaY
                }
            }

            // With a single group, or groups all on one row, this is the sentinel 500, so vertical
            // gaps never split paragraphs on that page.
            lineSpacing = minLineSpacing

        }

        // lines holds finished lines in row order; line is the running merge of space-free groups.
        val lines = ArrayList<List<TextPosition>>()
        var line = ArrayList<TextPosition>()
        lineGroups.forEachIndexed { index, textLines ->
            if (textLines.isNotEmpty()) {
                val spaces = textLines.joinToString("") { it.unicode }
                // A group containing a space is kept as a complete line; one without a space is
                // treated as a fragment to join with its row neighbours.
                if (!spaces.contains(" ")) {
                    // This is true when nothing is pending, or when the pending glyph's yDirAdj
                    // exactly equals this group's. A different yDirAdj closes the running line first.
                    val nextLineSameAsPrevious = pendingLine?.let {
                        textLines.any {
                            val diff = abs(pendingLine!!.yDirAdj - textLines.first().yDirAdj)
                            diff == 0f
                        }
                    } ?: true

                    // For example, fragments at yDirAdj 100, 100 and 112 give one merged line for
                    // the first two, and the third starts a new one.
                    if (index > 0 && pendingLine != null && !nextLineSameAsPrevious) {
                        lines.add(ArrayList(line))
                        line.clear()
                        pendingLine = null
                    }

                    line.addAll(textLines)
                    pendingLine = textLines.last()

                    // Append a space glyph right after the last glyph of the group
                    val last = textLines.last()
                    // The space starts one lineSpacing past the last glyph's end and is lineSpacing
                    // wide.
                    val newX = last.endX + lineSpacing

                    // The synthetic glyph copies font and sizes from last, so the font-name and
                    // size checks later see the same values as the real glyphs. Its code array is
                    // empty.
                    val spaceLine = TextPosition(
                        last.rotation,
                        last.pageWidth,
                        last.pageHeight,
                        last.textMatrix,
                        newX,
                        last.endY,
                        0f,
                        lineSpacing,
                        lineSpacing,
                        " ",
                        intArrayOf(),
                        last.font,
                        last.fontSize,
                        last.fontSizeInPt.toInt()
                    )
                    line.add(spaceLine)

                } else {
                    if (line.isNotEmpty()) {
                        lines.add(ArrayList(line))
                        line.clear()
                        pendingLine = null
                    }
                    // Added whole, with no synthetic trailing space.
                    lines.add(textLines)
                }
            }
        }
        // Emits the last merged line of the page, which no later group would close.
        if (line.isNotEmpty()) {
            lines.add(ArrayList(line))
            line.clear()
            pendingLine = null
        }

        // Splits a group into TextLines by exact yDirAdj, in the order rows are first seen, and
        // drops whitespace-only rows. lastLine moves only if a row was kept, so an all-blank group
        // does not shift the reference for the next comparison.
        fun addLineGroups(out: ArrayList<TextLine>, group: List<TextPosition>) {
            val byY = group.groupBy { it.yDirAdj }

            val newLines = ArrayList<TextLine>()
            byY.forEach { mapEntry ->
                val firstSpan = mapEntry.value.first()
                val lastSpan = mapEntry.value.last()
                val text = mapEntry.value.joinToString("") { it.unicode }
                if (text.trim().isNotEmpty()) {
                    val width = abs(lastSpan.endX - firstSpan.x)
                    val fontName = lastSpan.font.name ?: ""
                    // "Bold" takes priority: a name containing both "Bold" and "Light" is BOLD,
                    // one with only "Light" or "Thin" is THIN, and anything else is REGULAR.
                    val fontStyle = if (fontName.contains("Bold")) {
                        FontStyle.BOLD
                    } else if (!fontName.contains("Thin") && !fontName.contains("Light")) {
                        FontStyle.REGULAR
                    } else {
                        FontStyle.THIN
                    }
                    newLines.add(
                        TextLine(
                            text,
                            width,
                            lastSpan.height,
                            firstSpan.xDirAdj,
                            firstSpan.yDirAdj,
                            lastSpan.fontSizeInPt,
                            0f,
                            fontStyle
                        )
                    )
                }
            }

            if (newLines.isNotEmpty()) {
                out.addAll(newLines)
                lastLine = group.last()
            }
        }

        // Emits the collected TextLines as one paragraph, with texts joined by single spaces. The
        // list is copied because line is cleared and reused. The paragraph then restarts with
        // newLine, if one is given.
        fun flushParagraph(line: ArrayList<TextLine>, newLine: List<TextPosition>?) {
            if (line.isNotEmpty()) {
                paragraphs.add(
                    TextParagraph2(
                        line.joinToString(" ") { it.text },
                        "",
                        ArrayList(line)
                    )
                )
                line.clear()
            }

            if (newLine != null) {
                addLineGroups(line, newLine)
            }
        }


        // The checks below run in order and the first match wins; each break starts the next
        // paragraph with the current group.
        var paragraphLines = ArrayList<TextLine>()
        for (group in lines) {
            if (group.isEmpty()) {
                Timber.tag("ParagraphExtractor")
                Timber.d("----------------------")
                Timber.tag("ParagraphExtractor")
                Timber.d("line is empty, line = $group")
                continue
            }

            // Compared with the font of the last kept glyph, so a merged line carrying its
            // synthetic space still matches its own font.
            if (lastLine != null && lastLine!!.font.name != group.first().font.name) {
                Timber.tag("ParagraphExtractor")
                Timber.d("----------------------")
                Timber.tag("ParagraphExtractor")
                Timber.d("isFontStyleChanged, oldFontSize = ${lastLine?.font?.name}, newFontSize = ${group.first().font.name}")
                flushParagraph(paragraphLines, group)
            } else if (lastLine != null && (abs((group.first().fontSizeInPt - lastLine!!.fontSizeInPt).toInt()) >= 2f)) {
                Timber.tag("ParagraphExtractor")
                Timber.d("----------------------")
                Timber.tag("ParagraphExtractor")
                Timber.d("isFontSizeChanged, oldFontSize = ${lastLine?.fontSizeInPt}, newFontSize = ${group.first().fontSizeInPt}")
                flushParagraph(paragraphLines, group)
            } else if (lastLine != null && (abs(group.first()
                    .yDirAdj - lastLine!!.yDirAdj) > lineSpacing)
            ) {
                Timber.tag("ParagraphExtractor")
                Timber.d("----------------------")
                Timber.tag("ParagraphExtractor")
                Timber.d(
                    "isLargerThanLineSpacing, oldY = ${lastLine?.yDirAdj}, newY = ${group.first()
                        .yDirAdj}, lineSpacing = $lineSpacing, text = ${
                        group.joinToString(
                            ""
                        ) { it.unicode }
                    }"
                )
                // For example, with lineSpacing 12 and lastLine at y 100, a group at 113 breaks
                // here, but one at 112 does not.
                flushParagraph(paragraphLines, group)
            } else {
                // Same row exactly, as happens when a space-containing group sits beside earlier
                // text on one line.
                val isEqualY = lastLine != null && (abs(group.first().yDirAdj - lastLine!!.yDirAdj) == 0f)
                // "Far" means a horizontal distance of at least twice widthDirAdj of the new group's
                // first glyph.
                val isFarAwayX = lastLine != null &&
                                 abs(group.first().xDirAdj - lastLine!!.xDirAdj) >= group.first().widthDirAdj * 2
                val isSeparatedText = isEqualY && isFarAwayX

                if (isSeparatedText) {
                    Timber.tag("ParagraphExtractor")
                    Timber.d("----------------------")
                    Timber.tag("ParagraphExtractor")
                    Timber.d("isSeparatedText, line = ${group.joinToString("") { it.unicode }}")
                    flushParagraph(paragraphLines, group)
                } else {
                    // Close enough in font, size and position, so the group continues the current
                    // paragraph.
                    addLineGroups(paragraphLines, group)
                }
            }
        }

        // Emits the page's final paragraph, which no later break would close.
        if (paragraphLines.isNotEmpty()) {
            flushParagraph(paragraphLines, null)
        }
        // Clears the page's groups so the next page starts empty.
        lineGroups.clear()
    }

    /**
     * Walks every page's font resources and replaces each font that loads as PDType1Font with a
     * TrueType font parsed from the bundled asset, stored under the same resource name. A failure
     * for one font is logged and leaves that font unchanged.
     */
    override fun startDocument(document: PDDocument) {
        val pages = document.documentCatalog.pages
        for (pageEntry in pages) {
            // Pages without resources are skipped; page here is the page's resources object, and
            // resources is its dictionary.
            val page = pageEntry.resources ?: continue
            val resources = page.cosObject
            val fontDict = resources.getCOSDictionary(COSName.FONT)
            // The keys are copied to a list first because setItem below writes into this same
            // dictionary while the loop runs.
            val fontNames = fontDict?.keySet()?.toList() ?: emptyList()
            for (name in fontNames) {
                try {
                    // Replace these fonts with the bundled font for the current language
                    if (page.getFont(name) is PDType1Font) {
                        // An asset stream is opened lazily for each replaced font, since parsing
                        // consumes it. It is closed once parsed, in endDocument or after a failure.
                        if (fontStream == null) {
                            val manager: AssetManager = Utils.getApp().assets
                            // The file name comes from FontFileResolver for the current language.
                            fontStream = manager.open(FontFileResolver.fontFileName(language))
                        }

                        // Only fonts for which page.getFont(name) is a PDType1Font are remapped to the language's
                        // bundled font, under the same resource name.
                        val defaultFont = PDTrueTypeFont.load(
                            document,
                            TTFParser(false, false).parse(fontStream),
                            WinAnsiEncoding.INSTANCE
                        )
                        // Parsing reads the whole stream, so it is closed and cleared; the next
                        // Type1 font then opens a fresh one.
                        fontStream?.close()
                        fontStream = null

                        // Normally this is the dictionary read above; it is created only if
                        // absent.
                        var fontMap = resources.getCOSDictionary(COSName.FONT)
                        if (fontMap == null) {
                            fontMap = COSDictionary()
                            resources.setItem(COSName.FONT, fontMap)
                        }

                        fontMap.setItem(name, defaultFont)
                    }
                } catch (e: Throwable) {
                    // Closing here ensures a failed parse does not leave a half-read stream for
                    // the next font to use.
                    if (fontStream != null) {
                        fontStream!!.close()
                        fontStream = null
                    }
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Closes any font stream still open when the document ends.
     */
    override fun endDocument(document: PDDocument) {
        if (fontStream != null) {
            fontStream?.close()
            fontStream = null
        }
    }
}
