package com.dortalor.app.translate_3.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State of a floating translation: TranslateSuccess and TranslateError (package marker) and the
 * idle and loading states extend it.
 */
public abstract class StateTranslate {
    protected StateTranslate(DefaultConstructorMarker marker) {
    }
}
