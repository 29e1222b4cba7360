/*
 * Routes each value a flow emits into a CameraPreviewFragment render method, chosen by kind: 0 for
 * UI state, 1 for live camera state, and any other number for single events. Equality and hashing
 * never compare the kind field directly; both go through a function reference built for the chosen
 * method. Two collectors therefore compare equal when their delegate references compare equal.
 */
package com.dortalor.android.datasourceadapter.preview2

import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// Forwards flow values to one of the fragment's render methods; kind selects which one.
class PreviewStateCollector(private val fragment: CameraPreviewFragment, private val kind: Int):
    FlowCollector<Any?>, FunctionAdapter {
    /**
     * The value is cast to the parameter type of the chosen method, so a null value or a value of
     * another type makes the cast throw before any render method runs.
     */
    override suspend fun emit(value: Any?) {
        when(kind){
            0 -> {fragment.renderUiState(value as CameraPreviewUiState)}

            1 -> {fragment.renderLiveCameraState(value as LiveCameraUiState)}

            else ->{fragment.renderSingleEvent(value as PickupPictureEvent)}
        }
    }

    /**
     * All three branches run the same test, so the kind only matters through the delegate each
     * side builds, and the other object must be a FlowCollector and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
       return when(kind){
            0 -> {other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()}

            1 -> {other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()}

            else ->{other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()}
        }
    }

    /**
     * The hash comes from the delegate alone, which keeps it in step with equals.
     */
    override fun hashCode(): Int {
        return when(kind){
            0 -> { getFunctionDelegate().hashCode() }

            1 -> { getFunctionDelegate().hashCode() }

            else ->{ getFunctionDelegate().hashCode() }
        }
    }

    /**
     * A new reference is built on every call, naming the fragment as receiver plus the method name
     * and JVM signature for the kind, so equals and hashCode depend on the reference's own
     * content-based equality rather than on object identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return  when(kind){
            0 -> { AdaptedFunctionReference(2, fragment, CameraPreviewFragment::class.java, "renderUiState",
                "renderUiState(Lcom/dortalor/app/translate_3/presentation/ocr/preview/CameraPreviewUiState;)V", 4) }

            1 ->{ AdaptedFunctionReference(2, fragment, CameraPreviewFragment::class.java, "renderLiveCameraState",
                "renderLiveCameraState(Lcom/dortalor/app/translate_3/presentation/ocr/preview/LiveCameraUiState;)V", 4) }

            else ->{ AdaptedFunctionReference(2, fragment, CameraPreviewFragment::class.java, "renderSingleEvent",
                "renderSingleEvent(Lcom/dortalor/app/translate_3/presentation/ocr/preview/PickupPictureEvent;)V", 4) }
        }
    }
}
