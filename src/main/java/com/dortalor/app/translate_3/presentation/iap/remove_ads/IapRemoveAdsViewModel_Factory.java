/*
 * Builds IapRemoveAdsViewModel instances for Dagger from seven providers. The component calls
 * create() once, and each get() reads every provider and forwards the values through newInstance()
 * to the IapRemoveAdsViewModel constructor. newInstance() can also be called directly with ready
 * objects. The empty QualifierMetadata means none of the dependencies carries a qualifier.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.loaders.BillingHolder;
import com.dortalor.android.datasourceadapter.loaders.BillingLoader;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IapRemoveAdsViewModel_Factory implements Factory<IapRemoveAdsViewModel> {
  /**
   * Named after the view model's parameter, not its type: this provider supplies a BillingLoader
   * and the next a BillingHolder.
   */
  private final Provider<BillingLoader> subscribeUseCaseProvider;

  private final Provider<BillingHolder> purchaseUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  /**
   * Supplies a PreferenceFlagStore, passed to the view model as appSessionStateManager.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  public IapRemoveAdsViewModel_Factory(Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    // Only stores the providers; dependencies are first resolved in get().
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IapRemoveAdsViewModel get() {
    // Reads providers in constructor order, one value each, and builds a new view model per call.
    // An exception from any provider aborts the call.
    return newInstance(subscribeUseCaseProvider.get(), purchaseUseCaseProvider.get(), remoteConfigControllerProvider.get(), getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), appSessionStateManagerProvider.get(), preferenceProvider.get());
  }

  public static IapRemoveAdsViewModel_Factory create(
      Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new IapRemoveAdsViewModel_Factory(subscribeUseCaseProvider, purchaseUseCaseProvider, remoteConfigControllerProvider, getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, appSessionStateManagerProvider, preferenceProvider);
  }

  /**
   * Parameter order must match IapRemoveAdsViewModel's constructor. Arguments are forwarded
   * unchecked, so nulls pass straight through.
   */
  public static IapRemoveAdsViewModel newInstance(BillingLoader subscribeUseCase,
      BillingHolder purchaseUseCase, RemoteConfigRepository remoteConfigController,
      GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase,
      PreferenceFlagStore appSessionStateManager, SharePreferenceProvider preference) {
    return new IapRemoveAdsViewModel(subscribeUseCase, purchaseUseCase, remoteConfigController, getPriceSubscribeUseCase, getPricePurchaseUseCase, appSessionStateManager, preference);
  }
}
