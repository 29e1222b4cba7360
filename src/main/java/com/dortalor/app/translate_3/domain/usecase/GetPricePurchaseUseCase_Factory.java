/*
 * Creates GetPricePurchaseUseCase objects that depend on a BillingHelperManager. The manager is
 * taken from the provider only inside get(), then passed to newInstance, so constructing the
 * factory never requests a manager.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPricePurchaseUseCase_Factory implements Factory<GetPricePurchaseUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  public GetPricePurchaseUseCase_Factory(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public GetPricePurchaseUseCase get() {
    // Each call constructs a new use case; whether successive ones share a manager is decided by
    // the provider's binding, not here.
    return newInstance(billingHelperManagerProvider.get());
  }

  public static GetPricePurchaseUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new GetPricePurchaseUseCase_Factory(billingHelperManagerProvider);
  }

  public static GetPricePurchaseUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new GetPricePurchaseUseCase(billingHelperManager);
  }
}
