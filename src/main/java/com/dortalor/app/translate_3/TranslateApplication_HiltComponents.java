package com.dortalor.app.translate_3;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the activity-retained, activity, fragment and service components of the app's Hilt tree.
 * The singleton, view, view-model and view-with-fragment components stand in their own
 * TranslateApplication_HiltComponents$X files; each component implements the generated injector
 * of every entry point installed in it.
 */
public final class TranslateApplication_HiltComponents {
  private TranslateApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          TranslateApplication_HiltComponents$ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          TranslateApplication_HiltComponents$ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          TranslateApplication_HiltComponents$FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          TranslateApplication_HiltComponents$ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements com.dortalor.app.translate_3.MainActivity_GeneratedInjector,
      com.dortalor.app.translate_3.floating.PermissionCaptureActivity_GeneratedInjector,
      com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity_GeneratedInjector,
      com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          TranslateApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements com.dortalor.app.translate_3.presentation.language.AppLanguageFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.conversation.ConversationFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.favorite.FavoriteFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.gallery.GalleryAlbumBottomSheet_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.home.HomeFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.home_2.Home2Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.iap.IapFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.iap.IapSaleFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.intro_feature.IntroFeatureFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.history.ChildSaveTranslateFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.child.SubOnboardAdsFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.child.SubOnBoardFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard1Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard2Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard3Fragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.phrase.PhraseFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.select_history.SelectHistoryFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.setting.RatingAppDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.setting.SettingFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.DownloadingDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.TranslatingFileDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.splash.SplashFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.thanks.ThankFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.TranslatorFragment_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog_GeneratedInjector,
      com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_GeneratedInjector,
      com.dortalor.app.translate_3.service.ScreenUnlockService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

}
