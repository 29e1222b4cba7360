/*
 * Provides the AppDatabase by passing the application Context, a Moshi instance and a
 * CoroutineDispatcher to RoomModule.provideRoomDb. get() resolves the three providers each time it
 * runs, and the static helper throws NullPointerException if the module returns null.
 */
package com.dortalor.app.translate_3.data.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.dortalor.app.translate_3.data.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ApplicationContext qualifies the Context and AppDispatcher qualifies the dispatcher; the
 * Singleton scope is recorded here, but caching is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class RoomModule_ProvideRoomDbFactory implements Factory<AppDatabase> {
  // Only the application-qualified Context is accepted, so the database is not tied to a
  // shorter-lived Context such as an Activity.
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RoomModule_ProvideRoomDbFactory(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppDatabase get() {
    // Providers are called in argument order: context, Moshi, then dispatcher.
    return provideRoomDb(appContextProvider.get(), moshiProvider.get(), ioDispatcherProvider.get());
  }

  public static RoomModule_ProvideRoomDbFactory create(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RoomModule_ProvideRoomDbFactory(appContextProvider, moshiProvider, ioDispatcherProvider);
  }

  // Direct entry point taking resolved arguments, for callers that skip the factory object.
  public static AppDatabase provideRoomDb(Context appContext, Moshi moshi, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDb(appContext, moshi, ioDispatcher));
  }
}
