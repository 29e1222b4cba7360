/*
 * Sets the sharedPreferences field of a HomeWidgetProvider. injectMembers() asks the provider for
 * one SharePreferenceProvider, and the static setter writes it straight into the field.
 */
package com.dortalor.app.translate_3.presentation;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeWidgetProvider_MembersInjector implements MembersInjector<HomeWidgetProvider> {
    private final Provider<SharePreferenceProvider> sharedPreferencesProvider;

    public HomeWidgetProvider_MembersInjector(
            Provider<SharePreferenceProvider> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<HomeWidgetProvider> create(
            Provider<SharePreferenceProvider> sharedPreferencesProvider) {
        return new HomeWidgetProvider_MembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(HomeWidgetProvider instance) {
        // Each call resolves the provider again and overwrites the field. Nothing checks whether
        // the field was already set.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    /**
     * The plain assignment compiles only if the field is non-private and reachable from this
     * package.
     */
    @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.HomeWidgetProvider.sharedPreferences")
    public static void injectSharedPreferences(HomeWidgetProvider instance,
            SharePreferenceProvider sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
