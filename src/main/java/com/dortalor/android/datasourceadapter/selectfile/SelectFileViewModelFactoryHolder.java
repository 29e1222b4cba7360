/*
 * Keeps one shared instance of the select-file view model key factory, created once when this
 * class is first initialized.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SelectFileViewModelFactoryHolder {

    public static final SelectFileViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory;

    static {
        viewModelFactory = new SelectFileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
