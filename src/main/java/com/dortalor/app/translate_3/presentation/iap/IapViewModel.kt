/*
 * Drives an in-app purchase screen. It keeps the purchasable packages in a StateFlow, loads the
 * enabled ones from remote config, fetches a price for each, sorts them by priceAmount and
 * preselects the first. It then runs a billing flow for the chosen package and forwards each
 * outcome as an IapEvent on the event channel. loadIapRegular runs from init, and
 * selectIapSubModel, startPayment and trackingPurchase all read the same list. Calling
 * startPayment without a package therefore only works once an entry is marked selected.
 */
package com.dortalor.app.translate_3.presentation.iap

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.loaders.BillingHolder
import com.dortalor.android.datasourceadapter.loaders.BillingLoader
import com.dortalor.android.datasourceadapter.loaders.invoke
import com.dortalor.android.datasourceadapter.purchase.createWeeklySub
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.purchase.PurchaseError
import com.dortalor.android.datasourceadapter.purchase.PurchaseIdle
import com.dortalor.android.datasourceadapter.purchase.SuccessResult
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.app.translate_3.utils.EventChannel
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class IapViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val subscribeUseCase: BillingLoader,
    private val purchaseUseCase: BillingHolder,
    private val eventChannel: EventChannel<IapEvent>,
    private val remoteConfigController: RemoteConfigRepository,
    private val preferenceProvider: SharePreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts with two placeholder entries built by createWeeklySub, passing true for the first and
     * false for the second, so the screen has content before remote config answers. loadIapRegular
     * later replaces the whole list.
     */
    private val _iapRegularUIState = MutableStateFlow<List<IapSubModel>>(
        listOf(
            IapSubModel.createWeeklySub("sub_weekly_no_trial", true),
            IapSubModel.createWeeklySub("sub_yearly_no_trial", false)
        )
    )

    val iapRegularUIState = _iapRegularUIState.asStateFlow()


    init {
        loadIapRegular()
    }

    /**
     * Parsing is skipped when the stored string is null or empty. If parsing is skipped or yields
     * no AppLanguage, the code falls back to the first entry of LanguageData.LANGUAGES. The !!
     * throws if that entry's languageCode is null.
     */
    private fun getAppLanguageCode(): String {
        val preferences: SharedPreferences = preferenceProvider.preferences
        val appLanguageStr: String? = preferences.getString(
            "KEY_PREFERS_APP_LANGUAGE", ""
        )
        var language: AppLanguage? = null
        if (appLanguageStr?.isEmpty() == false) {
            language =
                preferenceProvider.moshi.adapter(AppLanguage::class.java)
                    .fromJson(appLanguageStr)
        }
        return language?.languageCode ?: (LanguageData.LANGUAGES.first() as AppLanguage).languageCode!!
    }

    /**
     * Fetches the price on ioDispatcher. On success the price is written into the matching entry.
     * On failure the error is only logged, and the entry keeps whatever price it already had.
     */
    private suspend fun getPricePurchase(productId: String) {
        LoggerProvider2.log("start get Price purchase")
        withContext(ioDispatcher) {
            getPricePurchaseUseCase(productId).fold(
                onSuccess = {
                    updatePrice(productId, it)
                },
                onFailure = {
                    LoggerProvider2.log("get Price purchase error: ${it.message}")
                }
            )
        }
    }

    /**
     * Works like getPricePurchase but goes through the subscription price use case.
     */
    private suspend fun getPriceSubscription(productId: String) {
        LoggerProvider2.log("start get Price Subscription")
        withContext(ioDispatcher) {
            getPriceSubscribeUseCase(productId).fold(
                onSuccess = {
                    updatePrice(productId, it)
                },
                onFailure = {
                    LoggerProvider2.log("get Price Subscription error: ${it.message}")
                }
            )
        }
    }

    /**
     * Copies the price into every entry whose productId matches. If no entry matches, the list is
     * left as it was.
     */
    private fun updatePrice(productId: String, price: String) {
        _iapRegularUIState.update { list ->
            list.map {
                if (it.productId == productId) {
                    it.copy(price = price)
                } else {
                    it
                }
            }
        }
    }

    fun getEventFlow() = eventChannel.flow()

    /**
     * The order of steps matters here. The list is replaced first so that updatePrice can find the
     * entries. Each price lookup suspends until it finishes, so the final sort sees every fetched
     * price. For example, with one enabled "sub" entry and one "inapp" entry, the subscription
     * price is fetched, then the purchase price, then the list is sorted. If every entry is
     * disabled, the list becomes empty.
     */
    fun loadIapRegular() {
        viewModelScope.launch {
            val languageCode = getAppLanguageCode()
            val list = withContext(ioDispatcher) {
                remoteConfigController.getIapSubConfig().regular.filter {
                    it.enable
                }
            }
            // The current value is ignored, and the placeholders are replaced outright by the
            // filtered config list.
            _iapRegularUIState.update { list }
            list.forEach {
                // Only the exact type "sub" uses subscription pricing. Every other type goes
                // through purchase pricing.
                if (it.type == "sub") {
                    getPriceSubscription(it.productId)
                } else {
                    getPricePurchase(it.productId)
                }
            }

            // Sort the packages and preselect the first one
            _iapRegularUIState.update { current ->
                current.sortedBy { it.priceAmount }
                    .mapIndexed { index, iapSubModel ->
                        iapSubModel.copy(
                            isSelected = index == 0,
                            appLanguageCode = languageCode
                        )
                    }
            }
        }
    }

    /**
     * Selection is single-choice: the matching productId becomes selected and every other entry is
     * deselected. If nothing matches, every entry ends up deselected.
     */
    fun selectIapSubModel(iapSubModel: IapSubModel) {
        _iapRegularUIState.update { list ->
            list.map {
                it.copy(isSelected = it.productId == iapSubModel.productId)
            }
        }
    }

    /**
     * When no entry is selected, Error(-1) is sent from a launched coroutine and the method
     * returns without starting billing.
     */
    fun startPayment(activity: Activity) {
        val currentSubModel = _iapRegularUIState.value.find { it.isSelected } ?: run {
            viewModelScope.launch {
                eventChannel.send(IapEvent.Error(-1))
            }
            return
        }
        startPayment(activity, currentSubModel)
    }

    /**
     * Tracks the click first, then picks the billing source by type. Each emitted success maps as
     * follows: PurchaseIdle becomes Idle, SuccessResult becomes Success, and anything else becomes
     * Error with the PurchaseError code or -1. A failed Result or an exception thrown by the flow
     * is only logged, and no event reaches the UI. Each call starts a new collection in
     * viewModelScope.
     */
    fun startPayment(activity: Activity, iapSubModel: IapSubModel) {
        trackingClickIap(iapSubModel)
        if (iapSubModel.type == "sub") {
            subscribeUseCase(activity, iapSubModel.productId)
                .onEach {
                    it.onSuccess {
                        when (it) {
                            is PurchaseIdle -> {
                                eventChannel.send(IapEvent.Idle)
                            }

                            is SuccessResult -> eventChannel.send(IapEvent.Success)
                            else -> eventChannel.send(
                                IapEvent.Error((it as? PurchaseError)?.errorCode ?: -1)
                            )
                        }

                    }.onFailure {
                        LoggerProvider2.log("subscription error: ${it.message}")
                    }
                }
                .catch {
                    LoggerProvider2.log("subscription error: ${it.message}")
                }
                .launchIn(viewModelScope)
        } else {
            purchaseUseCase(activity, iapSubModel.productId)
                .onEach {
                    it.onSuccess {
                        when (it) {
                            is PurchaseIdle -> {
                                eventChannel.send(IapEvent.Idle)
                            }

                            is SuccessResult -> eventChannel.send(IapEvent.Success)
                            else -> eventChannel.send(
                                IapEvent.Error((it as? PurchaseError)?.errorCode ?: -1)
                            )
                        }

                    }.onFailure {
                        LoggerProvider2.log("subscription error: ${it.message}")
                    }
                }
                .catch {
                    LoggerProvider2.log("subscription error: ${it.message}")
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Sends a sdk_premium_track event with the package's productId, price and currency.
     * product_type is set to "subscription" for every package, whatever its type.
     */
    fun trackingClickIap(iapSubModel: IapSubModel) {
        val bundle = Bundle()
        bundle.putString("action_name", "select_product")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("product_id", iapSubModel.productId)
        bundle.putString("product_type", "subscription")
        bundle.putString("price", iapSubModel.price)
        bundle.putString("currency", iapSubModel.currency)
        AdEventLogger.logEvent("sdk_premium_track", bundle)
    }

    /**
     * Reports against the currently selected entry and tracks nothing when none is selected. For
     * example, errorCode 201 with message "x" gives isCancel true and errorDetail null. errorCode
     * 5 or null with message "x" gives isCancel false and errorDetail "x".
     */
    fun trackingPurchase(
        success: Boolean,
        message: String? = null,
        errorCode: Int? = null
    ){
        val sub = iapRegularUIState.value.firstOrNull { it.isSelected } ?: return
        // Error code 201 is reported as a cancelled purchase
        val isCancel = errorCode == 201
        val errorDetail = if (isCancel) null else message
        AnalyticsTracker.trackPurchase("default", sub.productId, sub.price, sub.currency, success, errorDetail, isCancel)
    }

}
