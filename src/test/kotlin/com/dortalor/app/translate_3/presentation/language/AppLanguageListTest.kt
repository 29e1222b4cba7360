package com.dortalor.app.translate_3.presentation.language

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.uo.LanguageAdapter
import com.dortalor.android.datasourceadapter.uo.LanguageViewHolder
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.databinding.FragmentAppLanguageBinding
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app-language list as the language screen builds it: a tap selects a language and hands it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLanguageListTest {

    @Test
    fun tappingALanguageSelectsItAndHandsItOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = FragmentAppLanguageBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val chosen = mutableListOf<AppLanguage>()
        val adapter = LanguageAdapter(LanguageData.SYSTEM_DEFAULT, activity.lifecycle) { chosen += it }
        binding.rvLanguage.layoutManager = LinearLayoutManager(activity)
        binding.rvLanguage.adapter = adapter
        adapter.submitList(listOf(LanguageData.SYSTEM_DEFAULT) + (LanguageData.LANGUAGES as List<AppLanguage>))
        shadowOf(Looper.getMainLooper()).idle()

        val french = (LanguageData.LANGUAGES as List<AppLanguage>).first { it.languageCode == "fr" }
        val row = adapter.currentList.indexOf(french)
        binding.rvLanguage.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = binding.rvLanguage.findViewHolderForAdapterPosition(row) as LanguageViewHolder
        assertFalse(holder.itemView.isSelected)

        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(french), chosen)
        assertEquals(french, adapter.selectedLanguage)
        val rebound = binding.rvLanguage.findViewHolderForAdapterPosition(row) as LanguageViewHolder
        assertTrue(rebound.itemView.isSelected)
        val first = binding.rvLanguage.findViewHolderForAdapterPosition(0) as LanguageViewHolder?
        if (first != null) assertFalse(first.itemView.isSelected)
        screenshot(activity, "language_list.png")
    }

    private fun screenshot(activity: AppCompatActivity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
