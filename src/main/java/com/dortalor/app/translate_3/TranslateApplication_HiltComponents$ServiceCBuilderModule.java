package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ServiceC a child of whichever component explicitly lists this module.
 */
@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents.ServiceC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(TranslateApplication_HiltComponents.ServiceC.Builder builder);
}
