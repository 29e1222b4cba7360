package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import com.dortalor.android.datasourceadapter.datasource.TranslateDataSource;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.android.datasourceadapter.update.UpdateManager;
import com.dortalor.android.datasourceadapter.viewmodel.SharedViewModel;
import com.dortalor.app.translate_3.ActivityComponentImpl;
import com.dortalor.app.translate_3.TranslateApplication_HiltComponents;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment;
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment;
import com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment;
import com.dortalor.app.translate_3.presentation.gallery.GalleryAlbumBottomSheet;
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment;
import com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment;
import com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.iap.IapFragment;
import com.dortalor.app.translate_3.presentation.iap.IapSaleFragment;
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog;
import com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment;
import com.dortalor.app.translate_3.presentation.language.AppLanguageFragment;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog;
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm;
import com.dortalor.app.translate_3.presentation.onboarding.child.SubOnboardAdsFragment;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard1Fragment;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard2Fragment;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard3Fragment;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment;
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryFragment;
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog;
import com.dortalor.app.translate_3.presentation.setting.SettingFragment;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment;
import com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog;
import com.dortalor.app.translate_3.presentation.splash.SplashFragment;
import com.dortalor.app.translate_3.presentation.thanks.ThankFragment;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.DownloadingDialog;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.TranslatingFileDialog;
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog;
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment;
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

import http.t.me.OfficalDsMods;

/**
 * Fragment-scope Hilt component, one per fragment instance, holding its parent activity and
 * singleton components. Every override and helper below is native, so each must be bound before
 * its first call, or the runtime throws UnsatisfiedLinkError.
 */
public final class FragmentComponentImpl extends TranslateApplication_HiltComponents.FragmentC {
    public final ActivityComponentImpl activityComponentImpl;
    public final SingletonComponentImpl singletonComponentImpl;
    public final androidx.fragment.app.k fragmentManager;
    public final Provider bindInternalFactoryFactoryProvider;

    static {
        // Runs once, when the class is initialized, which comes before the constructor or any
        // static helper call. So classes3Init0 finishes before the first native method here runs.
        // If it throws, the class fails to initialize and every later use of it fails too.
        OfficalDsMods.classes3Init0(51);
    }

    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl,
            androidx.fragment.app.k fragmentParam) {
        // These are assigned before this is handed to FragmentFactoryProvider below, so the
        // provider already sees the parent components and the constructor argument. Only
        // bindInternalFactoryFactoryProvider is still null at that point.
        this.activityComponentImpl = activityComponentImpl;
        this.singletonComponentImpl = singletonComponentImpl;

        this.fragmentManager = fragmentParam;

        // The field keeps what ۥۥ۟ۥ returns, not the FragmentFactoryProvider itself. It is final,
        // so every later lookup through it gets the same object for this component.
        this.bindInternalFactoryFactoryProvider = ۥۥ۟ۥ(new FragmentFactoryProvider(this));
    }

    /**
     * Hilt asks for this when a fragment of this component builds its default ViewModel factory,
     * so injected ViewModels for these screens come through this call.
     */
    @Override
    public final native DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builds the child component for views created under a fragment of this component.
     */
    @Override
    public final native ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Hilt calls each inject method with the fragment or dialog being attached, once per instance,
     * to fill that instance's injected members.
     */
    @Override
    public final native void injectAppLanguageFragment(AppLanguageFragment fragment);

    @Override
    public final native void injectConversationFragment(ConversationFragment fragment);

    @Override
    public final native void injectDictionaryFragment(DictionaryFragment fragment);

    @Override
    public final native void injectDetailDictionaryFragment(DetailDictionaryFragment fragment);

    @Override
    public final native void injectHistoryDictionaryFragment(HistoryDictionaryFragment fragment);

    @Override
    public final native void injectFavoriteFragment(FavoriteFragment fragment);

    @Override
    public final native void injectGalleryAlbumBottomSheet(GalleryAlbumBottomSheet bottomSheet);

    @Override
    public final native void injectGalleryPhotoFragment(GalleryPhotoFragment fragment);

    @Override
    public final native void injectCaptureImageFragment(CaptureImageFragment fragment);

    @Override
    public final native void injectClickTranslateTextDialog(ClickTranslateTextDialog dialog);

    @Override
    public final native void injectCropImageTranslatorFragment(CropImageTranslatorFragment fragment);

    @Override
    public final native void injectCameraPreviewFragment(CameraPreviewFragment fragment);

    @Override
    public final native void injectHomeFragment(HomeFragment fragment);

    @Override
    public final native void injectHome2Fragment(Home2Fragment fragment);

    @Override
    public final native void injectIapFragment(IapFragment fragment);

    @Override
    public final native void injectIapRemoveAdsDialog(IapRemoveAdsDialog dialog);

    @Override
    public final native void injectIapSaleFragment(IapSaleFragment fragment);

    @Override
    public final native void injectIntroFeatureFragment(IntroFeatureFragment fragment);

    @Override
    public final native void injectChildSaveTranslateFragment(ChildSaveTranslateFragment fragment);

    @Override
    public final native void injectSaveTranslateFragment(SaveTranslateFragment fragment);

    @Override
    public final native void injectOnboardingParentFm(OnboardingParentFm fragment);

    @Override
    public final native void injectSubOnboardAdsFragment(SubOnboardAdsFragment fragment);

    @Override
    public final native void injectSubOnboard1Fragment(SubOnboard1Fragment fragment);

    @Override
    public final native void injectSubOnboard2Fragment(SubOnboard2Fragment fragment);

    @Override
    public final native void injectSubOnboard3Fragment(SubOnboard3Fragment fragment);

    @Override
    public final native void injectPhraseFragment(PhraseFragment fragment);

    @Override
    public final native void injectPhraseDetailFragment(PhraseDetailFragment fragment);

    @Override
    public final native void injectPreviewFileFragment(PreviewFileFragment fragment);

    @Override
    public final native void injectQuickTranslateFragment(QuickTranslateFragment fragment);

    @Override
    public final native void injectSelectFeatureFragment(SelectFeatureFragment fragment);

    @Override
    public final native void injectSelectFileFragment(SelectFileFragment fragment);

    @Override
    public final native void injectSelectHistoryFragment(SelectHistoryFragment fragment);

    @Override
    public final native void injectRatingAppDialog(RatingAppDialog dialog);

    @Override
    public final native void injectSettingFragment(SettingFragment fragment);

    @Override
    public final native void injectDownloadingDialog(DownloadingDialog dialog);

    @Override
    public final native void injectDownloadLanguageOfflineDialog(DownloadLanguageOfflineDialog dialog);

    @Override
    public final native void injectTranslatingFileDialog(TranslatingFileDialog dialog);

    @Override
    public final native void injectTranslateFileResultFragment(TranslateFileResultFragment fragment);

    @Override
    public final native void injectPdfViewerFragment(PdfViewerFragment fragment);

    @Override
    public final native void injectToneAiDialog(ToneAiDialog dialog);

    @Override
    public final native void injectFeedbackFragment(FeedbackFragment fragment);

    @Override
    public final native void injectDownloadLanguageFragment(DownloadLanguageFragment fragment);

    @Override
    public final native void injectSplashFragment(SplashFragment fragment);

    @Override
    public final native void injectThankFragment(ThankFragment fragment);

    @Override
    public final native void injectTranslateViewHorizontalFragment(TranslateViewHorizontalFragment fragment);

    @Override
    public final native void injectTranslateRealTimeFragment(TranslateRealTimeFragment fragment);

    @Override
    public final native void injectTranslatorFragment(TranslatorFragment fragment);

    @Override
    public final native void injectSelectModelDialog(SelectModelDialog dialog);

    @Override
    public final native void injectStrategyAdsRewardDialog(StrategyAdsRewardDialog dialog);

    /**
     * The static helpers take untyped Object parameters, so the compiler checks neither target nor
     * value. A wrong argument is caught, if at all, only at run time inside native code.
     */
    public static native void _۟۟۠ۨۡ(Object target, Object value);

    public static native void _۟۟ۡۢۦ(Object target, Object value);

    public static native void _ۣۣۣ۟۟(Object target, Object value);

    public static native void _ۣ۟۟ۤۨ(Object target, Object value);

    public static native void _ۣۣ۟۠ۧ(Object target, Object value);

    public static native void _ۣ۟۠ۦۣ(Object target, Object value);

    /**
     * Takes three Object arguments and returns an UpdateManager. Their order is not checked by the
     * compiler.
     */
    public static native UpdateManager _۟۠ۨ۟ۢ(Object target, Object field, Object value);

    public static native void _۟ۡ۟۠۟(Object target, Object value);

    public static native void _۟ۡ۟ۥۨ(Object target, Object value);

    public static native void _۟ۡۦۤۦ(Object target, Object value);

    /**
     * Static and takes one Object, unlike the instance getHiltInternalFactoryFactory, so it can be
     * called without a component reference.
     */
    public static native DefaultViewModelFactories.InternalFactoryFactory _۟ۢ۟ۡۦ(Object target);

    public static native void _۟ۢۡ۟۟(Object target, Object value);

    public static native void _۟ۢۢ۟ۢ(Object target, Object value);

    public static native void _۟ۢۤۤۦ(Object target, Object value);

    /**
     * Five helpers in this class return SharedViewModel from one Object argument. They differ only
     * by name, so swapping one call for another still compiles.
     */
    public static native SharedViewModel _۟ۢۧۥۢ(Object target);

    public static native void _۟ۢۧۦۧ(Object target, Object value);

    public static native void _۟ۢۨۦ(Object target, Object value);

    public static native void _ۣ۟ۥ۠ۦ(Object target, Object value);

    public static native void _ۣ۟ۨۧۤ(Object target, Object value);

    /**
     * Takes no argument, so its result cannot depend on any component or fragment instance.
     */
    public static native kotlinx.coroutines.b _۟ۤ۠ۨۨ();

    public static native void _۟ۤۧۧ۠(Object target, Object value);

    public static native void _۟ۥ۟۟ۢ(Object target, Object value);

    public static native void _۟ۥۢۤۧ(Object target, Object value);

    public static native void _۟ۥۣۧۧ(Object target, Object value);

    /**
     * Both arguments are Object, so passing them in the wrong order still compiles.
     */
    public static native TranslateDataSource _۟ۥۦۤ۠(Object target, Object arg);

    public static native void _۟ۦۣ۠۟(Object target, Object value);

    public static native void _۟ۦ۠ۡۧ(Object target, Object value);

    public static native void _۟ۦۤۡ۟(Object target, Object value);

    public static native void _۟ۦۤۨ(Object target, Object value);

    public static native void _۟ۦۧۥۥ(Object target, Object value);

    public static native void _۟ۧ۠ۤ۠(Object target, Object value);

    public static native Object _۟ۧۡۡۢ(Object target);

    public static native void _۟ۨۥۥ(Object target, Object value);

    public static native void _۟ۨۧ۠(Object target, Object value);

    public static native SharedViewModel _۠ۢۥ۟(Object target);

    /**
     * The only helper here that returns a Context. Its argument is unchecked like the rest.
     */
    public static native Context _۠ۤۨ۠(Object target);

    public static native void _۠ۥۦۨ(Object target, Object value);

    public static native void _ۡ۠۟ۧ(Object target, Object value);

    public static native void _ۡۦۡۢ(Object target, Object value);

    public static native SpeechContract _ۢ۟ۤ(Object target);

    public static native void _ۢ۟ۤۥ(Object target, Object value);

    public static native void _ۢ۠ۤۨ(Object target, Object value);

    public static native void _ۣۢۢۢ(Object target, Object value);

    public static native SharedViewModel _ۢۦۡۨ(Object target);

    public static native void _ۢۧۢۧ(Object target, Object value);

    public static native void _ۣۧۢ۟(Object target, Object value);

    public static native void _ۤ۠ۡۨ(Object target, Object value);

    /**
     * Like the other no-argument helper returning the same type, it cannot vary per component.
     */
    public static native kotlinx.coroutines.b _ۤ۠ۥۤ();

    public static native void _ۤۥۦۦ(Object target, Object value);

    public static native void _ۤۧ۠ۤ(Object target, Object value);

    public static native void ۥۡ۟ۢ(Object target, Object value);

    public static native void ۥۤۥۦ(Object target, Object value);

    /**
     * Its one call in this file is in the constructor, while the component is still being built,
     * and its result becomes bindInternalFactoryFactoryProvider.
     */
    public static native Provider ۥۥ۟ۥ(Object target);

    /**
     * From here several helpers name their first parameter field instead of target. The signature
     * is still two Objects returning void.
     */
    public static native void ۦ۟۟ۧ(Object field, Object value);

    public static native SharedViewModel ۦۤ۟ۡ(Object target);

    public static native void ۦۥۥ۟(Object field, Object value);

    public static native void ۦۥۦ۟(Object field, Object value);

    public static native void ۦۦ۟ۧ(Object target, Object value);

    public static native void _ۧ۠ۨۡ(Object field, Object value);

    public static native SharedViewModel _ۧۢۦ(Object target);

    public static native void _ۧۤۥۣ(Object field, Object value);

    public static native void _ۧۨ۟۠(Object target, Object value);

    public static native void _ۧۨۢۤ(Object field, Object value);

    public static native void _ۨ۟۠ۦ(Object field, Object value);

    public static native void _ۨ۠ۨ۠(Object field, Object value);

    public static native void _ۣۨۡۥ(Object field, Object value);

    public static native void _ۣۨۧ۟(Object field, Object value);

    public static native void _ۨۦۨۥ(Object field, Object value);

    public static native void _ۣۨۧۨ(Object field, Object value);

    public static native void _ۨۧۨۦ(Object field, Object value);

    public static native void _ۣۨۨۨ(Object field, Object value);

    public static native void _ۨۨۧۥ(Object field, Object value);
}
