/*
 * Backs a subscription purchase screen. A state flow holds the product list: placeholder products
 * at first, then two products built in loadConfigPackage from a remote-config flag, each later
 * patched with a store-fetched price. The chosen product id lives in a private field set through
 * updateSelectOption, which must be called before startPayment or the tracking methods, since they
 * read it at call time. startPayment runs the billing flow and turns each outcome into an IapEvent
 * on the event channel. The two tracking methods report the selected product's price and currency
 * to analytics.
 */
package com.dortalor.app.translate_3.presentation.iap.iap_translate_file

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.domain.model.iap.PriceModel
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.loaders.BillingHolder
import com.dortalor.android.datasourceadapter.loaders.BillingLoader
import com.dortalor.android.datasourceadapter.loaders.invoke
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.purchase.PurchaseError
import com.dortalor.android.datasourceadapter.purchase.SuccessResult
import com.dortalor.app.translate_3.presentation.iap.IapState
import com.dortalor.app.translate_3.utils.EventChannel
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IapTranslateFileViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: BillingLoader,
    private val purchaseUseCase: BillingHolder,
    private val eventChannel: EventChannel<IapEvent>,
    private val remoteConfigController: RemoteConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Placeholder state shown before loadConfigPackage runs; the shown methods change only
     * products, never selectedPack.
     */
    private val _uiIapState = MutableStateFlow(
        IapState(
            selectedPack = "",
            products = listOf(
                PriceModel.fromProductId("sub_weekly_no_trial"),
                PriceModel.defaultModel()
            )
        )
    )
    val uiIapState: StateFlow<IapState> = _uiIapState.asStateFlow()
    /**
     * Read once at construction from the saved state; null when the key is absent.
     */
    private val flagTranslateWhenBackIap = savedStateHandle.get<Boolean?>("DATA_SCREEN")
    val actionScreen: String? = savedStateHandle.get("ACTION_SCREEN")

    /**
     * Empty until updateSelectOption is called, so lookups by it return null before then.
     */
    private var selectPack: String = ""

    // Copies the fetched price and currency onto the product with the same id
    private fun getPriceSubscription(id: String) {
        // Each id gets its own coroutine, so results arrive in any order; update merges
        // atomically, so concurrent patches for different ids are kept. A failure is only logged
        // and the product keeps its default price.
        viewModelScope.launch {
            getPriceSubscribeUseCase(id).onSuccess { price ->
                _uiIapState.update { state ->
                    state.copy(
                        products = state.products.map {
                            // If the list was replaced meanwhile and no product has this id, the
                            // fetched price is silently dropped.
                            if (it.productId == id) {
                                it.copy(price = price)
                            } else {
                                it
                            }
                        }
                    )
                }
            }.onFailure {
                LoggerProvider2.log("get Price Subscription error: ${it.message}")
            }
        }
    }

    /**
     * The default is evaluated at call time, so it follows the current selection; returns null for
     * an unknown or empty id.
     */
    fun getCurrentIap(productId: String = this.selectPack): PriceModel? {
        return uiIapState.value.products.find { it.productId == productId }
    }

    fun getFlagTranslate(): Boolean? = flagTranslateWhenBackIap

    fun loadConfigPackage(context: Context) {
        // The flag picks the weekly id: true gives "sub_weekly_trial" with a 3-day free-trial
        // description, false gives "sub_weekly_no_trial" with the auto-renew text.
        val key = remoteConfigController.isFreeTrialEnabled()
        _uiIapState.update { state ->
            state.copy(
                products = listOf(
                    PriceModel.create(
                        productId = if (key) "sub_weekly_trial" else "sub_weekly_no_trial",
                        price = "$9.99",
                        title = context.getString(R.string.weekly),
                        description = if (key)
                            context.getString(R.string.n_day_free_trial, "3")
                        else
                            context.getString(R.string.auto_renew)
                    ),

                    PriceModel.create(
                        productId = "sub_yearly_no_trial",
                        price = "$15.99",
                        title = context.getString(R.string.yearly),
                        description = context.getString(R.string.auto_renew_annually)
                    ),

                    )
            )
        }
        // Runs after the update, so it fetches prices for exactly the two products just set.
        for (item in _uiIapState.value.products) {
            getPriceSubscription(item.productId)
        }

    }

    fun startPayment(activity: Activity) {
        // The flow is cold and does nothing until launchIn below. A successful Result maps
        // SuccessResult to Success, PurchaseError to its own code, and any other value to code -1.
        // A failed Result is only logged and sends no event.
        val result = subscribeUseCase(activity, selectPack).onEach { result ->
            result.onSuccess {
                when (it) {
                    is SuccessResult -> {
                        eventChannel.send(IapEvent.Success)
                    }

                    is PurchaseError -> {
                        eventChannel.send(IapEvent.Error(it.errorCode))
                    }

                    else -> {
                        eventChannel.send(IapEvent.Error(-1))
                    }
                }
            }.onFailure {
                LoggerProvider2.log("subscription error: ${it.message}")
            }
        }
        // Logs exceptions thrown upstream instead of letting them cancel viewModelScope;
        // collection stops when the view model is cleared.
        result.catch {
            LoggerProvider2.log("subscription error: ${it.message}")
        }.launchIn(viewModelScope)
    }

    fun trackingClickIap() {
        val productId = selectPack
        // A missing product yields empty strings rather than null values in the Bundle.
        val price = getCurrentIap(selectPack)?.price ?: ""
        val currency = getCurrentIap(selectPack)?.currency ?: ""

        val bundle = Bundle()
        bundle.putString("action_name", "select_product")
        bundle.putString("premium_screen_name", "iap_translate_file")
        bundle.putString("product_id", productId)
        bundle.putString("product_type", "subscription")
        bundle.putString("price", price)
        bundle.putString("currency", currency)

        AdEventLogger.logEvent("sdk_premium_track", bundle)
    }

    /**
     * Error code 201 is handled specially: the message is replaced by null and the last argument
     * is true. For example, (false, "x", 201) passes null and true, while (false, "x", 5) passes
     * "x" and false.
     */
    fun trackingPurchase(success: Boolean, message: String? = null, errorCode: Int? = null) {
        val productId = selectPack
        val price = getCurrentIap()?.price ?: ""
        val currency = getCurrentIap()?.currency ?: ""

        AnalyticsTracker.trackPurchase(
            "iap_translate_file",
            productId,
            price,
            currency,
            success,
            if (errorCode == 201) null else message,
            errorCode == 201
        )
    }

    /**
     * Writes only the private field; uiIapState is not updated, so observers of the state flow do
     * not see the change.
     */
    fun updateSelectOption(pack: String) {
        selectPack = pack
    }
}
