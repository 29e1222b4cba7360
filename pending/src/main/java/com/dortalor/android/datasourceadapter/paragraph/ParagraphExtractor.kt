package com.dortalor.android.datasourceadapter.paragraph

import android.content.res.AssetManager
import com.dortalor.android.datasourceadapter.context.AppContextProvider
import com.dortalor.android.datasourceadapter.font.FontPathUtils
import com.dortalor.android.datasourceadapter.ga0.b
import com.dortalor.android.datasourceadapter.h9.d
import com.dortalor.android.datasourceadapter.h9.j
import com.dortalor.android.datasourceadapter.m9.a
import com.dortalor.android.datasourceadapter.m9.c
import com.dortalor.android.datasourceadapter.p9.x
import com.dortalor.android.datasourceadapter.t8.b0
import com.dortalor.android.datasourceadapter.pdffont.e
import com.dortalor.android.datasourceadapter.pdffont.f
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.FontStyle
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode
import java.io.InputStream
import kotlin.math.abs

class ParagraphExtractor : e() {
    private val lineGroups = ArrayList<List<f>>()
    private var lineSpacing = 2.5f

    private var pendingLine: f? = null
    private var lastLine: f? = null

    val paragraphs = ArrayList<TextParagraph2>()
    private var fontStream: InputStream? = null

    var language: LanguageCode = LanguageCode.EN

    override fun x(string: String, list: ArrayList<f>) {
        lineGroups.add(list)
        super.x(string, list)
    }

    override fun n(page: c) {
        // Sorting by f() of each group's first glyph puts groups in row order. Empty groups give a
        // null key, which sortBy places first.
        lineGroups.sortBy { it.firstOrNull()?.f() }

        // ArrayList.clone is a shallow copy, so re-sorting it below leaves the order of lineGroups
        // untouched.
        @Suppress("UNCHECKED_CAST")
        val mLineGroups = lineGroups.clone() as ArrayList<List<f>>

        // This branch runs only when there are no groups or the first one is empty. The lookup is
        // then null, so spacing falls back to 5.
        if(mLineGroups.firstOrNull()?.firstOrNull() == null) {
            lineSpacing = mLineGroups.firstOrNull()?.firstOrNull()?.d ?: 5f
        }
        else {
            mLineGroups.sortBy { it.first().f() }

            // Smallest non-zero vertical distance between consecutive line groups
            var minLineSpacing = 500f

            // For example, first glyphs at f() = 100, 100, 112, 124 give deltas 0 (skipped), 12
            // and 12, so spacing becomes 12. If no delta is non-zero, spacing stays 500.
            for (i in 1 until mLineGroups.size) {
                val xStart = mLineGroups[i].first().f()
                val preY = mLineGroups[i - 1].first().f()
                val deltaY = abs(xStart - preY)
                if (deltaY > 0 && deltaY < minLineSpacing) {
                    minLineSpacing = deltaY
                }
            }

            lineSpacing = minLineSpacing

        }

        val lines = ArrayList<List<f>>()
        var line = ArrayList<f>()
        lineGroups.forEachIndexed { index, textLines ->
            if (textLines.isNotEmpty()) {
                val spaces = textLines.joinToString("") { it.text }
                // Groups with no space are joined into one running line, with a space glyph added
                // after each. Groups that contain a space pass through unchanged.
                if (!spaces.contains(" ")) {
                    // This is true when nothing is pending, or when the pending glyph's f()
                    // exactly equals this group's. A different f() closes the running line first.
                    val nextLineSameAsPrevious = pendingLine?.let {
                        textLines.any {
                            val diff = abs(pendingLine!!.f() - textLines.first().f())
                            diff == 0f
                        }
                    } ?: true

                    if (index > 0 && pendingLine != null && !nextLineSameAsPrevious) {
                        lines.add(ArrayList(line))
                        line.clear()
                        pendingLine = null
                    }

                    line.addAll(textLines)
                    pendingLine = textLines.last()

                    // Append a space glyph right after the last glyph of the group
                    val last = textLines.last()
                    // The space starts one lineSpacing past the last glyph's b and is lineSpacing
                    // wide.
                    val newX = last.b + lineSpacing

                    val spaceLine = f(
                        last.e_3,
                        last.i,
                        last.h,
                        last.a,
                        newX,
                        last.c,
                        0f,
                        lineSpacing,
                        lineSpacing,
                        " ",
                        intArrayOf(),
                        last.l,
                        last.m,
                        last.n.toInt()
                    )
                    line.add(spaceLine)

                } else {
                    lines.add(textLines)
                }
            }
        }

        fun addLineGroups(out: ArrayList<TextLine>, group: List<f>) {
            // groupBy keeps first-seen order, so rows come out in the order the glyphs arrive.
            val byY = group.groupBy { it.f() }

            val newLines = ArrayList<TextLine>()
            byY.forEach { mapEntry ->
                val firstSpan = mapEntry.value.first()
                val lastSpan = mapEntry.value.last()
                val text = mapEntry.value.joinToString("") { it.text }
                // Whitespace-only rows are dropped. lastLine moves only when at least one row was
                // added.
                if (text.trim().isNotEmpty()) {
                    val width = abs(lastSpan.b - firstSpan.f)
                    val fontName = lastSpan.l.name ?: ""
                    // Bold is tested first, so a name holding both "Bold" and "Light" is BOLD. A
                    // null name becomes "" and is REGULAR.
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
                            lastSpan.d,
                            firstSpan.d(),
                            firstSpan.f(),
                            lastSpan.n,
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

        // This closes the current paragraph, if any, and seeds the next one with newLine's rows.
        fun flushParagraph(line: ArrayList<TextLine>, newLine: List<f>?) {
            if (line.isNotEmpty()) {
                paragraphs.add(
                    TextParagraph2(
                        text = line.joinToString(" ") { it.text },
                        image = "",
                        lines = ArrayList(line)
                    )
                )
                line.clear()
            }

            if (newLine != null) {
                addLineGroups(line, newLine)
            }
        }


        var paragraphLines = ArrayList<TextLine>()
        for (group in lines) {
            if (group.isEmpty()) {
                b.a.g("ParagraphExtractor")
                b.a.a("----------------------")
                b.a.g("ParagraphExtractor")
                b.a.a("line is empty, line = $group")
                continue
            }

            // The split checks run in this order: font name change, size change, vertical gap
            // above lineSpacing, then a far-apart piece on the same row. Any other group continues
            // the paragraph.
            if (lastLine != null && lastLine!!.l.name != group.first().l.name) {
                b.a.g("ParagraphExtractor")
                b.a.a("----------------------")
                b.a.g("ParagraphExtractor")
                b.a.a("isFontStyleChanged, oldFontSize = ${lastLine?.l?.name}, newFontSize = ${group.first().l.name}")
                flushParagraph(paragraphLines, group)
            } else if (lastLine != null && (abs((group.first().n - lastLine!!.n).toInt()) >= 2f)) {
                b.a.g("ParagraphExtractor")
                b.a.a("----------------------")
                b.a.g("ParagraphExtractor")
                b.a.a("isFontSizeChanged, oldFontSize = ${lastLine?.n}, newFontSize = ${group.first().n}")
                flushParagraph(paragraphLines, group)
            } else if (lastLine != null && (abs(group.first()
                    .f() - lastLine!!.f()) > lineSpacing)
            ) {
                b.a.g("ParagraphExtractor")
                b.a.a("----------------------")
                b.a.g("ParagraphExtractor")
                b.a.a(
                    "isLargerThanLineSpacing, oldY = ${lastLine?.f()}, newY = ${group.first()
                        .f()}, lineSpacing = $lineSpacing, text = ${
                        group.joinToString(
                            ""
                        ) { it.text }
                    }"
                )
                flushParagraph(paragraphLines, group)
            } else {
                val isEqualY = lastLine != null && (abs(group.first().f() - lastLine!!.f()) == 0f)
                // "Far" means a horizontal distance of at least twice c(b()) of the new group's
                // first glyph.
                val isFarAwayX = lastLine != null &&
                                 abs(group.first().d() - lastLine!!.d()) >= group.first().c(group.first().b()) * 2
                val isSeparatedText = isEqualY && isFarAwayX

                if (isSeparatedText) {
                    b.a.g("ParagraphExtractor")
                    b.a.a("----------------------")
                    b.a.g("ParagraphExtractor")
                    b.a.a("isSeparatedText, line = ${group.joinToString("") { it.text }}")
                    flushParagraph(paragraphLines, group)
                } else {
                    addLineGroups(paragraphLines, group)
                }
            }
        }

        // The trailing paragraph is emitted here, since no later group triggers its flush.
        if (paragraphLines.isNotEmpty()) {
            flushParagraph(paragraphLines, null)
        }
    }

    override fun t(document: a) {
        val pages = document.b().a()
        for (pageEntry in pages) {
            val page = pageEntry.c()
            val resources = page.a
            val fontDict = resources.U(j.Y1)
            val fontNames = fontDict?.b_3?.keys ?: emptySet()
            for (name in fontNames) {
                try {
                    // Replace these fonts with the bundled font for the current language
                    if (page.b(name) is x) {
                        // One asset stream is opened lazily and shared by every replaced font
                        // across all pages. It is closed in m() or after a failure.
                        if (fontStream == null) {
                            val manager: AssetManager = AppContextProvider.getContext().assets
                            if (FontPathUtils.instance == null) {
                                FontPathUtils.instance = FontPathUtils()
                            }
                            fontStream = manager.open(FontPathUtils.instance!!.getFontPath(language))
                        }

                        // Only fonts for which page.b(name) is an x are remapped to the language's
                        // bundled font, under the same resource name.
                        val defaultFont = com.dortalor.android.datasourceadapter.p9.t(
                            document,
                            com.dortalor.android.datasourceadapter.a0.a(false, false).b(b0(fontStream)),
                            com.dortalor.android.datasourceadapter.q9.j.d
                        )

                        // The font dictionary is created and stored when the resources have none,
                        // so D1 always has a target.
                        var fontMap = resources.U(j.Y1)
                        if (fontMap == null) {
                            fontMap = d()
                            resources.w1(j.Y1, fontMap)
                        }

                        fontMap.D1(name, defaultFont)
                    }
                } catch (e: Throwable) {
                    // The stream is dropped after a failure so that the next font opens a fresh
                    // one.
                    if (fontStream != null) {
                        fontStream!!.close()
                        fontStream = null
                    }
                    b.a.c(e)
                }
            }
        }
    }

    override fun m() {
        if (fontStream != null) {
            fontStream?.close()
            fontStream = null
        }
    }
}
