/*
 * Supplies the key-set marker for SelectFileViewModel. get and provide both return
 * KeyModule.provide(), which is true. create builds nothing and returns the object in
 * SelectFileViewModelFactoryHolder.viewModelFactory, so all callers of create share that instance.
 */
package com.dortalor.app.translate_3.presentation.select_file;

import com.dortalor.android.datasourceadapter.selectfile.SelectFileViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectFileViewModelFactoryHolder.viewModelFactory;
  }

  public static boolean provide() {
    return SelectFileViewModel_HiltModules.KeyModule.provide();
  }
}
