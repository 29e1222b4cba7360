/*
 * Supplies dependency injection at the activity level, beneath a singleton component and an
 * activity-retained component. It passes both parents, and itself, to the child builders it
 * creates for fragments, views and view models. Hilt's view-model factory is built from a key map
 * naming every view model that can be created through injection, paired with a new view-model
 * component builder. The four inject methods fill fields of specific activities with objects read
 * from the singleton component's providers. The only state is the three parent references set in
 * the constructor, and nothing is cached, so every builder or key-map request creates a new
 * object.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.google.common.collect.ImmutableMap;
import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.common3.ReloadTask;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.floating.PermissionCaptureActivity;
import com.dortalor.app.translate_3.floating.PermissionCaptureActivity_MembersInjector;
import com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel_HiltModules;
import com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity_MembersInjector;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity_MembersInjector;
import com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.home.HomeViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.iap.IapSaleViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.iap.IapSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.iap.IapViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.iap.IapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.setting.SettingViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.setting.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.splash.SplashViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Implements the ActivityC contract. Every child builder made here receives the same parent
 * references, so objects held at the singleton or retained level are shared by all of this
 * activity's children.
 */
public final class ActivityComponentImpl extends TranslateApplication_HiltComponents.ActivityC {
   /**
    * Always equal to this; kept as a field so child builders are handed the activity component the
    * same way as the two parent references.
    */
   public final ActivityComponentImpl activityComponent;
   /**
    * Application-wide parent. Every injected activity field below is read from its providers, and
    * it is passed to every child builder.
    */
   public final SingletonComponent2 singletonComponent;
   /**
    * Activity-retained parent. View-model builders receive it but never this activity component,
    * so view models built here cannot reach activity-level objects.
    */
   public final ActivityRetainedComponentImpl activityRetainedComponent;

   /**
    * Neither argument is null-checked. A null singleton parent only shows up later, as a
    * NullPointerException in an inject method; the builders would just store the null.
    */
   public ActivityComponentImpl(SingletonComponent2 singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.activityComponent = this;
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call, so fragments never share builder state. The caller
      // must still call fragment(...) before build(), or build() throws.
      return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key map is rebuilt on every call rather than cached, so each factory request costs a
      // fresh 38-entry ImmutableMap.
      Map<Class<?>, Boolean> viewModelKeys = this.getViewModelKeys();
      ActivityRetainedComponentImpl retainedComponent = this.activityRetainedComponent;
      // The view-model builder gets only the singleton and retained parents, the same pair
      // getViewModelComponentBuilder uses. View models therefore see one parent graph whichever
      // path creates them. The factory consults the key map to know which view-model classes it
      // may build through the component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelComponentBuilderImpl(this.singletonComponent, retainedComponent));
   }

   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; the activity component is not passed, in line with the factory
      // path above.
      return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
   }

   /**
    * Maps each injectable view model, identified by the class-name string in its LazyMapKey
    * holder, to the Boolean its KeyModule.provide() returns. A view model added to the app needs a
    * put here, or the factory will not treat it as injectable.
    */
   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap lets callers look up by Class while the map stores name strings, so no
      // view-model class has to be loaded just to build it. Guava's build() throws
      // IllegalArgumentException if two puts share a key, so a duplicated key name fails on every
      // call. The 36 passed to builderWithExpectedSize is only a capacity hint: the builder grows
      // past it, as it does here with 38 entries.
      return LazyClassKeyMap.<Boolean>of(
         ImmutableMap.<String, Boolean>builderWithExpectedSize(36)
            .put(AppLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppLanguageViewModel_HiltModules.KeyModule.provide())
            .put(BackgroundFloatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BackgroundFloatingViewModel_HiltModules.KeyModule.provide())
            .put(CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CaptureTranslateViewModel_HiltModules.KeyModule.provide())
            .put(ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationViewModel_HiltModules.KeyModule.provide())
            .put(CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CropImageViewModel_HiltModules.KeyModule.provide())
            .put(DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailDictionaryViewModel_HiltModules.KeyModule.provide())
            .put(DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DictionaryViewModel_HiltModules.KeyModule.provide())
            .put(
               DownloadLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               DownloadLanguageViewModel_HiltModules.KeyModule.provide()
            )
            .put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide())
            .put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide())
            .put(FileTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FileTranslateViewModel_HiltModules.KeyModule.provide())
            .put(GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GalleryPhotoViewModel_HiltModules.KeyModule.provide())
            .put(
               HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               HistoryDictionaryViewModel_HiltModules.KeyModule.provide()
            )
            .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
            .put(IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapRemoveAdsViewModel_HiltModules.KeyModule.provide())
            .put(IapSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapSaleViewModel_HiltModules.KeyModule.provide())
            .put(IapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapViewModel_HiltModules.KeyModule.provide())
            .put(com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules.KeyModule.provide())
            .put(com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules.KeyModule.provide())
            .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
            .put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules.KeyModule.provide())
            .put(PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PdfViewerViewModel_HiltModules.KeyModule.provide())
            .put(PhraseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhraseDetailViewModel_HiltModules.KeyModule.provide())
            .put(PhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhraseViewModel_HiltModules.KeyModule.provide())
            .put(PreviewFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreviewFileViewModel_HiltModules.KeyModule.provide())
            .put(QuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickTranslateViewModel_HiltModules.KeyModule.provide())
            .put(SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveTranslateViewModel_HiltModules.KeyModule.provide())
            .put(SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectFeatureViewModel_HiltModules.KeyModule.provide())
            .put(SelectFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectFileViewModel_HiltModules.KeyModule.provide())
            .put(SelectHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectHistoryViewModel_HiltModules.KeyModule.provide())
            .put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingViewModel_HiltModules.KeyModule.provide())
            .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
            .put(TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TakePictureViewModel_HiltModules.KeyModule.provide())
            .put(
               TranslateFileResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               TranslateFileResultViewModel_HiltModules.KeyModule.provide()
            )
            .put(
               TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               TranslateOfflineViewModel_HiltModules.KeyModule.provide()
            )
            .put(
               TranslateRealTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               TranslateRealTimeViewModel_HiltModules.KeyModule.provide()
            )
            .put(
               TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
               TranslateViewHorizontalViewModel_HiltModules.KeyModule.provide()
            )
            .put(TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslatorViewModel_HiltModules.KeyModule.provide())
            .build()
      );
   }

   /**
    * Views get the same three parents as fragments, so they can reach activity-level objects as
    * well as singleton ones.
    */
   @Override
   public final ViewComponentBuilder viewComponentBuilder() {
      // New builder per call; the builder's own view setter must be called before its build().
      return new ViewComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
   }

   /**
    * Sets the two injected fields of BackgroundProcessTextActivity. Both come from the singleton
    * component, none from the activity or retained level.
    */
   @Override
   public final void injectBackgroundProcessTextActivity(BackgroundProcessTextActivity activity) {
      // Local alias only, so the field is read once; it has no other role.
      SingletonComponent2 singleton = this.singletonComponent;
      // The provider's get() result is cast to SharePreferenceProvider. A provider yielding
      // another type would throw ClassCastException here, during injection, rather than when the
      // activity later uses the field.
      BackgroundProcessTextActivity_MembersInjector.injectSharePreferenceProvider(activity, (SharePreferenceProvider)singleton.sharePreferenceProviderProvider.get());
      // ttsManager() is a method on the singleton component, not a provider field like the others.
      // Its result is cast to the SpeechContract interface the injector expects.
      BackgroundProcessTextActivity_MembersInjector.injectTtsManager(activity, (SpeechContract) singleton.ttsManager());
   }

   /**
    * Fills MainActivity's three fields in order: preference provider, resume-ads strategy
    * controller, then remote-config controller. Each get() runs before the next injector call, so
    * an exception partway through leaves the later fields unset.
    */
   @Override
   public final void injectMainActivity(MainActivity activity) {
      SingletonComponent2 singleton = this.singletonComponent;
      // Same preference-provider source as the other three inject methods; whether they share one
      // instance depends on how that provider is scoped in the singleton component.
      MainActivity_MembersInjector.injectSharePreferenceProvider(activity, (SharePreferenceProvider)singleton.sharePreferenceProviderProvider.get());
      // The resume-ads strategy controller is typed here as ReloadTask, and the cast must match
      // the object the provider really returns.
      MainActivity_MembersInjector.injectResumeAdsStrategyController(activity, (ReloadTask)singleton.resumeAdsStrategyControllerProvider.get());
      // The remote-config controller is cast to RemoteConfigRepository, which is the type the
      // injector method accepts.
      MainActivity_MembersInjector.injectRemoteConfigController(activity, (RemoteConfigRepository)singleton.remoteConfigControllerProvider.get());
   }

   /**
    * Injects the capture-screen manager before the preference provider; both are read from the
    * singleton graph.
    */
   @Override
   public final void injectPermissionCaptureActivity(PermissionCaptureActivity activity) {
      SingletonComponent2 singleton = this.singletonComponent;
      // If this provider's get() throws, the preference-provider field below is never set.
      PermissionCaptureActivity_MembersInjector.injectDoCaptureScreenManager(activity, (CaptureScreenManager)singleton.captureScreenManagerProvider.get());
      PermissionCaptureActivity_MembersInjector.injectSharePreferenceProvider(activity, (SharePreferenceProvider)singleton.sharePreferenceProviderProvider.get());
   }

   /**
    * Only one field to fill, so the singleton component is read directly without a local alias.
    */
   @Override
   public final void injectWatchRewardActivity(WatchRewardActivity activity) {
      WatchRewardActivity_MembersInjector.injectSharePreferenceProvider(activity, (SharePreferenceProvider)this.singletonComponent.sharePreferenceProviderProvider.get());
   }
}
