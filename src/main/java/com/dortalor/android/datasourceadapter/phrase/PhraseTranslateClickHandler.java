/*
 * A click handler bound to a search adapter and one detail model. It passes the model's translated
 * text to one of the adapter's three callbacks, chosen by selector id: 0 goes to owner, 1 to
 * playHandler and any other value to saveHandler.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.PhraseDetailModel;

public final class PhraseTranslateClickHandler implements Function1 {

    public final PhraseSearchAdapter presenter;

    public final PhraseDetailModel model;
    public final int $selectorId;

    public PhraseTranslateClickHandler(PhraseSearchAdapter phraseSearchAdapter, PhraseDetailModel phraseDetailModel, int i) {
        this.$selectorId = i;
        this.presenter = phraseSearchAdapter;
        this.model = phraseDetailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$selectorId) {
            case 0:
                // PhraseDetailViewHolder wires btnSpeak to selector 0, btnCopy to 1 and btnShare
                // to 2. Each branch rejects a null view before it reads the model.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.presenter.owner.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.presenter.playHandler.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.presenter.saveHandler.invoke(this.model.getTranslateText());
                return Unit.INSTANCE;
        }
    }
}
