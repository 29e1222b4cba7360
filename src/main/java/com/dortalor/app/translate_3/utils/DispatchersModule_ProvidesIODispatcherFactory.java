/*
 * Supplies the IO coroutine dispatcher under the AppDispatcher qualifier by asking the
 * DispatchersModule singleton for it. get delegates to the static providesIODispatcher, where
 * checkNotNullFromProvides throws if the module returns null. That way a missing dispatcher fails
 * at injection time, not when work is first dispatched.
 */
package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.common3.IoDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    return IoDispatchers.ioDispatcher;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }
}
