/*
 * Hilt entry point installed in the fragment component; the dialog's generated base class casts
 * its component to this interface and calls its one method to inject the dialog's fields.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DownloadingDialog.class)
public interface DownloadingDialog_GeneratedInjector {
  void injectDownloadingDialog(DownloadingDialog downloadingDialog);
}
