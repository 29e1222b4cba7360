/*
 * Attaches the fragment-bound view component as a child of any component that includes this
 * module.
 */
package com.dortalor.app.translate_3;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = {TranslateApplication_HiltComponents$ViewWithFragmentC.class}
)
@DisableInstallInCheck
interface TranslateApplication_HiltComponents$ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
            TranslateApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
