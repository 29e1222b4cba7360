/*
 * Produces DocumentTranslatedHolder objects from a DocumentTranslatedRepository provider. create
 * stores the provider in a new factory, and get reads it each time it is called and passes the
 * repository to newInstance. newInstance constructs the holder, so every get returns a new holder
 * around whatever repository the provider supplies.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder;
import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslatedDocumentUseCase_Factory implements Factory<DocumentTranslatedHolder> {
  /**
   * Read only inside get, so the repository is not requested until the first holder is built.
   */
  private final Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider;

  public TranslatedDocumentUseCase_Factory(
      Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider) {
    this.documentTranslatedRepositoryProvider = documentTranslatedRepositoryProvider;
  }

  @Override
  public DocumentTranslatedHolder get() {
    return newInstance(documentTranslatedRepositoryProvider.get());
  }

  public static TranslatedDocumentUseCase_Factory create(
      Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider) {
    return new TranslatedDocumentUseCase_Factory(documentTranslatedRepositoryProvider);
  }

  public static DocumentTranslatedHolder newInstance(
      final DocumentTranslatedRepository documentTranslatedRepository) {
    return new DocumentTranslatedHolder(documentTranslatedRepository);
  }
}
