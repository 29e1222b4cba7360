/*
 * Shows a lock-screen layout that can appear over the keyguard and wake the screen, and sends the
 * user to MainActivity from either of two text views. The binding is built lazily on first access
 * in onCreate. It checks each required child view in a fixed order and fails with the resource
 * name of the first missing one. onCreate then sets the content view, marks the window to show
 * when locked and turn the screen on, and wires both click actions.
 */
package com.dortalor.app.translate_3.widget

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import com.dortalor.app.translate_3.databinding.WidgetLockScreenBinding
import com.dortalor.app.translate_3.presentation.base.BaseActivity

class FullScreenWidgetActivity :
    BaseActivity() {
    // Inflates the lock-screen layout and requires every child view to be present
    private val binding: Lazy<WidgetLockScreenBinding> = lazy(LazyThreadSafetyMode.NONE) binding@{
        // No parent is given, so the result is the layout's own root view, which is cast to
        // ConstraintLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.layout_widget_lock_screen, null, false)
        // missingId is set just before each lookup, so a failed lookup leaves it naming that view;
        // for example, if ivLogo is absent, missingId is R.id.ivLogo at the throw.
        var missingId = R.id.clContainer
        if (ViewBindings.findChildViewById<View>(view, R.id.clContainer) as ConstraintLayout? != null) {
            missingId = R.id.content
            if (ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout? != null) {
                missingId = R.id.divider
                val divider: View? = ViewBindings.findChildViewById<View>(view, R.id.divider)
                if (divider != null) {
                    missingId = R.id.ivLogo
                    if (ViewBindings.findChildViewById<View>(view, R.id.ivLogo) as AppCompatImageView? != null) {
                        missingId = R.id.markFav
                        val markFav = ViewBindings.findChildViewById<View>(view, R.id.markFav) as AppCompatTextView?
                        if (markFav != null) {
                            missingId = R.id.moreExam
                            val moreExam = ViewBindings.findChildViewById<View>(view, R.id.moreExam) as AppCompatTextView?
                            if (moreExam != null) {
                                missingId = R.id.tvContent
                                if (ViewBindings.findChildViewById<View>(view, R.id.tvContent) as AppCompatTextView? != null) {
                                    missingId = R.id.tvTitle
                                    if (ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as AppCompatTextView? != null) {
                                        // Only divider, markFav and moreExam are stored; the other
                                        // views are checked for presence but not kept.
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
        // Reached only when some lookup returned null; the resource name lets the error identify
        // the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding.value runs the inflation and checks above, so a missing view
        // throws here, before any window setup.
        setContentView(binding.value.root)

        // Above O_MR1 means API 28 and later, where the activity-level calls are available; the
        // window flags below are added on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        // Added regardless of version, so releases below API 28 still show over the lock screen
        // and turn the screen on.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )

        binding.value.markFav.setClickAction {
            val intent = Intent(applicationContext, MainActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instance and removes
            // activities above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The empty callback ignores the dismissal outcome, and MainActivity is started
            // without waiting for it.
            getSystemService(KeyguardManager::class.java).requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {})
            startActivity(intent)
            // Finishing removes this lock-screen activity, so Back from MainActivity does not
            // return to it.
            finish()
        }

        // Same steps as the markFav handler, so a change to one handler must be repeated in the
        // other.
        binding.value.moreExam.setClickAction {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            getSystemService(KeyguardManager::class.java).requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {})
            startActivity(intent)
            finish()
        }
    }
}
