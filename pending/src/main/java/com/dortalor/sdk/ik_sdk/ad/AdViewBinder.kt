/*
 * Fills the activity's icon, title, description, image and action views from extras carried by its
 * intent, and resolves which class should be opened, storing it in classRef. bind reads the extras
 * once off the main thread; each value is then computed on Dispatchers.Default and applied to its
 * view after withContext returns to the caller's context. The class is resolved in a fixed order:
 * an intent extra, then a class name stored in preferences, then the package's launch activity.
 * Each class found along the way is also written to FcmNotificationHelper.serviceClass, which is
 * the last fallback.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper
import com.dortalor.sdk.ik_sdk.prefs.ReadStringPref
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * classRef works as an out-parameter: bind writes the resolved class into its element, and the
 * caller reads it afterwards.
 */
internal class AdViewBinder(
    private val scope: CoroutineScope,
    private val activity: IkmASideC,
    private val classRef: Ref.ObjectRef<Class<*>?>
) {

    suspend fun bind() {
        val extras = withContext(Dispatchers.Default) {
            IntentExtrasReader(activity).read()
        }

        withContext(Dispatchers.Default) {
            AppIconLoader(activity).load()
        }.let { icon ->
            kotlin.runCatching {
                val iconView = activity.findViewById<ImageView>(R.id.ikAsIcon)
                Glide.with(activity).load(icon).circleCrop()
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(iconView)
            }
        }

        // The extra's key comes from SDKDataHolder.FFun.cActCLNKey; if reading that key throws,
        // the empty string is used as the key instead.
        var className = activity.intent?.getStringExtra(
            SDKDataHolder.FFun.runCatching {
                this.cActCLNKey
            }.getOrNull() ?: ""
        )
        if (className.isNullOrBlank()) {
            try {
                val splashName = withContext(Dispatchers.IO) {
                    ReadStringPref("splash_name_shf").read()
                }
                // A missing preference turns into Class.forName(""), which throws and sends
                // control to the launch-intent fallback in the catch block.
                val clazz = Class.forName(splashName ?: "")
                FcmNotificationHelper.serviceClass = clazz
                className = clazz.name
                Intent(activity, clazz)
            } catch (e: Exception) {
                val mainIntent = activity.packageManager.getLaunchIntentForPackage(
                    activity.packageName
                )
                // If the package has no launch intent, forName("") throws inside runCatching and
                // className stays null or blank.
                runCatching {
                    val clazz = Class.forName(
                        mainIntent?.component?.className ?: ""
                    )
                    FcmNotificationHelper.serviceClass = clazz
                    className = mainIntent?.component?.className ?: ""
                }
            }
        }
        // If className is null or blank, forName throws and element keeps its previous value, so
        // the check below decides the result.
        runCatching {
            classRef.element = Class.forName(className ?: "")
        }
        if (classRef.element == null) {
            // serviceClass may hold a class set above or one set before bind ran; it can also
            // still be null.
            classRef.element = FcmNotificationHelper.serviceClass
        }

        // Title
        val titleView = activity.findViewById<TextView>(R.id.ikAsTitle)
        if (titleView != null) {
            val titleTag = withContext(Dispatchers.Default) {
                HpNtfTitleReader(extras).read()
            }
            // A missing title clears the view's text instead of leaving the layout's placeholder
            // text.
            titleView.text = titleTag ?: ""
        }

        // Description
        val descView = activity.findViewById<TextView>(R.id.ikAsDescription)
        if (descView != null) {
            val descTag = withContext(Dispatchers.Default) {
                HpNtfDescReader(extras).read()
            }
            descView.text = descTag ?: ""
        }

        // Image
        val imageView = activity.findViewById<ImageView>(R.id.ikAsImage)
        var imgLink = withContext(Dispatchers.Default) {
            NotificationImageFetcher(scope, extras).fetch()
        } ?: ""
        // A missing or blank link shows the bundled default drawable instead of a remote image.
        if (imgLink.isBlank()) {
            kotlin.runCatching {
                Glide.with(activity).load(R.drawable.img_ikm_nf_default)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(imageView)
            }
        } else {
            kotlin.runCatching {
                Glide.with(activity).load(imgLink)
                    .transform(
                        RoundedCorners(
                            activity.resources.getDimensionPixelSize(R.dimen.ads_margin_gone)
                        )
                    )
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(imageView)
            }
        }

        // Action
        val actionView = activity.findViewById<TextView>(R.id.ikAsTvAction) ?: return
        val actionLabel = withContext(Dispatchers.Default) {
            SdkDataReader(extras).read()
        }
        // A null or blank label falls back to "Open"; if there is no action view at all, bind
        // returns before this point.
        actionView.text = if (actionLabel.isNullOrBlank()) "Open" else actionLabel
    }
}
