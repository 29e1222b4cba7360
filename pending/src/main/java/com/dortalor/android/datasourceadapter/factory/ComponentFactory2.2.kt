// Held roles of ComponentFactory2.invoke (branches of its when): their receiver types or the static helpers they call
// (androidx.sqlite's own helper provider, SDK loader helpers) are found nowhere in the tree, and each callee (the
// conversation input's list height, the settings' offline lock, the history screen's back, the set-as-default guide's
// overlay binding) builds that value in place, or its caller (the PDF page adapter's progress view) is not in the app's
// graph; nothing in the app builds ComponentFactory2 with these indexes. They go back into
// ComponentFactory2.kt when their types exist.
import android.view.View
import com.translater.language.translator.voice.photo.R
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dortalor.android.datasourceadapter.binding.ActivityOverlayBinding
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation
import com.dortalor.app.translate_3.presentation.setting.SettingViewModel
import com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import com.dortalor.android.datasourceadapter.analytics.AnalyticsHolder
import com.dortalor.android.datasourceadapter.database.DatabaseHelperProvider
import com.dortalor.android.datasourceadapter.lifecycle.OwnerObserver
import com.dortalor.android.datasourceadapter.lifecycle.StateOwner
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.sdk.ik_sdk.ads4.AnalyticsAdListener
import com.dortalor.sdk.ik_sdk.ads4.AnalyticsAdListenerHelper
import com.dortalor.sdk.ik_sdk.ads5.SplashAdLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader2
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoaderFactory
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import java.io.File
            9 -> {
                return AdLoader2.lazyInit(target as AdLoader2)
            }
            11 -> {
                val owner = target as StateOwner
                owner.lifecycle.a(OwnerObserver(owner, 0))
                return unit
            }
            12 -> {
                return AnalyticsAdListenerHelper.lazyInit(target as AnalyticsAdListener)
            }
            21 -> {
                val ad: FullScreenAdCallback = target as FullScreenAdCallback
                return SplashAdLoader.launchAdsLoad(ad)
            }
            24 -> {
                return AdMobLoaderFactory.lazyInit(target as AdMobLoader2)
            }
            25 -> {
                val provider: DatabaseHelperProvider = target as DatabaseHelperProvider
                val helper: SQLiteOpenHelper
                // The no-backup location is used only when a name exists and the flag is set. A
                // null name always takes the else branch and is passed on as null.
                if (provider.name != null && provider.useNoBackupDirectory) {
                    val context: Context = provider.context
                    val noBackupFilesDir: File = context.noBackupFilesDir
                    val name = provider.name
                    // The absolute path places the file under noBackupFilesDir, which Android
                    // excludes from automatic backup.
                    val databasePath: String = File(noBackupFilesDir, name).absolutePath
                    val holder: AnalyticsHolder = AnalyticsHolder(23)
                    helper = androidx.sqlite.db.framework.a(
                        provider.context,
                        databasePath,
                        holder,
                        provider.callback,
                        provider.allowDataLoss
                    )
                } else {
                    val holder: AnalyticsHolder = AnalyticsHolder(23)
                    helper = androidx.sqlite.db.framework.a(
                        provider.context,
                        provider.name,
                        holder,
                        provider.callback,
                        provider.allowDataLoss
                    )
                }
                // Write-ahead logging is set on the helper from either branch, after it is
                // created.
                helper.setWriteAheadLoggingEnabled(provider.writeAheadLoggingEnabled)
                return helper
            }
            10 -> {
                return LayoutViewInputConversation.getRclConversationHeight(target as LayoutViewInputConversation)
            }
            23 -> {
                return SettingViewModel.refreshOfflineLockState(target as SettingViewModel)
            }
            26 -> {
                val fragment: SaveTranslateFragment = target as SaveTranslateFragment
                return SaveTranslateFragment.popBackStackAction(fragment)
            }
            6 -> {
                val progressBar: ProgressBar =
                    (target as ConversationItemBinding).progressView as ProgressBar
                // The setter is skipped when visibility already equals 8, so an unchanged view is
                // not touched.
                if (progressBar.visibility != 8) {
                    progressBar.visibility = 8
                }
                return unit
            }
            15 -> {
                val inflate: View = (target as GuideLineSetAppDefaultActivity).layoutInflater.inflate(
                    R.layout.activity_overlay,
                    null as ViewGroup?,
                    false
                )
                // missingId always holds the id being looked up. When a lookup fails, the
                // exception names the first absent view in order: animTutorial, textTutorial,
                // viewContainer.
                var missingId: Int = R.id.animTutorial
                val animTutorial: View? = ViewBindings.findChildViewById<View>(
                    inflate,
                    R.id.animTutorial
                )
                if (animTutorial != null) {
                    // The layout root must be a ConstraintLayout, and animTutorial must be a
                    // LottieAnimationView, or the casts throw.
                    val layout: ConstraintLayout = inflate as ConstraintLayout
                    missingId = R.id.textTutorial
                    val textTutorial: View? = ViewBindings.findChildViewById<View>(
                        inflate,
                        R.id.textTutorial
                    )
                    if (textTutorial != null) {
                        missingId = R.id.viewContainer
                        val viewContainer: View? = ViewBindings.findChildViewById<View>(
                            inflate,
                            R.id.viewContainer
                        )
                        if (viewContainer != null) {
                            val overlayBinding: ActivityOverlayBinding = ActivityOverlayBinding(
                                layout,
                                animTutorial as LottieAnimationView,
                                viewContainer
                            )
                            return overlayBinding
                        }
                    }
                }
                val resourceName3: String = inflate.resources
                    .getResourceName(missingId)
                val message: String = "Missing required view with ID: ".plus(resourceName3)
                throw java.lang.NullPointerException(message)
            }
