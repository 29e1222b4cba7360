package com.dortalor.android.datasourceadapter.floating3;

import com.dortalor.android.datasourceadapter.scope.ConsentContext;

/**
 * Base for holders that keep one ConsentContext, set once in the constructor and never reassigned.
 */
public abstract class ViewScopedHolder {
    private final ConsentContext viewScope;

    public ViewScopedHolder(ConsentContext consentContext) {
        this.viewScope = consentContext;
    }

    public final ConsentContext getViewScope() {
        return this.viewScope;
    }
}
