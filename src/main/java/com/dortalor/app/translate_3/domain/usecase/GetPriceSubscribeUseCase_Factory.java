/*
 * Supplies GetPriceSubscribeUseCase objects built around a BillingHelperManager pulled from the
 * stored provider when get() is invoked; newInstance lets a caller pass a manager directly
 * instead.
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
public final class GetPriceSubscribeUseCase_Factory implements Factory<GetPriceSubscribeUseCase> {
  /**
   * Only dereferenced in get(), so a null value stored by the constructor goes unnoticed until
   * then.
   */
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  public GetPriceSubscribeUseCase_Factory(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public GetPriceSubscribeUseCase get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static GetPriceSubscribeUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new GetPriceSubscribeUseCase_Factory(billingHelperManagerProvider);
  }

  /**
   * Does nothing beyond the constructor call, so it gives the same result as get() when given the
   * manager the provider would return.
   */
  public static GetPriceSubscribeUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new GetPriceSubscribeUseCase(billingHelperManager);
  }
}
