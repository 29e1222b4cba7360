/*
 * Creates a LoadingDialogManager bound to a Fragment. get() pulls the host fragment from its
 * provider and passes it to newInstance(), which calls the constructor.
 */
package com.dortalor.app.translate_3.presentation.base;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class LoadingDialogManager_Factory implements Factory<LoadingDialogManager> {
  private final Provider<Fragment> hostProvider;

  public LoadingDialogManager_Factory(Provider<Fragment> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public LoadingDialogManager get() {
    return newInstance(hostProvider.get());
  }

  public static LoadingDialogManager_Factory create(Provider<Fragment> hostProvider) {
    return new LoadingDialogManager_Factory(hostProvider);
  }

  public static LoadingDialogManager newInstance(Fragment host) {
    return new LoadingDialogManager(host);
  }
}
