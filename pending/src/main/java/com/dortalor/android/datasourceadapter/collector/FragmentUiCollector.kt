/*
 * Adapts a flow collector to a fragment: each emitted value is cast and passed to one update
 * method on one fragment class, with the integer kind choosing both the fragment type and the
 * method. The same kind drives two parallel switches, emit for delivery and functionDelegate for a
 * description of that same method, so the two must stay in step when a case is added or
 * renumbered. Equality and hashing are built only from that description, so collectors are told
 * apart by target method and fragment instance.
 */
package com.dortalor.android.datasourceadapter.collector

import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.core.CallableFunction
import com.dortalor.android.datasourceadapter.dictionary.DictionaryUiState
import com.dortalor.android.datasourceadapter.historydictionary.HistoryUiState
import com.dortalor.android.datasourceadapter.favorite.FavoriteUiState
import com.dortalor.android.datasourceadapter.feedback.FeedbackUiState
import com.dortalor.android.datasourceadapter.flow.FlowValueCollector
import com.dortalor.android.datasourceadapter.functions.FunctionDelegateProvider
import com.dortalor.android.datasourceadapter.gallery.GalleryUiState
import com.dortalor.android.datasourceadapter.history.SaveTranslateUiState
import com.dortalor.android.datasourceadapter.iap2.IapRemoveAdState
import com.dortalor.android.datasourceadapter.selectfeature.SelectFeatureUiState
import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryUiState
import com.dortalor.android.datasourceadapter.setting.SettingUiState
import com.dortalor.android.datasourceadapter.splash.SplashEvent
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment
import com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment
import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment
import com.dortalor.app.translate_3.presentation.iap.IapFragment
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryFragment
import com.dortalor.app.translate_3.presentation.setting.SettingFragment
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment
import com.dortalor.app.translate_3.presentation.splash.SplashFragment
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards each collected value to the fragment's update method selected by [kind];
 * equality and hash code follow the referenced function.
 */
class FragmentUiCollector(
    val fragment: Fragment,
    val kind: Int
) : FlowValueCollector<Any?>, FunctionDelegateProvider {

    /**
     * Builds a new function reference on every call, with the fragment as bound receiver plus the
     * owner class, method name and JVM signature; nothing is cached, so equals and hashCode
     * rebuild it each time they run.
     */
    override fun functionDelegate(): CallableFunction {
        return when (kind) {
            // Each branch casts the fragment first, so a kind that does not match the fragment's
            // class throws ClassCastException before any reference is built; for example, kind 0
            // with a DictionaryFragment fails here.
            0 -> AdaptedFunctionReference(
                2, fragment as PdfViewerFragment, PdfViewerFragment::class.java, "setupViewFile",
                "setupViewFile(Lcom/dortalor/app/translate_3/presentation/translator/file/viewer/PdfViewerUiState;)V", 4
            )

            1 -> AdaptedFunctionReference(
                2, fragment as DictionaryFragment, DictionaryFragment::class.java, "updateViews",
                "updateViews(Lcom/dortalor/app/translate_3/presentation/dictionary/DictionaryUiState;)V", 4
            )

            2 -> AdaptedFunctionReference(
                2, fragment as SelectFeatureFragment, SelectFeatureFragment::class.java, "handleUI",
                "handleUI(Lcom/dortalor/app/translate_3/presentation/select_feature/SelectFeatureUiState;)V", 4
            )

            3 -> AdaptedFunctionReference(
                2, fragment as HistoryDictionaryFragment, HistoryDictionaryFragment::class.java, "updateViews",
                "updateViews(Lcom/dortalor/app/translate_3/presentation/dictionary/history/HistoryUiState;)V", 4
            )

            4 -> AdaptedFunctionReference(
                2, fragment as FavoriteFragment, FavoriteFragment::class.java, "handleUIState",
                "handleUIState(Lcom/dortalor/app/translate_3/presentation/favorite/FavoriteUiState;)V", 4
            )

            5 -> AdaptedFunctionReference(
                2, fragment as SelectHistoryFragment, SelectHistoryFragment::class.java, "updateUI",
                "updateUI(Lcom/dortalor/app/translate_3/presentation/select_history/SelectHistoryUiState;)V", 4
            )

            6 -> AdaptedFunctionReference(
                2, fragment as GalleryPhotoFragment, GalleryPhotoFragment::class.java, "updateView",
                "updateView(Lcom/dortalor/app/translate_3/presentation/gallery/GalleryUiState;)V", 4
            )

            7 -> AdaptedFunctionReference(
                2, fragment as SettingFragment, SettingFragment::class.java, "setupUiSetting",
                "setupUiSetting(Lcom/dortalor/app/translate_3/presentation/setting/SettingUiState;)V", 4
            )

            8 -> AdaptedFunctionReference(
                2, fragment as ChildSaveTranslateFragment, ChildSaveTranslateFragment::class.java, "updateView",
                "updateView(Lcom/dortalor/app/translate_3/presentation/history/SaveTranslateUiState;)V", 4
            )

            9 -> AdaptedFunctionReference(
                2, fragment as FeedbackFragment, FeedbackFragment::class.java, "setupUIState",
                "setupUIState(Lcom/dortalor/app/translate_3/presentation/setting/feed_back/FeedbackUiState;)V", 4
            )

            10 -> AdaptedFunctionReference(
                2, fragment as SplashFragment, SplashFragment::class.java, "handleEventAds",
                "handleEventAds(Lcom/dortalor/app/translate_3/presentation/splash/SplashEvent;)V", 4
            )

            // Kind 11 is the only case whose signature names a plain java.util.List rather than a
            // state class.
            11 -> AdaptedFunctionReference(
                2, fragment as IapFragment, IapFragment::class.java, "updateUiState",
                "updateUiState(Ljava/util/List;)V", 4
            )

            else -> AdaptedFunctionReference(
                2, fragment as IapRemoveAdsDialog, IapRemoveAdsDialog::class.java, "setupUIDialog",
                "setupUIDialog(Lcom/dortalor/app/translate_3/presentation/iap/remove_ads/IapRemoveAdState;)V", 4
            )
        }
    }

    /**
     * Delivers the value directly on the caller's coroutine and never suspends, so the next value
     * is collected only after the fragment method returns.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0 through 11 map one to one onto the cases below; every other value, such as 12 or
        // -1, falls to the final branch and is treated as an IapRemoveAdsDialog.
        when (kind) {
            // A null value or a state of another type fails the cast and throws, so the upstream
            // flow must emit only the state type that matches kind.
            0 -> (fragment as PdfViewerFragment).setupViewFile(
                value as PdfViewerUiState
            )

            1 -> (fragment as DictionaryFragment).updateViews(
                value as DictionaryUiState
            )

            2 -> (fragment as SelectFeatureFragment).handleUI(
                value as SelectFeatureUiState
            )

            3 -> (fragment as HistoryDictionaryFragment).updateViews(
                value as HistoryUiState
            )

            4 -> (fragment as FavoriteFragment).handleUIState(
                value as FavoriteUiState
            )

            5 -> (fragment as SelectHistoryFragment).updateUI(
                value as SelectHistoryUiState
            )

            6 -> (fragment as GalleryPhotoFragment).updateView(
                value as GalleryUiState
            )

            7 -> (fragment as SettingFragment).setupUiSetting(
                value as SettingUiState
            )

            8 -> (fragment as ChildSaveTranslateFragment).updateView(
                value as SaveTranslateUiState
            )

            9 -> (fragment as FeedbackFragment).setupUIState(
                value as FeedbackUiState
            )

            10 -> (fragment as SplashFragment).handleEventAds(
                value as SplashEvent
            )

            // Only the container type is checked here, because List<*> carries no element type at
            // runtime; the elements reach updateUiState unchecked.
            11 -> (fragment as IapFragment).updateUiState(
                value as List<*>
            )

            else -> (fragment as IapRemoveAdsDialog).setupUIDialog(
                value as IapRemoveAdState
            )
        }
    }

    /**
     * Accepts any object that is both a collector and a delegate provider, not only this class,
     * and leaves the result entirely to how the two produced references compare. Because
     * functionDelegate casts the fragment, a collector whose kind and fragment disagree throws
     * here instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowValueCollector<*> && other is FunctionDelegateProvider &&
            functionDelegate() == other.functionDelegate()
    }

    /**
     * Derived from the same reference that equals compares, so collectors that compare equal also
     * hash alike; like equals, it throws ClassCastException when kind and fragment disagree.
     */
    override fun hashCode(): Int {
        return functionDelegate().hashCode()
    }
}
