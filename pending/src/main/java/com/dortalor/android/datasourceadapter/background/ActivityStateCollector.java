/*
 * Routes each value emitted to it to one of three rendering methods on a
 * BackgroundProcessTextActivity, chosen by the mode fixed at construction. Several instances with
 * different modes can share one activity, each collecting a different stream of values and
 * returning o.a once the activity has handled the value.
 */
package com.dortalor.android.datasourceadapter.background;

import com.dortalor.android.datasourceadapter.coroutines.Continuation2;
import com.dortalor.android.datasourceadapter.gx.o;
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.dortalor.app.translate_3.model.StateTranslate;

import java.util.List;

public final class ActivityStateCollector implements com.dortalor.android.datasourceadapter.r00.e {
    public final int mode;
    public final BackgroundProcessTextActivity activity;

    public ActivityStateCollector(BackgroundProcessTextActivity backgroundProcessTextActivity, int i) {
        this.mode = i;
        this.activity = backgroundProcessTextActivity;
    }

    @Override // com.dortalor.android.datasourceadapter.r00.e
    public final Object emit(Object obj, Continuation2 continuation2) {
        // Mode 0 expects a TranslatorUiState, 1 a StateTranslate, and any other mode a List; a
        // value of the wrong type throws ClassCastException at the cast, before the activity is
        // touched.
        switch (this.mode) {
            case 0:
                TranslatorUiState uiState = (TranslatorUiState) obj;
                this.activity.renderUiState(uiState);
                return o.a;
            case 1:
                StateTranslate tts = (StateTranslate) obj;
                this.activity.renderTranslateState(tts);
                return o.a;
            default:
                List list = (List) obj;
                this.activity.renderLanguageList(list);
                return o.a;
        }
    }
}
