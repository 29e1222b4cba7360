/*
 * Declares a view-level child component whose instances inject the two views named by its
 * implemented injector interfaces.
 */
package com.dortalor.app.translate_3;

import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation_GeneratedInjector;
import com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class TranslateApplication_HiltComponents$ViewC
    implements LayoutViewInputConversation_GeneratedInjector,
        SplashForKoreaView_GeneratedInjector,
        ViewComponent,
        GeneratedComponent {

    /**
     * Hilt's view component manager creates instances of this component through this builder type.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {}

}
