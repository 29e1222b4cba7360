package com.dortalor.android.datasourceadapter.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import java.util.Locale
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager

/** The screens' small shared helpers: messages, sharing, the clipboard, fragment results, speaking. */
object FragmentResultBridge {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun copyText(context: Context, text: String) = copyToClipboard(context, text)

    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
    }

    /** Posts [result] under [requestKey] to the listener that [setResultListener] registered. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    /** The name of the language [code] in the app's language, such as "French" for "fr". */
    @JvmStatic
    fun getLanguageDisplayName(context: Context, code: String): String =
        Locale.forLanguageTag(code).getDisplayName(context.resources.configuration.locales[0])

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Speaks a text through the app's text-to-speech manager, as the source or (by default) the target side. */
    @JvmStatic
    @JvmOverloads
    fun speak(ttsManager: SpeechContract, text: String, languageCode: String, typeSpeak: String = "LANGUAGE_TO") {
        (ttsManager as TextToSpeechManager).speak(text, languageCode, typeSpeak)
    }

    /** Colours the status bar while the fragment shows; null gives the theme's colour back. */
    @JvmStatic
    fun setStatusBarColor(fragment: Fragment, colorRes: Int?) {
        val activity = fragment.activity ?: return
        activity.window.statusBarColor = if (colorRes != null) {
            ContextCompat.getColor(activity, colorRes)
        } else {
            activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor)).run {
                getColor(0, 0).also { recycle() }
            }
        }
    }

    /** Shares a translation: each side's language name and text. */
    @JvmStatic
    fun shareTranslation(context: Context, sourceLanguage: String, sourceText: String, targetLanguage: String, targetText: String) =
        shareText(context, "$sourceLanguage: $sourceText\n$targetLanguage: $targetText")
}
