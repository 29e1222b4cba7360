/*
 * Builds the remove-ads screen state and starts the purchase for the package it picks. On creation
 * it reads the saved app language and takes the first enabled package from a remote-config JSON
 * list. It then fetches that package's price in the background. Price lookup and payment both
 * branch on whether the package type is "sub" and run in viewModelScope, so they are cancelled
 * when the view model is cleared. startPayment uses whatever package uiState holds at call time,
 * and the price may be filled in later.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.loaders.BillingHolder
import com.dortalor.android.datasourceadapter.loaders.BillingLoader
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.iap2.IapRemoveAdState
import com.dortalor.android.datasourceadapter.iap2.copy
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.app.translate_3.model.RemoveAdModel
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IapRemoveAdsViewModel @Inject constructor(
    private val subscribeUseCase: BillingLoader,
    private val purchaseUseCase: BillingHolder,
    private val remoteConfigController: RemoteConfigRepository,
    private val getPriceSubscribeUseCase: GetPriceSubscribeUseCase,
    private val getPricePurchaseUseCase: GetPricePurchaseUseCase,
    private val appSessionStateManager: PreferenceFlagStore,
    private val preferenceProvider: SharePreferenceProvider
) : ViewModel() {

    /**
     * The initial state holds RemoveAdModel.DEFAULT and the first language in
     * LanguageData.LANGUAGES, and init replaces both. The `!!` throws if that first language's
     * languageCode is null.
     */
    private val _uiState = MutableStateFlow(
        IapRemoveAdState(RemoveAdModel.DEFAULT, (LanguageData.LANGUAGES.first() as AppLanguage).languageCode!!)
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Starts at zero and, being private, is changed only by increaseInterAdsShowedTime and
     * resetInterAdsShowedTime.
     */
    private val _interAdsShowedWhenBackingMainFlow = MutableStateFlow(0)

    init {
        val languageCode = getAppLanguageCode()

        // Remote config may replace the default list of remove-ads packages
        var listRemoteConfigRemoveAds = listOf(RemoveAdModel())
        // A null result keeps the one-item default list. A non-null value of another type would
        // throw ClassCastException from the constructor.
        val remoteConfigValue =
            TranslateApplication.getRemoteConfigValue("config_control_iap_remove_ads") as IKRemoteConfigValue?
        val json = remoteConfigValue?.getString()
        if (json != null) {
            val type = Types.newParameterizedType(List::class.java, RemoveAdModel::class.java)
            // Malformed JSON makes Moshi throw, and nothing here catches it. The JSON literal null
            // parses to null and keeps the default list.
            val parsedList = remoteConfigController.moshi.adapter<List<RemoveAdModel>>(type).fromJson(json)
            if (parsedList != null) {
                listRemoteConfigRemoveAds = parsedList
            }
        }

        // Given [{enable=false, A}, {enable=true, B}], this picks B. If no entry is enabled, it
        // uses a fresh RemoveAdModel() rather than RemoveAdModel.DEFAULT.
        _uiState.update { state ->
            state.copy(
                removeAd = listRemoteConfigRemoveAds.firstOrNull { it.enable } ?: RemoveAdModel(),
                appLanguageCode = languageCode
            )
        }

        val initialRemoveAd = uiState.value.removeAd
        // Only the exact string "sub" counts as a subscription. Any other type, including an empty
        // one, is priced as a one-time purchase.
        if (initialRemoveAd.type == "sub") {
            getPriceSubscription(initialRemoveAd.productId)
        } else {
            getPricePurchase(initialRemoveAd.productId)
        }
    }

    fun shouldShowRemoveAdsDialog(): Boolean {
        return false
    }

    /**
     * Check if remove ads config is enabled
     */
    @Throws(IOException::class)
    fun isConfigControlRemoveAdsEnable(): Boolean {
        // Any IOException from reading the config reaches the caller.
        return remoteConfigController.getRemoveAdsConfig().isEnabled
    }

    private fun getAppLanguageCode(): String {
        val json = preferenceProvider.sharedPreferences.getString("KEY_PREFERS_APP_LANGUAGE", "")
        val adapter = preferenceProvider.moshi.adapter(AppLanguage::class.java)
        // A missing or empty preference skips parsing, so the code falls back to the first entry
        // of LanguageData.LANGUAGES.
        val appLanguage = if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
        return appLanguage?.languageCode ?: (LanguageData.LANGUAGES.first() as AppLanguage).languageCode!!
    }

    private fun getPriceSubscription(productCode: String) {
        viewModelScope.launch {
            getPriceSubscribeUseCase.invoke(productCode)
                .onSuccess { result ->
                    _uiState.update {
                        // Replaces only the price of the current package and keeps the rest of the
                        // state. On failure the error is logged and the state stays as it was.
                        it.copy(removeAd = _uiState.value.removeAd.copy(price = result))
                    }
                }.onFailure { e ->
                    AppLog.log("get Price Subscription error: ${e.message}")
                }
        }
    }

    private fun getPricePurchase(productCode: String) {
        viewModelScope.launch {
            getPricePurchaseUseCase.invoke(productCode)
                .onSuccess { result ->
                    _uiState.update {
                        // Same update as the subscription path, but with the price from the
                        // purchase use case.
                        it.copy(removeAd = _uiState.value.removeAd.copy(price = result))
                    }
                }.onFailure { e ->
                    AppLog.log("get Price purchase error: ${e.message}")
                }
        }
    }

    /**
     * Each call starts a new flow collection. onSuccess runs on every emission of true, while
     * false and null are ignored. An exception is logged and ends that collection.
     */
    fun startPayment(activity: Activity, onSuccess: () -> Unit) {
        val removeAds = uiState.value.removeAd
        val productCode = removeAds.productId

        if (removeAds.type == "sub") {
            // Throws ClassCastException if the loader's billingHelperManager is not a
            // BillingHelperManagerImpl.
            val billingHelperManager = subscribeUseCase.billingHelperManager as BillingHelperManagerImpl
            billingHelperManager.subscribe(activity, productCode)
                .onEach { purchased ->
                    if (purchased == true) onSuccess()
                }
                .catch { e ->
                    AppLog.log("subscription error: ${e.message}")
                }
                .launchIn(viewModelScope)
        } else {
            // Same cast rule as in the subscription branch, here applied to the holder's manager.
            val billingHelperManager = purchaseUseCase.billingHelperManager as BillingHelperManagerImpl
            billingHelperManager.purchase(activity, productCode)
                .onEach { purchased ->
                    if (purchased == true) onSuccess()
                }
                .catch { e ->
                    AppLog.log("subscription error: ${e.message}")
                }
                .launchIn(viewModelScope)
        }
    }

    fun increaseInterAdsShowedTime() {
        // Atomic increment, so concurrent calls each add one.
        _interAdsShowedWhenBackingMainFlow.update { it + 1 }
    }

    fun resetInterAdsShowedTime() {
        // Sets the counter back to zero whatever its current value.
        _interAdsShowedWhenBackingMainFlow.update { 0 }
    }
}
