/*
 * Creates IapQuickTranslateViewModel from seven stored providers. get reads one value from each
 * provider and forwards them through newInstance to the ViewModel constructor in a fixed order. No
 * value is cached here, so sharing between ViewModels depends only on how each provider is bound.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate;

import androidx.lifecycle.SavedStateHandle;

import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.loaders.BillingHolder;
import com.dortalor.android.datasourceadapter.loaders.BillingLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IapQuickTranslateViewModel_Factory implements Factory<IapQuickTranslateViewModel> {
  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  /**
   * subscribeUseCaseProvider yields a BillingLoader and purchaseUseCaseProvider a BillingHolder;
   * they are passed as the constructor's third and fourth arguments.
   */
  private final Provider<BillingLoader> subscribeUseCaseProvider;

  private final Provider<BillingHolder> purchaseUseCaseProvider;

  /**
   * Declared with the raw EventChannel type, so the value passes through without a type argument.
   */
  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IapQuickTranslateViewModel_Factory(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Assignment only; no provider is called here, so constructing the factory has no effect on
    // the dependencies.
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IapQuickTranslateViewModel get() {
    // Providers are queried in constructor order, and each call returns a fresh ViewModel built
    // from that call's values.
    return newInstance(getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), subscribeUseCaseProvider.get(), purchaseUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry used by component code; equivalent to calling the constructor with the same
   * providers.
   */
  public static IapQuickTranslateViewModel_Factory create(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<BillingLoader> subscribeUseCaseProvider,
      Provider<BillingHolder> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IapQuickTranslateViewModel_Factory(getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, subscribeUseCaseProvider, purchaseUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, savedStateHandleProvider);
  }

  /**
   * Accepts already resolved values so the ViewModel can be built without providers. Every
   * parameter type is distinct, so swapped arguments do not compile.
   */
  public static IapQuickTranslateViewModel newInstance(
      GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase, BillingLoader subscribeUseCase,
      BillingHolder purchaseUseCase, EventChannel eventChannel,
      RemoteConfigRepository remoteConfigController, SavedStateHandle savedStateHandle) {
    return new IapQuickTranslateViewModel(getPriceSubscribeUseCase, getPricePurchaseUseCase, subscribeUseCase, purchaseUseCase, eventChannel, remoteConfigController, savedStateHandle);
  }
}
