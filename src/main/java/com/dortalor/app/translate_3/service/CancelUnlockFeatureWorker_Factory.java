/*
 * Builds CancelUnlockFeatureWorker instances by joining the Context and WorkerParameters given at
 * creation with a SharePreferenceProvider taken from a Dagger provider. get fetches that
 * dependency on every call and passes everything to the static newInstance, which only calls the
 * constructor. create is the static way to build the factory.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CancelUnlockFeatureWorker_Factory {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    public CancelUnlockFeatureWorker_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider) {
        super();
        this.sharePreferenceProvider = sharePreferenceProvider;
    }

    public static CancelUnlockFeatureWorker_Factory create(Provider<SharePreferenceProvider> provider) {
        return new CancelUnlockFeatureWorker_Factory(provider);
    }

    public static CancelUnlockFeatureWorker newInstance(Context context, WorkerParameters parameters, SharePreferenceProvider provider) {
        return new CancelUnlockFeatureWorker(context, parameters, provider);
    }

    public CancelUnlockFeatureWorker get(Context context, WorkerParameters parameters) {
        // The preference dependency is fetched when each worker is created, not when the factory
        // is built.
        return CancelUnlockFeatureWorker_Factory.newInstance(context, parameters, sharePreferenceProvider.get());
    }
}
