/*
 * Kotlin one-argument callback for translated text: it casts the argument to String and passes it,
 * with the view model's scope, to kotlinx.coroutines.a.i.
 */
package com.dortalor.app.translate_3.presentation.translator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;

public final class MlKitTextTranslateCallback implements Function1 {
    public final TranslatorViewModel viewModel;

    public MlKitTextTranslateCallback(TranslatorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-String argument throws ClassCastException here.
        String text = (String) input;
        kotlinx.coroutines.a.i(ScopeFactory.viewModelScope(this.viewModel), null, new TranslatorViewModel$mlKitTranslateText$1$1$1(this.viewModel, text, null), 3);
        return Unit.INSTANCE;
    }
}
