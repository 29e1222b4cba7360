/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_SelectModelDialog.inject casts its
 * component to this type and calls it to fill a SelectModelDialog's injected fields.
 */
package com.dortalor.app.translate_3.presentation.translator.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectModelDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectModelDialog_GeneratedInjector {
  void injectSelectModelDialog(SelectModelDialog selectModelDialog);
}
