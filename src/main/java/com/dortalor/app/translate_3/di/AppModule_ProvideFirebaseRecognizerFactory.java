/*
 * Dagger factory for FirebaseVisionTextRecognizer, bound with no scope and no qualifier; get()
 * calls AppModule.provideFirebaseRecognizer, which takes no inputs.
 */
package com.dortalor.app.translate_3.di;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseRecognizerFactory implements Factory<FirebaseVisionTextRecognizer> {
  private final AppModule module;

  public AppModule_ProvideFirebaseRecognizerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseVisionTextRecognizer get() {
    // With no scope there is no caching: each call runs the module method again, so separate
    // consumers can hold separate recognizers.
    return provideFirebaseRecognizer(module);
  }

  public static AppModule_ProvideFirebaseRecognizerFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRecognizerFactory(module);
  }

  public static FirebaseVisionTextRecognizer provideFirebaseRecognizer(AppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRecognizer());
  }
}
