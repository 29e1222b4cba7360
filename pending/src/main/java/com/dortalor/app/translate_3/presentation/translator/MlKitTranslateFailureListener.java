/*
 * Failure listener for the translation task: it passes the exception and the view model, with the
 * view model's scope, to kotlinx.coroutines.a.i.
 */
package com.dortalor.app.translate_3.presentation.translator;

import com.google.android.gms.tasks.OnFailureListener;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;

public final class MlKitTranslateFailureListener implements OnFailureListener {
    public final TranslatorViewModel viewModel;

    public MlKitTranslateFailureListener(TranslatorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is not rethrown; it is handed on only inside the new
        // TranslatorViewModel$mlKitTranslateText$1$2$1 object.
        kotlinx.coroutines.a.i(ScopeFactory.viewModelScope(this.viewModel), null, new TranslatorViewModel$mlKitTranslateText$1$2$1(this.viewModel, exception, null), 3);
    }
}
