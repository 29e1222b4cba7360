package com.dortalor.app.translate_3.widget

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o0_2
import com.bumptech.glide.d_2
import com.google.android.gms.ads.internal.overlay.a_2
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.extension.setOnClick
import com.translater.language.translator.voice.photo.R
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import lf.BaseActivity
import xf.WidgetLockScreenBinding

class FullScreenWidgetActivity :
    BaseActivity(1) {
    // Inflates the lock-screen layout and requires every child view to be present
    private val binding: Lazy<WidgetLockScreenBinding> = lazy(LazyThreadSafetyMode.NONE) binding@{
        val view = layoutInflater.inflate(R.layout.layout_widget_lock_screen, null, false)
        // missingId is advanced before each lookup, so the exception names the first absent view.
        var missingId = R.id.clContainer
        if (o0_2.g(R.id.clContainer, view) as ConstraintLayout? != null) {
            missingId = R.id.content
            if (o0_2.g(R.id.content, view) as ConstraintLayout? != null) {
                missingId = R.id.divider
                val divider: View? = o0_2.g(R.id.divider, view)
                if (divider != null) {
                    missingId = R.id.ivLogo
                    if (o0_2.g(R.id.ivLogo, view) as AppCompatImageView? != null) {
                        missingId = R.id.markFav
                        val markFav = o0_2.g(R.id.markFav, view) as AppCompatTextView?
                        if (markFav != null) {
                            missingId = R.id.moreExam
                            val moreExam = o0_2.g(R.id.moreExam, view) as AppCompatTextView?
                            if (moreExam != null) {
                                missingId = R.id.tvContent
                                if (o0_2.g(R.id.tvContent, view) as AppCompatTextView? != null) {
                                    missingId = R.id.tvTitle
                                    if (o0_2.g(R.id.tvTitle, view) as AppCompatTextView? != null) {
                                        // The root must be a ConstraintLayout; the other checked
                                        // views are required but not stored.
                                        return@binding WidgetLockScreenBinding(
                                            view as ConstraintLayout,
                                            divider,
                                            markFav,
                                            moreExam
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on API 28 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            a_2.j(this)
            a_2.m(this)
        }
        // These flags turn the screen on, keep it on and show this activity over the keyguard.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )

        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and drops activities above it;
        // this screen then finishes.
        binding.value.markFav.setOnClick {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            d_2.j(this)
            startActivity(intent)
            finish()
        }

        // Same handling as markFav.
        binding.value.moreExam.setOnClick {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            d_2.j(this)
            startActivity(intent)
            finish()
        }
    }
}
