/*
 * Registers the view component as a child of any component that includes this module.
 */
package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents$ViewC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewCBuilderModule {
    // Lets callers request the base builder type and receive this component's Builder.
    @Binds
    ViewComponentBuilder bind(TranslateApplication_HiltComponents$ViewC.Builder builder);
}
