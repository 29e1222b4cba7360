/*
 * Attaches the ViewModel component as a child of whichever component includes this module.
 */
package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents$ViewModelC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewModelCBuilderModule {
    // Maps the base builder type to this Builder, so Hilt can request it generically.
    @Binds
    ViewModelComponentBuilder bind(TranslateApplication_HiltComponents$ViewModelC.Builder builder);
}
