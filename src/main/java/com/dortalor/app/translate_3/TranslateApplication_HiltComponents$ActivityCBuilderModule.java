package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ActivityC a child of whichever component explicitly lists this module.
 */
@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents.ActivityC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(TranslateApplication_HiltComponents.ActivityC.Builder builder);
}
