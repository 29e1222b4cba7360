/*
 * Produces BillingWrapper objects for the dependency graph from a BillingHelperManager provider,
 * in the same shape as the factories that build BillingHolder and BillingLoader from that manager.
 * get reads the provider on each call and passes the manager to newInstance, which returns a new
 * BillingWrapper. newInstance can also be called directly with a manager built elsewhere.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager;
import com.dortalor.android.datasourceadapter.loaders.BillingWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecheckIAPUseCase_Factory implements Factory<BillingWrapper> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  public RecheckIAPUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public BillingWrapper get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static RecheckIAPUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new RecheckIAPUseCase_Factory(billingHelperManagerProvider);
  }

  public static BillingWrapper newInstance(final BillingHelperManager billingHelperManager) {
    return new BillingWrapper(billingHelperManager);
  }
}
