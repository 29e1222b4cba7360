package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes FragmentC a child of whichever component explicitly lists this module.
 */
@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents.FragmentC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(TranslateApplication_HiltComponents.FragmentC.Builder builder);
}
