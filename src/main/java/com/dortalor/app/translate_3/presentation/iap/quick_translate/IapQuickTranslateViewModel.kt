/*
 * Backs an in-app subscription screen. It keeps the product list and prices in a StateFlow, builds
 * that list from a remote free-trial flag, fetches a store price for each product and patches it
 * in, starts a purchase for the chosen pack and sends the result as events, and logs analytics.
 * The chosen pack lives only in selectPack, which updateSelectOption writes and startPayment and
 * the tracking methods read, so a pack must be selected before paying or tracking.
 * loadConfigPackage must run first so that the price fetches target the right ids.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository as RemoteConfigController
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.loaders.BillingHolder as PurchaseUseCase
import com.dortalor.android.datasourceadapter.loaders.BillingLoader as SubscribeUseCase
import com.dortalor.android.datasourceadapter.loaders.invoke
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.purchase.PurchaseError
import com.dortalor.android.datasourceadapter.purchase.SuccessResult as PurchaseSuccess
import com.dortalor.app.translate_3.presentation.iap.IapState

import com.dortalor.app.translate_3.domain.model.iap.PriceModel
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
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
class IapQuickTranslateViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val eventChannel: EventChannel<IapEvent>,
    private val remoteConfigController: RemoteConfigController,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The starting list holds placeholder models until loadConfigPackage replaces it. The
     * selectedPack field in the state stays empty here, because this class tracks the selection in
     * selectPack instead.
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
    /**
     * Stays empty until updateSelectOption is called. Until then startPayment passes an empty id,
     * and getCurrentIap finds nothing, so the tracked price and currency become empty strings.
     */
    private var selectPack: String = ""

    val uiIapState: StateFlow<IapState> = _uiIapState.asStateFlow()
    /**
     * These are read once, at construction, from the saved state under these keys, and are null
     * when a key is absent.
     */
    val flagTranslate: Boolean? = savedStateHandle["DATA_SCREEN"]
    val actionScreen: String? = savedStateHandle["ACTION_SCREEN"]

    /**
     * The default argument is evaluated at each call, so it reflects the selection at that moment.
     * Returns the first product whose id matches, or null.
     */
    fun getCurrentIap(productId: String = selectPack): PriceModel? {
        return uiIapState.value.products.find { it.productId == productId }
    }

    /**
     * Each call runs in its own coroutine, so the two fetches can finish in either order. Because
     * update applies atomically, one patch does not overwrite the other. A failure is only logged,
     * and the hard-coded price stays in place.
     */
    private fun getPriceSubscription(productId: String) {
        viewModelScope.launch {
            getPriceSubscribeUseCase(productId)
                .onSuccess { payment ->
                    _uiIapState.update { currentState ->
                        currentState.copy(products = currentState.products.map {
                            // Only the entry with the same id gets the fetched price (the store's
                            // formatted price). A fetched id that is no longer in the list changes nothing.
                            if (it.productId == productId) {
                                it.copy(price = payment)
                            } else {
                                it
                            }
                        })
                    }
                }.onFailure {
                    LoggerProvider2.log("get Price Subscription error: ${it.message}")
                }
        }
    }

    fun loadConfigPackage(context: Context) {
        val hasTrial = remoteConfigController.isFreeTrialEnabled()
        // For example, with the flag on, the weekly product is "sub_weekly_trial", with a
        // description built from n_day_free_trial and "3". With the flag off, it is
        // "sub_weekly_no_trial", with the auto_renew text.
        val weeklyId = if (hasTrial) "sub_weekly_trial" else "sub_weekly_no_trial"

        // This replaces the whole list with fixed fallback prices. They are shown until the store
        // prices arrive.
        _uiIapState.update { currentState ->

            currentState.copy(
                products = listOf(
                    PriceModel.create(
                        productId = weeklyId,
                        price = "\$9.99",
                        title = context.getString(R.string.weekly),
                        description = if (hasTrial) {
                            context.getString(
                                R.string.n_day_free_trial, "3"
                            )
                        } else {
                            context.getString(R.string.auto_renew)
                        }
                    ),
                    PriceModel.create(
                        productId = "sub_yearly_no_trial",
                        price = "\$15.99",
                        title = context.getString(R.string.yearly),
                        description = context.getString(R.string.auto_renew_annually)
                    ),
                )
            )
        }

        // The list is read after the update, so exactly two fetches start, for the weekly and
        // yearly ids just set.
        _uiIapState.value.products.forEach {
            getPriceSubscription(it.productId)
        }

    }

    /**
     * The id is captured once, so changing the selection mid-purchase does not affect this flow.
     * The flow is collected in viewModelScope and stops when the ViewModel is cleared. A success
     * value that is neither type becomes Error(-1). A failed Result or a thrown exception is only
     * logged, and no event reaches the screen.
     */
    fun startPayment(activity: Activity) {
        val activeProductId = selectPack

        subscribeUseCase(activity, activeProductId)
            .onEach { res ->
                res.fold(
                    onSuccess = {
                        when (it) {
                            is PurchaseSuccess -> eventChannel.send(IapEvent.Success)
                            is PurchaseError -> eventChannel.send(IapEvent.Error(it.errorCode))
                            else -> eventChannel.send(IapEvent.Error(-1))
                        }
                    },
                    onFailure = {
                        LoggerProvider2.log("subscription error: ${it.message}")
                    }
                )
            }
            .catch { cause ->
                LoggerProvider2.log("subscription error: ${cause.message}")
            }
            .launchIn(viewModelScope)
    }

    fun trackingClickIap() {
        // This local copy shadows the field. Both lookups use it, and an unknown id yields empty
        // price and currency.
        val selectPack = selectPack
        val price = getCurrentIap(selectPack)?.price ?: ""
        val currency = getCurrentIap(selectPack)?.currency ?: ""

        val bundle = Bundle()
        bundle.putString("action_name", "select_product")
        bundle.putString("premium_screen_name", "iap_translate_file")
        bundle.putString("product_id", selectPack)
        bundle.putString("product_type", "subscription")
        bundle.putString("price", price)
        bundle.putString("currency", currency)
        AdEventLogger.logEvent("sdk_premium_track", bundle)
    }

    fun trackingPurchase(success: Boolean, message: String? = null, errorCode: Int? = null) {
        val selectPack = selectPack
        val price = getCurrentIap()?.price ?: ""
        val currency = getCurrentIap()?.currency ?: ""
        // Code 201 is the one counted as a cancel. For example, trackingPurchase(false, "x", 201)
        // reports a null message with the cancel flag set to true, while any other code keeps the
        // message.
        val isCancel = errorCode == 201

        AnalyticsTracker.trackPurchase(
            "iap_translate_file",
            selectPack,
            price,
            currency,
            success,
            if (isCancel) null else message,
            isCancel
        )
    }

    /**
     * This is the only writer of selectPack, and it does not touch uiIapState.
     */
    fun updateSelectOption(pack: String) {
        selectPack = pack
    }
}
