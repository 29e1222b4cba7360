/*
 * Supplies SpeechRecognitionManager objects by calling AppModule.providesSpeechRecognitionManager
 * with a Context read from the context provider. The class metadata lists the ApplicationContext
 * qualifier. get() and outside callers both go through the static method, so the null check
 * applies on every path.
 */
package com.dortalor.app.translate_3.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import speech.SpeechRecognitionManager;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesSpeechRecognitionManagerFactory implements Factory<SpeechRecognitionManager> {
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public AppModule_ProvidesSpeechRecognitionManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SpeechRecognitionManager get() {
        // The context provider is read again on each call, and no manager is cached in this class.
        return providesSpeechRecognitionManager(this.module, this.contextProvider.get());
    }

    public static AppModule_ProvidesSpeechRecognitionManagerFactory create(AppModule appModule, Provider<Context> provider) {
        return new AppModule_ProvidesSpeechRecognitionManagerFactory(appModule, provider);
    }

    public static SpeechRecognitionManager providesSpeechRecognitionManager(AppModule appModule, Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so a missing manager
        // fails here, at injection time, instead of at its first use.
        return Preconditions.checkNotNullFromProvides(appModule.providesSpeechRecognitionManager(context));
    }
}
