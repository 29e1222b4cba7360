package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.translater.language.translator.voice.photo.R

/** The scanning animation shown over the screen while a full-screen translation loads. */
class ScannerView(context: Context) : FrameLayout(context) {
    val lottieAnimationView = LottieAnimationView(context).apply {
        setAnimation(R.raw.anim_quick_translate_full_screen)
        repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    }

    init {
        addView(lottieAnimationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
