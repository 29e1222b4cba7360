/*
 * Supplies RemoteOCRUseCase instances built around a TextOCRProvider. get reads the injected
 * provider on each call and forwards the value to newInstance, which constructs the use case.
 * create is the static way to build the factory from that provider.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.ocr.TextOCRProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteOCRUseCase_Factory implements Factory<RemoteOCRUseCase> {
  /**
   * Holds the Dagger provider, not the OCR object itself.
   */
  private final Provider<TextOCRProvider> textOCRProvider;

  public RemoteOCRUseCase_Factory(Provider<TextOCRProvider> textOCRProvider) {
    this.textOCRProvider = textOCRProvider;
  }

  @Override
  public RemoteOCRUseCase get() {
    return newInstance(textOCRProvider.get());
  }

  public static RemoteOCRUseCase_Factory create(Provider<TextOCRProvider> textOCRProvider) {
    return new RemoteOCRUseCase_Factory(textOCRProvider);
  }

  public static RemoteOCRUseCase newInstance(final TextOCRProvider textOCR) {
    return new RemoteOCRUseCase(textOCR);
  }
}
