/*
 * Click handler for a language row: it makes the captured AppLanguage the adapter's
 * selectedLanguage, asks the adapter to redraw the previously selected row and the newly selected
 * row, then reports the choice through adapter.callback. Rows are matched by languageName, not by
 * object identity.
 */
package com.dortalor.app.translate_3.presentation.language

import android.view.View
import com.dortalor.android.datasourceadapter.uo.LanguageAdapter
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import kotlin.jvm.internal.Lambda
import kotlin.Unit

internal class AppLanguageViewHolderOnBind11(adapter: LanguageAdapter, language: AppLanguage) : Lambda<Unit>(1), Function1<View, Unit> {
    @JvmField
    val adapter: LanguageAdapter

    @JvmField
    val language: AppLanguage

    init {
        this.adapter = adapter
        this.language = language
    }

    override fun invoke(it: View): Unit {
        // Refresh the row of the previous selection, then the row of the new one
        val iteratorBefore: Iterator<AppLanguage> = adapter.currentList.iterator()
        var position: Int = 0
        // Stays -1 when no row matches; the loop stops at the first match, so if names repeat,
        // only the earliest such row is refreshed.
        var indexBeforeUpdate: Int = -1

        do {
            if (!(iteratorBefore.hasNext())) break
            val item: AppLanguage = iteratorBefore.next()
            if (item.languageName == adapter.selectedLanguage?.languageName) {
                indexBeforeUpdate = position
                break
            }
            position += 1
        } while (true)

        if (indexBeforeUpdate > -1) {
            // notifyItemChanged only schedules a rebind of that position, so the old row is
            // redrawn after selectedLanguage has already changed below.
            adapter.notifyItemChanged(indexBeforeUpdate)
        }
        // The selection must change between the two scans, because the first scan looks for the
        // old name and the second for the new one.
        adapter.selectedLanguage = language
        val iteratorAfter: Iterator<AppLanguage> = adapter.currentList.iterator()
        // Counts up once per non-matching row, and running out of items sets it to -1. For
        // example, in [English, French, German] with French chosen, English misses (1) and French
        // matches, so row 1 is refreshed.
        var indexAfterUpdate: Int = 0

        do {
            if (!(iteratorAfter.hasNext())) {
                indexAfterUpdate = -1
                break
            }
            val item: AppLanguage = iteratorAfter.next()
            if (item.languageName == adapter.selectedLanguage?.languageName) {
                break
            }
            indexAfterUpdate += 1
        } while (true)

        if (indexAfterUpdate > -1) {
            // If the old and new choice are the same row, that row is notified twice.
            adapter.notifyItemChanged(indexAfterUpdate)
        }
        // Runs after both notifications, whether or not the chosen language was found in
        // currentList.
        adapter.callback.invoke(language)
    }
}
