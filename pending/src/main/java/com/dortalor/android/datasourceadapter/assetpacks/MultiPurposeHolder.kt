/*
 * Lets one class stand in for many unrelated callbacks: each constructor fixes `kind` and
 * `target`, and each interface method casts `target` to the single type it needs. A method called
 * on an instance built for another role fails with a ClassCastException, so callers must pair
 * roles and methods correctly. Kind 5 is a concurrent attribute map, kind 10 is a window-insets
 * wrapper and kind 9 selects the crop-screen ad layout. Every other role takes its type from the
 * `kind` passed to the two-argument constructor. Both fields are set once in a constructor and
 * never change.
 */
package com.dortalor.android.datasourceadapter.assetpacks

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import com.google.android.gms.tasks.OnSuccessListener
import com.dortalor.android.datasourceadapter.callback.PurchaseCallback
import com.dortalor.android.datasourceadapter.compat.InsetsCompatLegacy
import com.dortalor.android.datasourceadapter.diff.ListDiffHelper
import com.dortalor.android.datasourceadapter.differ.DiffCallbackHolder
import com.dortalor.android.datasourceadapter.differ.DiffItemCallback
import com.dortalor.android.datasourceadapter.drawable.ResourceWrapper
import com.dortalor.android.datasourceadapter.events.AdEventListener
import com.dortalor.android.datasourceadapter.floatingview.TrashDropListener
import com.dortalor.android.datasourceadapter.http.HttpContext
import com.dortalor.android.datasourceadapter.insets.InsetsCompat30
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.options.Options
import com.dortalor.android.datasourceadapter.purchase.PurchaseError
import com.dortalor.android.datasourceadapter.purchase.PurchasedResult
import com.dortalor.android.datasourceadapter.purchase.RestoredResult
import com.dortalor.android.datasourceadapter.resource.Resource2
import com.dortalor.android.datasourceadapter.transcode.Transformer
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment
import com.translater.language.translator.voice.photo.R
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * [kind] selects the role this instance plays; [target] is the object that role works on.
 */
internal class MultiPurposeHolder : PackStatusResolver, PurchaseCallback, AdEventListener, BannerHost, Transformer,
    HttpContext, OnSuccessListener<Any?>, TrashDropListener {

    /**
     * Only the ad members and `toString` branch on this value; the other methods rely on `target`
     * alone.
     */
    val kind: Int
    val target: Any?

    constructor() {
        // Kind 5 makes `target` the map read and written by `getAttribute`, `setAttribute` and
        // `toString`.
        kind = 5
        target = ConcurrentHashMap<String, Any>()
    }

    constructor(view: View?) {
        kind = 10
        // From API level 30 the insets wrapper also gets the view assigned after construction;
        // older levels use the legacy wrapper with the same arguments.
        target = if (Build.VERSION.SDK_INT >= 30) {
            val insets = InsetsCompat30(view, 12)
            insets.view = view
            insets
        } else {
            InsetsCompatLegacy(view, 12)
        }
    }

    /**
     * This path builds the API 30 wrapper with no view and drives it through the given controller.
     */
    constructor(controller: WindowInsetsController?) {
        kind = 10
        val insets = InsetsCompat30(null, 12)
        insets.insetsController = controller
        target = insets
    }

    /**
     * The caller must pass a `target` whose type matches the methods that `kind` will be used
     * with.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Both branches return the same shimmer layout, so every kind shows the same placeholder.
     */
    override val bannerType: Int
        get() = when (kind) {
            9 -> R.layout.shimmer_loading_native_banner
            else -> R.layout.shimmer_loading_native_banner
        }

    override val bannerPosition: Int
        get() = when (kind) {
            9 -> R.layout.ads_native_medium
            else -> R.layout.ads_native_medium
        }

    /**
     * Kind 9 expects `target` to be a CropImageTranslatorFragment; every other kind expects a
     * CameraPreviewFragment.
     */
    override val adContainer: FrameLayout
        get() = when (kind) {
            9 -> (target as CropImageTranslatorFragment).binding.frameAds
            else -> (target as CameraPreviewFragment).binding.frameAds
        }

    /**
     * Kind 9 returns one fixed id; other kinds choose the camera banner ids from two stored
     * preferences.
     */
    override val adItems: List<*>
        get() = when (kind) {
            9 -> listOf("native_crop_camera")
            else -> {
                val fragment = target as CameraPreviewFragment
                val prefs = fragment.sharePreferenceProvider
                // Because the type is fixed to Boolean, the `when` below takes only the
                // `getBoolean` branch.
                val flagType: KClass<*> = Boolean::class
                val adsDayAfterValue: Any? = when (flagType) {
                    Float::class -> prefs.sharedPreferences.getFloat("PARAM_ADS_DAY_AFTER", 0.0f) as Boolean
                    Int::class -> prefs.sharedPreferences.getInt("PARAM_ADS_DAY_AFTER", 0) as Boolean
                    Long::class -> prefs.sharedPreferences.getLong("PARAM_ADS_DAY_AFTER", 0L) as Boolean
                    String::class -> prefs.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "") as Boolean
                    Boolean::class -> prefs.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
                    else -> {
                        val json = prefs.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "")
                        val adapter = prefs.moshi.adapter(Boolean::class.javaObjectType)
                        if (json != null && json.length != 0) adapter.fromJson(json) else null
                    }
                }
                // A missing or null value counts as false.
                val adsDayAfter = (adsDayAfterValue as Boolean?) ?: false

                val usagePrefs = fragment.sharePreferenceProvider
                // Fixed to Long, so only the `getLong` branch is taken.
                val daysType: KClass<*> = Long::class
                val daysUsedValue: Any? = when (daysType) {
                    Float::class -> usagePrefs.sharedPreferences.getFloat("KEY_DAYS_USED", 0.0f) as Long
                    Int::class -> usagePrefs.sharedPreferences.getInt("KEY_DAYS_USED", 0) as Long
                    Long::class -> usagePrefs.sharedPreferences.getLong("KEY_DAYS_USED", 0L)
                    String::class -> usagePrefs.sharedPreferences.getString("KEY_DAYS_USED", "") as Long
                    Boolean::class -> usagePrefs.sharedPreferences.getBoolean("KEY_DAYS_USED", false) as Long
                    else -> {
                        val json = usagePrefs.sharedPreferences.getString("KEY_DAYS_USED", "")
                        val adapter = usagePrefs.moshi.adapter(Long::class.javaObjectType)
                        if (json != null && json.length != 0) adapter.fromJson(json) else null
                    }
                }
                // A null value counts as zero days.
                val daysUsed = (daysUsedValue as Long?) ?: 0L

                // The "after" placement is used once PARAM_ADS_DAY_AFTER is set and KEY_DAYS_USED exceeds 1.
                if (adsDayAfter && daysUsed > 1L) {
                    listOf("banner_camera_after")
                } else {
                    listOf("banner_camera", "banner_camera1")
                }
            }
        }

    /**
     * No show callback is supplied for any kind.
     */
    override val adListener: AdShowCallback?
        get() = when (kind) {
            9 -> null
            else -> null
        }

    /**
     * The status is recomputed from whether `packStore.m(packName)` returns non-null, and an
     * IOException from that call counts as null. Example: status 4 with null gives 8, status 2
     * with non-null gives 4, and status 4 with non-null stays 4. Any other status with null is
     * returned unchanged.
     */
    override fun adjustStatus(status: Int, packName: String?): Int {
        val packStore = (target as AssetPackHelper).packStore
        var result = status
        var isLocal = false
        try {
            if (packStore.m(packName) != null) {
                isLocal = true
            }
        } catch (e: IOException) {
        }
        // Status 4 without a local pack becomes 8; a local pack is reported as 4.
        if (!isLocal && result == 4) {
            result = 8
        } else {
            try {
                if (packStore.m(packName) != null && result != 4) {
                    result = 4
                }
            } catch (e: IOException) {
            }
        }
        return result
    }

    /**
     * A failure is still delivered as `Result.success`, carrying a PurchaseError with the product
     * id and billing error code.
     */
    override fun onPurchaseFail(productId: String, error: IKBillingError) {
        (target as kotlinx.coroutines.channels.c).e(Result.success(PurchaseError(productId, error.code)))
    }

    /**
     * Two nulls count as the same item, while exactly one null gives false.
     */
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Positions index straight into the helper's old and new lists, and the comparison is
        // delegated to the item callback held in the helper's DiffCallbackHolder config.
        val helper = target as ListDiffHelper
        val oldItem = helper.oldItems.get(oldPosition)
        val newItem = helper.newItems.get(newPosition)
        if (oldItem != null && newItem != null) {
            return ((helper.callbackSource as DiffCallbackHolder).config.itemCallback as DiffItemCallback)
                .areItemsTheSame(oldItem, newItem)
        }
        if (oldItem != null || newItem != null) {
            return false
        }
        return true
    }

    fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val helper = target as ListDiffHelper
        val oldItem = helper.oldItems.get(oldPosition)
        val newItem = helper.newItems.get(newPosition)
        if (oldItem != null && newItem != null) {
            return ((helper.callbackSource as DiffCallbackHolder).config.itemCallback as DiffItemCallback)
                .areContentsTheSame(oldItem, newItem)
        }
        // Non-null pairs go to the item callback; otherwise contents match only when both items
        // are null.
        return oldItem == null && newItem == null
    }

    fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        val helper = target as ListDiffHelper
        val oldItem = helper.oldItems.get(oldPosition)
        val newItem = helper.newItems.get(newPosition)
        // A payload is only asked for a non-null pair, so a null on either side throws
        // AssertionError.
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        return ((helper.callbackSource as DiffCallbackHolder).config.itemCallback as DiffItemCallback)
            .getChangePayload(oldItem, newItem)
    }

    fun onModeSelected(mode: QuickTranslateMode) {
        // Only TAP_MODE hides the option control.
        val showControl = mode != QuickTranslateMode.TAP_MODE
        val service = target as TranslateFloatingHolderService
        // The control is updated before the mode is stored on the service.
        service.handleClickOptionControlTranslate(showControl)
        service.translationMode = mode
        when (mode) {
            // TAP_MODE starts the background activity and PHOTO opens the camera preview screen;
            // any other mode only changes the stored mode.
            QuickTranslateMode.TAP_MODE -> service.startBackgroundActivity()
            QuickTranslateMode.PHOTO -> service.moveToHome("CameraPreviewFragment")
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setAttribute(value: Any?, key: String?) {
        val attributes = target as ConcurrentHashMap<String?, Any?>
        // ConcurrentHashMap does not accept null values, so setting null removes the key.
        if (value != null) {
            attributes.put(key, value)
        } else {
            attributes.remove(key)
        }
    }

    /**
     * Success and restore results go to the same target as failures, each wrapped in
     * `Result.success`.
     */
    override fun onPurchaseSuccess(productId: String) {
        (target as kotlinx.coroutines.channels.c).e(Result.success(PurchasedResult(productId)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAttribute(id: String?): Any? = (target as ConcurrentHashMap<String?, Any?>).get(id)

    override fun onPurchaseRestored(productId: String) {
        (target as kotlinx.coroutines.channels.c).e(Result.success(RestoredResult(productId)))
    }

    /**
     * A null resource gives null; otherwise the resource is wrapped together with the `Resources`
     * held in `target`.
     */
    override fun transform(resource: Resource2?, options: Options?): Resource2? =
        if (resource == null) null else ResourceWrapper(target as Resources, resource)

    /**
     * `target` must be a one-argument function, and the result is passed straight to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * Kind 5 prints the attribute map's contents; every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        5 -> (target as ConcurrentHashMap<*, *>).toString()
        else -> super.toString()
    }
}
