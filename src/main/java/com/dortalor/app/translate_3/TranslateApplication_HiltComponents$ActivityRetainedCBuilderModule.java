package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ActivityRetainedC a child of whichever component explicitly lists this module.
 */
@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents.ActivityRetainedC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(TranslateApplication_HiltComponents.ActivityRetainedC.Builder builder);
}
