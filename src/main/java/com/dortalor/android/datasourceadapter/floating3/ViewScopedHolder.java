package com.dortalor.android.datasourceadapter.floating3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base for holders that keep one CoroutineScope, set once in the constructor and never reassigned.
 */
public abstract class ViewScopedHolder {
    private final CoroutineScope viewScope;

    public ViewScopedHolder(CoroutineScope consentContext) {
        this.viewScope = consentContext;
    }

    public final CoroutineScope getViewScope() {
        return this.viewScope;
    }
}
