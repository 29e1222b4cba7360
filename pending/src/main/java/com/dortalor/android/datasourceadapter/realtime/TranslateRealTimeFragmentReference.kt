/*
 * Routes values from several flows into TranslateRealTimeFragment, with one instance per flow and
 * type picking which handler receives the values. emit casts each value to the handler's parameter
 * type and calls it directly. getFunctionDelegate builds an AdaptedFunctionReference naming the
 * same handler, and equals and hashCode derive from that reference. The two when blocks must stay
 * in step, so each type index maps to the same handler in both, and any index above 11 falls
 * through to the favorite-state handler.
 */
package com.dortalor.android.datasourceadapter.realtime

import kotlin.Unit
import com.dortalor.android.datasourceadapter.coroutine.SuspendContinuation
import kotlinx.coroutines.flow.FlowCollector
import com.dortalor.android.datasourceadapter.function.StateFlowCollector
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards collected values to the [TranslateRealTimeFragment] handler selected by [type].
 */
class TranslateRealTimeFragmentReference(
    @JvmField val fragment: TranslateRealTimeFragment,
    @JvmField val type: Int
) : FlowCollector<Any?>, StateFlowCollector {

    /**
     * Each branch pairs the handler name with its JVM descriptor, and the descriptor encodes the
     * parameter type. For example, (Z)V takes a single Boolean and (Ljava/lang/String;)V takes a
     * String.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (type) {
            0 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "renderEventChannel", "renderEventChannel(Lcom/dortalor/app/translate_3/presentation/translator/TranslateEvent;)V", 4)
            1 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleLoadingStateUIStateChange", "handleLoadingStateUIStateChange(Z)V", 4)
            2 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleTvHintStateUIStateChange", "handleTvHintStateUIStateChange(Z)V", 4)
            3 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleLanguageChange", "handleLanguageChange(Lkotlin/Pair;)V", 4)
            4 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleSelectModelGpt", "handleSelectModelGpt(Lcom/dortalor/app/translate_3/presentation/translator/ModelAIState;)V", 4)
            5 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleNetworkStateChanged", "handleNetworkStateChanged(Z)V", 4)
            6 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleTranslatingUIStateChange", "handleTranslatingUIStateChange(Z)V", 4)
            7 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleSpeakingTextStateChange", "handleSpeakingTextStateChange(Ljava/lang/String;)V", 4)
            8 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleSpeakingTranslatedTextStateChange", "handleSpeakingTranslatedTextStateChange(Ljava/lang/String;)V", 4)
            9 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleBtMicUIStateChange", "handleBtMicUIStateChange(Lcom/dortalor/app/translate_3/presentation/translator/real_time/TranslateRealTimeUiState\$ButtonMicUIState;)V", 4)
            // Types 6 and 10 build identical references to handleTranslatingUIStateChange. Two
            // instances on the same fragment with types 6 and 10 therefore produce equal
            // delegates, compare equal and share a hash code.
            10 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleTranslatingUIStateChange", "handleTranslatingUIStateChange(Z)V", 4)
            11 -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleScreenStateUIStateChange", "handleScreenStateUIStateChange(Lcom/dortalor/app/translate_3/presentation/translator/real_time/TranslateRealTimeUiState\$ScreenState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, TranslateRealTimeFragment::class.java, "handleFavoriteStateUIStateChange", "handleFavoriteStateUIStateChange(Z)V", 4)
        }
    }

    /**
     * Equality ignores type itself and compares only the delegates, so the other object must also
     * be a StateFlowCollector to supply one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FlowCollector<*> || other !is StateFlowCollector) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Each cast throws when a flow delivers a value of another runtime type. A null value also
     * throws at the casts to non-null types such as Boolean or String.
     */
    override fun emit(value: Any?, continuation: SuspendContinuation): Any? {
        val unit = Unit.INSTANCE
        when (type) {
            0 -> fragment.renderEventChannel(value as TranslatorEvent)
            1 -> fragment.handleLoadingStateUIStateChange(value as Boolean)
            2 -> fragment.handleTvHintStateUIStateChange(value as Boolean)
            // The cast checks only that the value is a Pair, not its element types. Pair<Nothing,
            // Nothing> merely satisfies the handler's parameter type.
            3 -> fragment.handleLanguageChange(value as Pair<Nothing, Nothing>)
            4 -> fragment.handleSelectModelGpt(value as ModelAiState)
            5 -> fragment.handleNetworkStateChanged(value as Boolean)
            6 -> fragment.handleTranslatingUIStateChange(value as Boolean)
            7 -> fragment.handleSpeakingTextStateChange(value as String)
            8 -> fragment.handleSpeakingTranslatedTextStateChange(value as String)
            9 -> fragment.handleBtMicUIStateChange(value as TranslateRealTimeUiState.ButtonMicUIState)
            10 -> fragment.handleTranslatingUIStateChange(value as Boolean)
            11 -> fragment.handleScreenStateUIStateChange(value as TranslateRealTimeUiState.ScreenState)
            else -> fragment.handleFavoriteStateUIStateChange(value as Boolean)
        }
        // Unit is returned once the chosen handler has finished, whichever branch ran.
        return unit
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
