/*
 * Declares the entry point that lets a Hilt component installed in ViewComponent fill the injected
 * fields of a LayoutViewInputConversation view.
 */
package com.dortalor.app.translate_3.presentation.conversation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LayoutViewInputConversation.class
)
@GeneratedEntryPoint
@InstallIn(
        value = {ViewComponent.class}
)
public interface LayoutViewInputConversation_GeneratedInjector {
    void injectLayoutViewInputConversation(LayoutViewInputConversation layoutViewInputConversation);
}
