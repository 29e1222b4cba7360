/*
 * Base ConstraintLayout that lets Hilt inject a LayoutViewInputConversation view. componentManager
 * creates the component manager on first call and reuses it, and generatedComponent reads through
 * it. inject performs member injection at most once, guarded by the injected flag.
 */
package com.dortalor.android.datasourceadapter.conversation2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation;
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableConstraintLayout extends ConstraintLayout 
								implements GeneratedComponentManagerHolder {
    /** Keeps track of Hilt's generated component manager. */
    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so repeated inject calls return without touching the component.
     */
    private boolean injected = false;


    public InjectableConstraintLayout(Context context) {
        super(context);
    }

    public InjectableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InjectableConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on the first call and cached, so every later call returns the same manager.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Overridable factory; the false flag tells Hilt's ViewComponentManager that this view needs
     * no fragment bindings.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Only valid on an instance that is a LayoutViewInputConversation, because this is handed to
     * the generated injector through an unchecked cast. The component must also implement
     * LayoutViewInputConversation_GeneratedInjector, or that cast throws ClassCastException.
     */
    public void inject() {
		if (!injected) {
      injected = true;
      ((LayoutViewInputConversation_GeneratedInjector) generatedComponent())
        .injectLayoutViewInputConversation(UnsafeCasts.<LayoutViewInputConversation>unsafeCast(this));
    }
	}
}
