/*
 * Holds one shared instance of the Hilt-generated key-module provide factory for
 * PreviewFileViewModel, created when this class is first initialized.
 */
package com.dortalor.android.datasourceadapter.preview;

import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PreviewFileViewModelModule {

    public static final PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory factory = 
    		new PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory();


}
