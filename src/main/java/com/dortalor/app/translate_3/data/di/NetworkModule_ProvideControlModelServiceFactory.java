/*
 * Supplies the ControlModelService by calling provideControlModelService on the single
 * NetworkModule instance, using a Retrofit object read from the retrofit provider. The class
 * metadata lists the ApiAiRequest qualifier.
 */
package com.dortalor.app.translate_3.data.di;

import com.dortalor.app.translate_3.data.remote.ControlModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.data.di.ApiAiRequest")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideControlModelServiceFactory implements Factory<ControlModelService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideControlModelServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ControlModelService get() {
        return provideControlModelService(this.retrofitProvider.get());
    }

    public static NetworkModule_ProvideControlModelServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideControlModelServiceFactory(retrofitProvider);
    }

    public static ControlModelService provideControlModelService(Retrofit retrofit) {
        // Throws through checkNotNullFromProvides if the module returns null. get() calls this
        // every time and keeps nothing, so any sharing of one service has to come from outside
        // this class.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideControlModelService(retrofit));
    }
}
