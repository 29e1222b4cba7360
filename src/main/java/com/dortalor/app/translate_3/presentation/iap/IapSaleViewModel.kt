/*
 * Runs a sale offer for in-app purchases. On creation it takes the first enabled promotion from
 * remote config, publishes it with the app language code, then overwrites its price fields with
 * store prices for both the promoted product and its original product. A second state flow holds a
 * one-hour countdown and a close counter, which together decide when the sale dialog shows again.
 * Callers are expected to call updateFirstTimeOpenIapSaleDialog when the dialog opens,
 * increaseIapClosedTime when it closes, and shouldShowIapSaleDialog before showing it again.
 */
package com.dortalor.app.translate_3.presentation.iap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.iap.IapClosedTime
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.purchase.createSub
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class IapSaleViewModel @Inject constructor(
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val eventChannel: EventChannel<IapEvent>,
    private val remoteConfigController: RemoteConfigRepository,
    private val appSessionStateManager: PreferenceFlagStore,
    private val preferenceProvider: SharePreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts with isFirstOpen false, so the first updateFirstTimeOpenIapSaleDialog call restarts
     * the clock from that moment rather than from construction. The count lives only in memory and
     * starts again at zero whenever a new instance is created.
     */
    private val _iapClosedTimeFlow = MutableStateFlow(
        IapClosedTime(
            time = System.currentTimeMillis(),
            count = 0,
            duration = COUNT_DOWN_TIME_MAXIMUM,
            isFirstOpen = false
        )
    )
    /**
     * Read-only view from which the UI can derive the remaining countdown using time and duration.
     */
    val iapClosedTimeFlow: StateFlow<IapClosedTime> = _iapClosedTimeFlow.asStateFlow()

    /**
     * Decodes the stored language from JSON with Moshi. When the key is missing or empty, it falls
     * back to the first entry of LanguageData.LANGUAGES, which must be an AppLanguage with a
     * non-null code or the cast or the !! throws.
     */
    private fun getAppLanguageCode(): String {
        val prefs = preferenceProvider.preferences
        val appLanguageJson =
            prefs.getString("KEY_PREFERS_APP_LANGUAGE", "")
        val appLanguage =
            if (!appLanguageJson.isNullOrEmpty())
                preferenceProvider.moshi.adapter(
                    AppLanguage::class.java
                ).fromJson(appLanguageJson)
            else null

        return appLanguage?.languageCode ?: (LanguageData.LANGUAGES.first() as AppLanguage).languageCode!!
    }

    /**
     * Placeholder offer shown until loadIapPromotion finds an enabled promotion. If remote config
     * has none, it stays unchanged.
     */
    private val _iapPromotionUIState = MutableStateFlow(
        IapSubModel.createSub(
            productId = "sale_sub_weekly_299",
            price = "$2.99",
            currency = "$",
            priceAmount = 0.0
        )
    )

    val iapPromotionUIState: StateFlow<IapSubModel> = _iapPromotionUIState.asStateFlow()

    private suspend fun getPricePurchase(pack: String) = getPricePurchaseUseCase.invoke(pack)
    private suspend fun getPriceSubscription(pack: String) =
        getPriceSubscribeUseCase.invoke(pack)

    fun getEventFlow() = eventChannel.eventFlow
    fun getSelectedPromotion() = _iapPromotionUIState.value
    fun isConfigControlSaleEnable() = remoteConfigController.getSaleConfig().isEnabled
    /**
     * Three cases. On the first opening, a full 60-minute countdown starts. If an hour or more has
     * passed since time, the countdown restarts. Otherwise only duration shrinks to what remains.
     * Example: reopened 20 minutes after time, duration becomes 3,600,000 − 1,200,000 = 2,400,000
     * ms and time is left unchanged.
     */
    fun updateFirstTimeOpenIapSaleDialog() {
        val isFirstOpen = _iapClosedTimeFlow.value.isFirstOpen
        val isTimeExceededCountDownLimit =
            System.currentTimeMillis() - iapClosedTimeFlow.value.time >= COUNT_DOWN_TIME_MAXIMUM

        if (!isFirstOpen) {
            _iapClosedTimeFlow.update {
                it.copy(
                    time = System.currentTimeMillis(),
                    duration = COUNT_DOWN_TIME_MAXIMUM,
                    isFirstOpen = true
                )
            }
            return
        }
        if (isTimeExceededCountDownLimit) {
            _iapClosedTimeFlow.update {
                it.copy(
                    time = System.currentTimeMillis(),
                    duration = COUNT_DOWN_TIME_MAXIMUM
                )
            }
            return
        }
        // Keeping time fixed here means repeated openings all measure from the same start until
        // the hour runs out.
        _iapClosedTimeFlow.update {
            it.copy(
                duration = maxOf(
                    0L,
                    COUNT_DOWN_TIME_MAXIMUM - (System.currentTimeMillis() - it.time)
                )
            )
        }
    }

    init {
        loadIapPromotion()
    }

    /**
     * Only the remote config read is moved to ioDispatcher. The language lookup and the price use
     * cases run in viewModelScope's own context.
     */
    fun loadIapPromotion() {
        viewModelScope.launch {
            val languageCode = getAppLanguageCode()
            val iapProduct = withContext(ioDispatcher) {
                remoteConfigController.getIapSubConfig().promotion.firstOrNull {
                    it.enable
                }
            } ?: return@launch


            // The promotion is shown at once with its remote config values, with enable forced to
            // true and the language code attached, before any store price arrives.
            _iapPromotionUIState.update {
                iapProduct.copy(
                    enable = true,
                    appLanguageCode = languageCode
                )
            }

            val productId = iapProduct.productId
            // Type "sub" is priced through the subscription use case and any other type through
            // the purchase use case. Both the promoted price and the original price must succeed;
            // if either fails, the state keeps the remote config price fields.
            if (iapProduct.type == "sub") {
                val priceRes = getPriceSubscription(productId)
                val priceOldRes = getPriceSubscription(iapProduct.originalProductId)

                if (priceRes.isSuccess && priceOldRes.isSuccess) {
                    val price = priceRes.getOrThrow()
                    val priceFormated = price
                    val currency = iapProduct.currency
                    val priceAmount = iapProduct.priceAmount

                    val oldPrice = priceOldRes.getOrThrow()
                    val oldPriceFormated = oldPrice

                    _iapPromotionUIState.update {
                        it.copy(
                            price = priceFormated,
                            originalPrice = oldPriceFormated,
                            currency = currency,
                            priceAmount = priceAmount,
                        )
                    }
                }
            } else {
                val priceRes = getPricePurchase(productId)
                val priceOldRes = getPricePurchase(iapProduct.originalProductId)
                if (priceRes.isSuccess && priceOldRes.isSuccess) {
                    val price = priceRes.getOrThrow()
                    val priceFormated = price
                    val currency = iapProduct.currency
                    val priceAmount = iapProduct.priceAmount

                    val oldPrice = priceOldRes.getOrThrow()
                    val oldPriceFormated = oldPrice

                    _iapPromotionUIState.update {
                        it.copy(
                            price = priceFormated,
                            originalPrice = oldPriceFormated,
                            currency = currency,
                            priceAmount = priceAmount,
                        )
                    }
                }
            }
        }
    }

    /**
     * True only when no session is active, the sale is enabled in config, and the close count is a
     * positive multiple of the configured time. Example: with time 3, it is true after the 3rd and
     * 6th closes. A time of 0 makes the modulo throw ArithmeticException.
     */
    fun shouldShowIapSaleDialog(): Boolean {
        val closedCount = _iapClosedTimeFlow.value.count
        val maxShowTime = remoteConfigController.getSaleConfig().time

        return !appSessionStateManager.isSessionActive() && isConfigControlSaleEnable() &&
            closedCount > 0 && closedCount % maxShowTime == 0
    }

    /**
     * Called on each close; this count is the only input that shouldShowIapSaleDialog takes from
     * this flow.
     */
    fun increaseIapClosedTime() {
        _iapClosedTimeFlow.update {
            it.copy(count = it.count + 1)
        }
    }

    companion object {
        const val COUNT_DOWN_TIME_MAXIMUM: Long = 60 * 60 * 1000L // 60 minutes
    }
}
