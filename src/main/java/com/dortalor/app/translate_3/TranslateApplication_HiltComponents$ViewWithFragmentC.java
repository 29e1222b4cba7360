/*
 * Declares a child component for views tied to a fragment. It adds no modules or injectors, so it
 * only sees bindings from its ancestors.
 */
package com.dortalor.app.translate_3;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class TranslateApplication_HiltComponents$ViewWithFragmentC
    implements ViewWithFragmentComponent,
        GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {}

}
