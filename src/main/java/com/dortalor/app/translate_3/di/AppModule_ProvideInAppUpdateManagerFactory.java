package com.dortalor.app.translate_3.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.dortalor.android.datasourceadapter.update.UpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding that builds the update manager from the application context and the
 * AppUpdateManager binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideInAppUpdateManagerFactory implements Factory<UpdateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public AppModule_ProvideInAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public UpdateManager get() {
    // The AppUpdateManager is fetched from its own provider on every call. The update manager
    // and other consumers share one data source only if that provider returns the same object.
    return provideInAppUpdateManager(module, contextProvider.get(), appUpdateManagerProvider.get());
  }

  public static AppModule_ProvideInAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AppModule_ProvideInAppUpdateManagerFactory(module, contextProvider, appUpdateManagerProvider);
  }

  public static UpdateManager provideInAppUpdateManager(AppModule instance, Context context,
      AppUpdateManager appUpdateManager) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateManager(context, appUpdateManager));
  }
}
