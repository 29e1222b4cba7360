/*
 * Produces BillingLoader objects, each built around a BillingHelperManager taken from a provider.
 * The factory made by create keeps that provider. get reads it on every call and gives the manager
 * to newInstance, which builds a new BillingLoader. The same manager type also feeds the
 * BillingHolder and BillingWrapper factories.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager;
import com.dortalor.android.datasourceadapter.loaders.BillingLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeUseCase_Factory implements Factory<BillingLoader> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  public SubscribeUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public BillingLoader get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static SubscribeUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new SubscribeUseCase_Factory(billingHelperManagerProvider);
  }

  public static BillingLoader newInstance(final BillingHelperManager billingHelperManager) {
    return new BillingLoader(billingHelperManager);
  }
}
