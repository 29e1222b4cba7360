/*
 * Produces BillingHolder objects for the dependency graph, each wrapping a BillingHelperManager.
 * create wraps the manager provider in a factory. get reads that provider on every call and passes
 * the manager to newInstance, which constructs a new BillingHolder, so each get returns a distinct
 * holder.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager;
import com.dortalor.android.datasourceadapter.loaders.BillingHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseUseCase_Factory implements Factory<BillingHolder> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  public PurchaseUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public BillingHolder get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static PurchaseUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new PurchaseUseCase_Factory(billingHelperManagerProvider);
  }

  public static BillingHolder newInstance(final BillingHelperManager billingHelperManager) {
    return new BillingHolder(billingHelperManager);
  }
}
