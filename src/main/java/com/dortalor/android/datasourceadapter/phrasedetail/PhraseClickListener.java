/*
 * Handles clicks on a phrase row's action buttons. It keeps the adapter and the row's model, and
 * on each click it passes the model's translated text to one of the adapter's action callbacks.
 * Kind 1 uses onSecondAction, kind 2 uses onThirdAction, and kind 0 or any other value uses
 * onFirstAction.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

public final class PhraseClickListener implements Function1 {
    public final int kind;
    public final PhraseDetailAdapter adapter;
    public final PhraseDetailModel model;

    public PhraseClickListener(PhraseDetailAdapter phraseDetailAdapter, PhraseDetailModel phraseDetailModel, int kind) {
        this.kind = kind;
        this.adapter = phraseDetailAdapter;
        this.model = phraseDetailModel;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        // The text is read at click time from the model this listener was built with, not from any
        // later model bound to the same row.
        switch (this.kind) {
            case 0:
                // The clicked view is only checked for null and is not otherwise used.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.adapter.onFirstAction.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.adapter.onSecondAction.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.adapter.onThirdAction.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.adapter.onFirstAction.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
        }
    }
}
