/*
 * Keeps track of which features the user has checked and whether any is checked, and reads a saved
 * native-layout configuration from preferences. Each setSelected call records a feature's state in
 * a map and pushes a new EnableButtonEvent to uiState. getNameFeature joins the names of the
 * checked features with commas.
 */
package com.dortalor.app.translate_3.presentation.select_feature

import androidx.lifecycle.ViewModel
import com.dortalor.android.datasourceadapter.selectfeature.EnableButtonEvent
import com.dortalor.android.datasourceadapter.selectfeature.ViewEvent
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectFeatureViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigRepository,
) : ViewModel() {
    // Reads the stored value by its type: primitives directly, anything else as JSON
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val preferences = sharePreferenceProvider.preferences
        when (DataLayoutNewNative::class) {
            Float::class -> preferences.getFloat("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", 0f) as DataLayoutNewNative
            Int::class -> preferences.getInt("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", 0) as DataLayoutNewNative
            Long::class -> preferences.getLong("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", 0L) as DataLayoutNewNative
            String::class -> preferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "") as DataLayoutNewNative
            Boolean::class -> preferences.getBoolean("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", false) as DataLayoutNewNative
            else -> {
                val string = preferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
                val adapter = sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
                // A missing or empty stored string gives null rather than an attempt to parse it.
                if (string != null && string.length != 0) adapter.fromJson(string) else null
            }
        }
    }
    /**
     * Initializers run in declaration order, so this write happens after the configuration has
     * been read; apply() saves in the background.
     */
    init {
        val editor = sharePreferenceProvider.preferences.edit()
        editor.putBoolean("PREF_SKIP_SELECT_FEATURE", true)
        editor.apply()
    }

    /**
     * Starts disabled because no feature has been checked yet.
     */
    private val _uiState : MutableStateFlow<ViewEvent> = MutableStateFlow(EnableButtonEvent(false))
    val uiState : StateFlow<ViewEvent> = _uiState.asStateFlow()

    /**
     * Unchecking keeps the key with the value false, so readers filter on the value; HashMap order
     * means the joined names may not follow the order they were selected.
     */
    private val featureList = hashMapOf<String, Boolean>()
    fun getNameFeature() =
        featureList
            .filter { it.value }
            .keys
            .joinToString(", ")


    /**
     * Example: check A, then B, and the button is enabled; uncheck A and it stays enabled because
     * of B; uncheck B and any() is false, so it is disabled.
     */
    fun setSelected(featureType: FeatureType, checked: Boolean) {
        featureList[featureType.featureName] = checked
        _uiState.update {
            EnableButtonEvent(featureList.any { entry -> entry.value })
        }
    }

}
