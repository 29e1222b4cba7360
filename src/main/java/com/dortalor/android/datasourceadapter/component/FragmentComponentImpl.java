/*
 * Wires members into fragments and dialogs for one fragment instance, from values held by the
 * singleton component. The constructor stores the activity component, the singleton component and
 * the fragment, and sets up a lazily cached provider for the view-model factory source. Each
 * inject method then reads values from the singleton component's provider fields through
 * SingletonComponent2.get and passes them to the screen's generated MembersInjector setters. For
 * BaseFragment subclasses the base-class fields are set before the screen's own. Two values are
 * built here instead of read from a singleton provider field: the loading dialog manager and the
 * live text recognition processor. The loading dialog manager is built anew on each inject call.
 */
package com.dortalor.android.datasourceadapter.component;

import android.content.Context;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.android.datasourceadapter.update.UpdateManager;
import com.dortalor.app.translate_3.ActivityComponentImpl;
import com.dortalor.app.translate_3.ViewWithFragmentComponentBuilderImpl;
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager_Factory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import http.t.me.OfficalDsMods;

/**
 * Fragment-scope Hilt component, one per fragment instance, holding its parent activity and
 * singleton components. Each inject method fills one screen's fields from the singleton component.
 */
public final class FragmentComponentImpl extends TranslateApplication_HiltComponents.FragmentC {
    /**
     * Parent activity component. getHiltInternalFactoryFactory forwards to it, so view-model
     * factory lookups made through this class resolve at the activity level, not here.
     */
    public final ActivityComponentImpl activityComponentImpl;
    /**
     * Holds the provider fields that the inject methods read. Each read happens inside the inject
     * call, not when this component is built, so a screen gets whatever the provider yields at
     * injection time.
     */
    public final SingletonComponent2 singletonComponentImpl;
    /**
     * Holds the Fragment given to the constructor; its type is Fragment, not a manager.
     * LoadingDialogManager_Factory.newInstance receives this stored fragment, not the object
     * passed to the inject method, so the dialog manager is bound to the fragment this component
     * was built for.
     */
    public final androidx.fragment.app.Fragment fragmentManager;
    /**
     * Lazily caching provider. Its first get calls FragmentFactoryProvider.get, which reaches the
     * activity component's factory factory; later gets return that same cached object.
     */
    public final Provider bindInternalFactoryFactoryProvider;

    static {
        // The JVM runs this once when the class is initialized, which is before the constructor
        // and before any static helper in this class can be used, including the DoubleCheck
        // wrapper below.
        OfficalDsMods.classes3Init0(51);
    }

    /**
     * The parents are stored before the provider is built. The provider receives this object while
     * the constructor is still running. That works because DoubleCheck does not call get when it
     * wraps a provider, so the activity component is not touched until the first real lookup.
     */
    public FragmentComponentImpl(
            SingletonComponent2 singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl,
            androidx.fragment.app.Fragment fragmentParam) {
        this.activityComponentImpl = activityComponentImpl;
        this.singletonComponentImpl = singletonComponentImpl;

        this.fragmentManager = fragmentParam;

        // Goes through ۥۥ۟ۥ, which is DoubleCheck.provider. The result is that
        // FragmentFactoryProvider.get, and with it the activity component lookup, runs once and
        // its result is cached for the life of this component.
        this.bindInternalFactoryFactoryProvider = ۥۥ۟ۥ(new FragmentFactoryProvider(this));
    }

    /**
     * Forwards on every call and does not use the cache in bindInternalFactoryFactoryProvider.
     * Each call therefore returns whatever the activity component returns at that moment.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Hands out a new ViewWithFragmentComponentBuilderImpl on each call. It is built with no
     * arguments, so it carries no link to this component, the fragment or the singleton component.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl();
    }

    /**
     * Sets the three BaseFragment fields (session state manager, main intermediate dispatcher,
     * remote config controller), then the screen's preference provider and interstitial ad. The
     * setter here is named injectPreferenceProvider, but it receives the same
     * sharePreferenceProviderProvider value that other screens get through
     * injectSharePreferenceProvider.
     */
    @Override
    public final void injectAppLanguageFragment(AppLanguageFragment fragment) {
        // Each value is fetched through the static SingletonComponent2.get helper during this
        // call, not captured when the component was built. The base-class fields come first, as in
        // every BaseFragment method in this class.
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.language.AppLanguageFragment_MembersInjector.injectPreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.language.AppLanguageFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * After the base fields, sets the TTS manager, the shared-preference provider and the
     * interstitial ad, in that order. The TTS manager comes from provideTTSManagerProvider, which
     * is also read for the phrase, phrase detail, translator, real-time, horizontal-view screens
     * and for ClickTranslateTextDialog.
     */
    @Override
    public final void injectConversationFragment(ConversationFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.conversation.ConversationFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
        com.dortalor.app.translate_3.presentation.conversation.ConversationFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.conversation.ConversationFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields plus the interstitial ad and nothing else. DetailDictionaryFragment
     * receives the same four values. HistoryDictionaryFragment, from the same dictionary feature,
     * stops after the base fields.
     */
    @Override
    public final void injectDictionaryFragment(DictionaryFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the same four values as DictionaryFragment, but through DetailDictionaryFragment's own
     * injector class. A change to one dictionary screen's ad wiring therefore does not carry over
     * to the other.
     */
    @Override
    public final void injectDetailDictionaryFragment(DetailDictionaryFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Receives only the three BaseFragment fields. Giving this screen an ad or preference member
     * would need a call to HistoryDictionaryFragment's own injector here, the way
     * DictionaryFragment has one.
     */
    @Override
    public final void injectHistoryDictionaryFragment(HistoryDictionaryFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Base fields only, like HistoryDictionaryFragment. No ad, preference or TTS member is set for
     * this screen.
     */
    @Override
    public final void injectFavoriteFragment(FavoriteFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    @Override
    public final void injectGalleryAlbumBottomSheet(GalleryAlbumBottomSheet bottomSheet) {
        // No injected members.
    }

    /**
     * Sets the base fields, then the interstitial ad from provideInterAdProvider. It reads the
     * same provider field as the other screens that carry an ad, so they all receive whatever
     * object that provider yields.
     */
    @Override
    public final void injectGalleryPhotoFragment(GalleryPhotoFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then a loading dialog manager, the shared-preference provider and the
     * interstitial ad. The dialog manager is the only value on this screen that is built in this
     * class; the rest come from singleton provider fields.
     */
    @Override
    public final void injectCaptureImageFragment(CaptureImageFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        // newInstance builds a new LoadingDialogManager from the stored fragment on every call.
        // InstanceFactory.create wraps that object so it can pass through SingletonComponent2.get
        // like the provider fields. Nothing keeps the instance between calls, so a second
        // injection creates a second manager.
        com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment_MembersInjector.injectLoadingDialogManager(fragment, SingletonComponent2.get(InstanceFactory.create(LoadingDialogManager_Factory.newInstance(fragmentManager))));
        com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Not routed through BaseFragment_MembersInjector. Only two fields are set, in this order: the
     * shared-preference provider, then the TTS manager.
     */
    @Override
    public final void injectClickTranslateTextDialog(ClickTranslateTextDialog dialog) {
        com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog_MembersInjector.injectSharePreferenceProvider(dialog, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog_MembersInjector.injectTtsManager(dialog, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
    }

    /**
     * Base fields plus the interstitial ad, the same set of values as GalleryPhotoFragment and
     * PreviewFileFragment, each through its own injector class.
     */
    @Override
    public final void injectCropImageTranslatorFragment(CropImageTranslatorFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then a live text recognition processor, then the shared-preference
     * provider and the interstitial ad. This is the one method here that assembles a processor
     * from several recognizer providers.
     */
    @Override
    public final void injectCameraPreviewFragment(CameraPreviewFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        // TextRecognitionProcessor_Factory.create takes six providers in positional order: the
        // general, Devanagari, Korean, Japanese and Chinese recognizer providers, then shared
        // preferences. The factory is created on each call and is not wrapped in DoubleCheck, so
        // nothing in this component caches the processor it yields.
        com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment_MembersInjector.injectLiveCameraProcessor(fragment, SingletonComponent2.get(com.dortalor.app.translate_3.presentation.ocr.live.TextRecognitionProcessor_Factory.create(singletonComponentImpl.textRecognizerProviderProvider, singletonComponentImpl.textRecognizerDevanagariProviderProvider, singletonComponentImpl.textRecognizerKoreanProviderProvider, singletonComponentImpl.textRecognizerJapaneseProviderProvider, singletonComponentImpl.textRecognizerChineseProviderProvider, singletonComponentImpl.sharePreferenceProviderProvider)));
        com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then the shared-preference provider, the in-app update manager and the
     * interstitial ad. NewHome1, NewHome2, NewHome5 and Home2Fragment receive the same six values
     * in the same order, each through its own injector class.
     */
    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.home.HomeFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.home.HomeFragment_MembersInjector.injectMInAppUpdateManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideInAppUpdateManagerProvider));
        com.dortalor.app.translate_3.presentation.home.HomeFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Mirrors injectHomeFragment. It calls injectMInAppUpdateManager on NewHome1Fragment's
     * injector with the value from provideInAppUpdateManagerProvider, which only the five home
     * screen methods read.
     */
    @Override
    public final void injectNewHome1Fragment(com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment_MembersInjector.injectMInAppUpdateManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideInAppUpdateManagerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * The same six injections as injectNewHome1Fragment, listed separately. A wiring change made
     * to one home variant does not reach this one unless it is repeated here.
     */
    @Override
    public final void injectNewHome2Fragment(com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment_MembersInjector.injectMInAppUpdateManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideInAppUpdateManagerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Wired like the other home variants, with shared preferences first, the update manager second
     * and the interstitial ad last, after the base fields.
     */
    @Override
    public final void injectNewHome5Fragment(com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment_MembersInjector.injectMInAppUpdateManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideInAppUpdateManagerProvider));
        com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * The fifth home screen with identical wiring. Home2Fragment's injector lives in the home_2
     * package, while the NewHome variants use home.v2.
     */
    @Override
    public final void injectHome2Fragment(Home2Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.home_2.Home2Fragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.home_2.Home2Fragment_MembersInjector.injectMInAppUpdateManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideInAppUpdateManagerProvider));
        com.dortalor.app.translate_3.presentation.home_2.Home2Fragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Base fields only. None of the four IAP fragment methods here (IapFragment, IapSaleFragment,
     * IapTranslateFileFragment, IapQuickTranslateFragment) sets an interstitial ad or preference
     * provider.
     */
    @Override
    public final void injectIapFragment(IapFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * An empty override kept for the FragmentC contract. Unlike the IAP fragments, it does not
     * even receive the three base fields.
     */
    @Override
    public final void injectIapRemoveAdsDialog(IapRemoveAdsDialog dialog) {
        // No injected members.
    }

    /**
     * Sets the three base fields, exactly as injectIapFragment does.
     */
    @Override
    public final void injectIapSaleFragment(IapSaleFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * The parameter type is written fully qualified because it is not imported. The body sets only
     * the three base fields.
     */
    @Override
    public final void injectIapTranslateFileFragment(com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Also fully qualified and also base fields only. The quick translate screen itself, in
     * injectQuickTranslateFragment, additionally gets a capture-screen manager and the
     * interstitial ad.
     */
    @Override
    public final void injectIapQuickTranslateFragment(com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Sets the base fields plus the shared-preference provider, with no interstitial ad.
     */
    @Override
    public final void injectIntroFeatureFragment(IntroFeatureFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    /**
     * Base fields plus the interstitial ad. SaveTranslateFragment, from the same history package,
     * receives the same set.
     */
    @Override
    public final void injectChildSaveTranslateFragment(ChildSaveTranslateFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * The same four values as ChildSaveTranslateFragment, set through SaveTranslateFragment's own
     * injector.
     */
    @Override
    public final void injectSaveTranslateFragment(SaveTranslateFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * The parent onboarding screen gets the base fields and the interstitial ad. None of the child
     * onboarding methods below set an ad, including SubOnboardAdsFragment.
     */
    @Override
    public final void injectOnboardingParentFm(OnboardingParentFm fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Base fields only. No ad provider is passed to this screen by this component.
     */
    @Override
    public final void injectSubOnboardAdsFragment(SubOnboardAdsFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * The parameter comes from the onboarding.child package and is fully qualified. Only the three
     * base fields are set.
     */
    @Override
    public final void injectSubOnBoardFragment(com.dortalor.app.translate_3.presentation.onboarding.child.SubOnBoardFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * The first of three child_v2 onboarding pages, each wired with the three base fields only.
     */
    @Override
    public final void injectSubOnboard1Fragment(SubOnboard1Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Identical to injectSubOnboard1Fragment apart from the fragment type.
     */
    @Override
    public final void injectSubOnboard2Fragment(SubOnboard2Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * The third child_v2 page, again limited to the base fields.
     */
    @Override
    public final void injectSubOnboard3Fragment(SubOnboard3Fragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Sets the base fields, then the interstitial ad before the TTS manager. PhraseDetailFragment
     * sets the same two members in the opposite order.
     */
    @Override
    public final void injectPhraseFragment(PhraseFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.phrase.PhraseFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
        com.dortalor.app.translate_3.presentation.phrase.PhraseFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
    }

    /**
     * Sets the base fields, then the TTS manager and the interstitial ad, read from the same two
     * providers PhraseFragment uses.
     */
    @Override
    public final void injectPhraseDetailFragment(PhraseDetailFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
        com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Base fields plus the interstitial ad.
     */
    @Override
    public final void injectPreviewFileFragment(PreviewFileFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then the capture-screen manager and the interstitial ad.
     * SettingFragment is the only other fragment in this class given captureScreenManagerProvider.
     */
    @Override
    public final void injectQuickTranslateFragment(QuickTranslateFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment_MembersInjector.injectDoCaptureScreenManager(fragment, SingletonComponent2.get(singletonComponentImpl.captureScreenManagerProvider));
        com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Base fields only.
     */
    @Override
    public final void injectSelectFeatureFragment(SelectFeatureFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Base fields plus the interstitial ad. SelectHistoryFragment, below, gets only the base
     * fields.
     */
    @Override
    public final void injectSelectFileFragment(SelectFileFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Base fields only, with no ad, unlike SelectFileFragment.
     */
    @Override
    public final void injectSelectHistoryFragment(SelectHistoryFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Not a BaseFragment path. Its one member is the shared-preference provider.
     */
    @Override
    public final void injectRatingAppDialog(RatingAppDialog dialog) {
        com.dortalor.app.translate_3.presentation.setting.RatingAppDialog_MembersInjector.injectSharePreferenceProvider(dialog, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    /**
     * The same three extra values as QuickTranslateFragment, in the same order: the base fields,
     * then the capture-screen manager, then the interstitial ad.
     */
    @Override
    public final void injectSettingFragment(SettingFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.setting.SettingFragment_MembersInjector.injectDoCaptureScreenManager(fragment, SingletonComponent2.get(singletonComponentImpl.captureScreenManagerProvider));
        com.dortalor.app.translate_3.presentation.setting.SettingFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * An empty override required by FragmentC. The downloading dialog receives no members from
     * this component.
     */
    @Override
    public final void injectDownloadingDialog(DownloadingDialog dialog) {
        // No injected members.
    }

    /**
     * Empty override. The similarly named DownloadLanguageFragment, in contrast, gets the base
     * fields and the interstitial ad.
     */
    @Override
    public final void injectDownloadLanguageOfflineDialog(DownloadLanguageOfflineDialog dialog) {
        // No injected members.
    }

    /**
     * An empty override kept so FragmentC's declared method has a body.
     */
    @Override
    public final void injectTranslatingFileDialog(TranslatingFileDialog dialog) {
        // No injected members.
    }

    /**
     * Base fields plus the interstitial ad.
     */
    @Override
    public final void injectTranslateFileResultFragment(TranslateFileResultFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then the interstitial ad before the shared-preference provider. Most
     * screens in this class that take both set preferences first.
     */
    @Override
    public final void injectPdfViewerFragment(PdfViewerFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
        com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    /**
     * Its one injected member is the shared-preference provider, and no base fields are set.
     */
    @Override
    public final void injectToneAiDialog(ToneAiDialog dialog) {
        com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog_MembersInjector.injectSharePreferenceProvider(dialog, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    /**
     * Base fields only.
     */
    @Override
    public final void injectFeedbackFragment(FeedbackFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Base fields plus the interstitial ad.
     */
    @Override
    public final void injectDownloadLanguageFragment(DownloadLanguageFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields plus shared preferences through a setter named
     * injectPreferenceProvider, the same setter name AppLanguageFragment's injector uses.
     */
    @Override
    public final void injectSplashFragment(SplashFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.splash.SplashFragment_MembersInjector.injectPreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
    }

    /**
     * Base fields only.
     */
    @Override
    public final void injectThankFragment(ThankFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    /**
     * Sets the base fields plus the TTS manager, with no ad or preference provider.
     */
    @Override
    public final void injectTranslateViewHorizontalFragment(TranslateViewHorizontalFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
    }

    /**
     * The largest fragment set in this class, seven calls: the base fields, then the TTS manager,
     * a new loading dialog manager, shared preferences and the interstitial ad.
     */
    @Override
    public final void injectTranslateRealTimeFragment(TranslateRealTimeFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
        // As in CaptureImageFragment, a new LoadingDialogManager is built from the stored fragment
        // on this call. It is a separate object from any manager created for another screen.
        com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment_MembersInjector.injectLoadingDialogManager(fragment, SingletonComponent2.get(InstanceFactory.create(LoadingDialogManager_Factory.newInstance(fragmentManager))));
        com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
    }

    /**
     * Sets the base fields, then shared preferences, the interstitial ad and the TTS manager, in
     * that order.
     */
    @Override
    public final void injectTranslatorFragment(TranslatorFragment fragment) {
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, SingletonComponent2.get(singletonComponentImpl.appSessionStateManagerProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, SingletonComponent2.get(singletonComponentImpl.providesMainIntermediateDispatcherProvider));
        com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector.injectRemoteConfigController(fragment, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
        com.dortalor.app.translate_3.presentation.translator.TranslatorFragment_MembersInjector.injectSharePreferenceProvider(fragment, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.translator.TranslatorFragment_MembersInjector.injectInterAd(fragment, SingletonComponent2.get(singletonComponentImpl.provideInterAdProvider));
        com.dortalor.app.translate_3.presentation.translator.TranslatorFragment_MembersInjector.injectTtsManager(fragment, SingletonComponent2.get(singletonComponentImpl.provideTTSManagerProvider));
    }

    /**
     * Sets shared preferences, then an IO dispatcher. This is the only method in this class that
     * reads providesIODispatcherProvider; the BaseFragment screens get the main intermediate
     * dispatcher instead.
     */
    @Override
    public final void injectSelectModelDialog(SelectModelDialog dialog) {
        com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog_MembersInjector.injectSharePreferenceProvider(dialog, SingletonComponent2.get(singletonComponentImpl.sharePreferenceProviderProvider));
        com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog_MembersInjector.injectIoDispatcher(dialog, SingletonComponent2.get(singletonComponentImpl.providesIODispatcherProvider));
    }

    /**
     * Its one member is the remote config controller, set through StrategyAdsRewardDialog's own
     * injector, not BaseFragment_MembersInjector.
     */
    @Override
    public final void injectStrategyAdsRewardDialog(StrategyAdsRewardDialog dialog) {
        com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog_MembersInjector.injectRemoteConfigController(dialog, SingletonComponent2.get(singletonComponentImpl.remoteConfigControllerProvider));
    }

    public static native void _۟۟۠ۨۡ(Object target, Object value);

    public static native void _۟۟ۡۢۦ(Object target, Object value);

    public static native void _ۣۣۣ۟۟(Object target, Object value);

    public static native void _ۣ۟۟ۤۨ(Object target, Object value);

    public static native void _ۣۣ۟۠ۧ(Object target, Object value);

    public static native void _ۣ۟۠ۦۣ(Object target, Object value);

    public static native UpdateManager _۟۠ۨ۟ۢ(Object target, Object field, Object value);

    public static native void _۟ۡ۟۠۟(Object target, Object value);

    public static native void _۟ۡ۟ۥۨ(Object target, Object value);

    public static native void _۟ۡۦۤۦ(Object target, Object value);

    public static native DefaultViewModelFactories.InternalFactoryFactory _۟ۢ۟ۡۦ(Object target);

    public static native void _۟ۢۡ۟۟(Object target, Object value);

    public static native void _۟ۢۢ۟ۢ(Object target, Object value);

    public static native void _۟ۢۤۤۦ(Object target, Object value);

    /**
     * Five uncalled helpers here returned a shared view model the tree doesn't hold (one more a
     * data source); they return Object. They differ only by name.
     */
    public static native Object _۟ۢۧۥۢ(Object target);

    public static native void _۟ۢۧۦۧ(Object target, Object value);

    public static native void _۟ۢۨۦ(Object target, Object value);

    public static native void _ۣ۟ۥ۠ۦ(Object target, Object value);

    public static native void _ۣ۟ۨۧۤ(Object target, Object value);

    public static native kotlinx.coroutines.CoroutineDispatcher _۟ۤ۠ۨۨ();

    public static native void _۟ۤۧۧ۠(Object target, Object value);

    public static native void _۟ۥ۟۟ۢ(Object target, Object value);

    public static native void _۟ۥۢۤۧ(Object target, Object value);

    public static native void _۟ۥۣۧۧ(Object target, Object value);

    public static native Object _۟ۥۦۤ۠(Object target, Object arg);

    public static native void _۟ۦۣ۠۟(Object target, Object value);

    public static native void _۟ۦ۠ۡۧ(Object target, Object value);

    public static native void _۟ۦۤۡ۟(Object target, Object value);

    public static native void _۟ۦۤۨ(Object target, Object value);

    public static native void _۟ۦۧۥۥ(Object target, Object value);

    public static native void _۟ۧ۠ۤ۠(Object target, Object value);

    public static native Object _۟ۧۡۡۢ(Object target);

    public static native void _۟ۨۥۥ(Object target, Object value);

    public static native void _۟ۨۧ۠(Object target, Object value);

    public static native Object _۠ۢۥ۟(Object target);

    public static native Context _۠ۤۨ۠(Object target);

    public static native void _۠ۥۦۨ(Object target, Object value);

    public static native void _ۡ۠۟ۧ(Object target, Object value);

    public static native void _ۡۦۡۢ(Object target, Object value);

    public static native SpeechContract _ۢ۟ۤ(Object target);

    public static native void _ۢ۟ۤۥ(Object target, Object value);

    public static native void _ۢ۠ۤۨ(Object target, Object value);

    public static native void _ۣۢۢۢ(Object target, Object value);

    public static native Object _ۢۦۡۨ(Object target);

    public static native void _ۢۧۢۧ(Object target, Object value);

    public static native void _ۣۧۢ۟(Object target, Object value);

    public static native void _ۤ۠ۡۨ(Object target, Object value);

    public static native kotlinx.coroutines.CoroutineDispatcher _ۤ۠ۥۤ();

    public static native void _ۤۥۦۦ(Object target, Object value);

    public static native void _ۤۧ۠ۤ(Object target, Object value);

    public static native void ۥۡ۟ۢ(Object target, Object value);

    public static native void ۥۤۥۦ(Object target, Object value);

    /**
     * Casts its argument to Provider and wraps it with DoubleCheck.provider, so the returned
     * provider caches its first get. An argument that is not a Provider fails with
     * ClassCastException before any wrapping. The constructor passes the FragmentFactoryProvider
     * through this method.
     */
    public static Provider ۥۥ۟ۥ(Object target) {
        return DoubleCheck.provider((Provider) target);
    }

    public static native void ۦ۟۟ۧ(Object field, Object value);

    public static native Object ۦۤ۟ۡ(Object target);

    public static native void ۦۥۥ۟(Object field, Object value);

    public static native void ۦۥۦ۟(Object field, Object value);

    public static native void ۦۦ۟ۧ(Object target, Object value);

    public static native void _ۧ۠ۨۡ(Object field, Object value);

    public static native Object _ۧۢۦ(Object target);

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
