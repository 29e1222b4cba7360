/*
 * Exposes one shared static instance of the select-history view-model key provider factory, built
 * when the class loads.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SelectHistoryProviders {
    public static final SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory selectHistoryViewModelFactory = new SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
