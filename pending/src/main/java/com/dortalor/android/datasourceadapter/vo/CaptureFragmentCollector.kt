/*
 * Adapts one CaptureImageFragment into a value receiver whose emit routes each value to the
 * handler chosen by kind, while c builds a reference to that same handler, and equals and hashCode
 * both compare only that reference.
 */
package com.dortalor.android.datasourceadapter.vo

import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment
import kotlin.jvm.internal.AdaptedFunctionReference

// Forwards collected values to one of the fragment's handlers, selected by kind.
class CaptureFragmentCollector(val fragment: CaptureImageFragment, val `kind`: Int) :
    com.dortalor.android.datasourceadapter.r00.e<Any?>, com.dortalor.android.datasourceadapter.u5df.c {
  public override suspend fun emit(`value`: Any?) {
    // Kinds 0 to 2 pick fixed handlers; any other number, negatives included, falls to the
    // progress handler, which takes any Number and truncates it with toInt, so 42.7 arrives as 42.
    when(`kind`) {
      // A null value, or one whose type does not match the kind, fails the cast and throws before
      // the fragment sees it.
      0 -> fragment.handleEvent(`value` as TranslateEvent2)
      1 -> fragment.updateCaptureState(`value` as CaptureUiState)
      2 -> fragment.handleUpdateUiShowOrigin((`value` as Boolean))
      else -> fragment.handleUpdateProgressLoading((`value` as Number).toInt())
    }
  }

  /**
   * Another object is equal only if it implements both interfaces and its c result equals this
   * one's.
   */
  public override fun equals(other: Any?): Boolean {
    return when(`kind`) {
      0 -> if(other is com.dortalor.android.datasourceadapter.r00.e<*> &&
          other is com.dortalor.android.datasourceadapter.u5df.c) (c() == other.c()) else false
      1 -> if(other is com.dortalor.android.datasourceadapter.r00.e<*> &&
          other is com.dortalor.android.datasourceadapter.u5df.c) (c() == other.c()) else false
      2 -> if(other is com.dortalor.android.datasourceadapter.r00.e<*> &&
          other is com.dortalor.android.datasourceadapter.u5df.c) (c() == other.c()) else false
      else -> if(other is com.dortalor.android.datasourceadapter.r00.e<*> &&
          other is com.dortalor.android.datasourceadapter.u5df.c)
          (c() == other.c()) else false
    }
  }

  /**
   * Uses the same c result as equals, so equal collectors hash alike; each call builds a new
   * reference object.
   */
  public override fun hashCode(): Int = when(`kind`) {
    0 -> c().hashCode()
    1 -> c().hashCode()
    2 -> c().hashCode()
    else -> c().hashCode()
  }

  /**
   * Returns a reference to the handler that emit calls for this kind, bound to the fragment as
   * receiver and giving the handler's name and JVM signature.
   */
  public override fun c(): com.dortalor.android.datasourceadapter.gx.c<*> = when(`kind`) {
    0 -> AdaptedFunctionReference(2, fragment, CaptureImageFragment::class.java, "handleEvent",
        "handleEvent(Lcom/dortalor/app/translate_3/presentation/ocr/capture/CaptureTextEvent;)V", 4)
    1 -> AdaptedFunctionReference(2, fragment, CaptureImageFragment::class.java, "updateCaptureState",
        "updateCaptureState(Lcom/dortalor/app/translate_3/presentation/ocr/capture/CaptureUiState;)V", 4)
    2 -> AdaptedFunctionReference(2, fragment, CaptureImageFragment::class.java,
        "handleUpdateUiShowOrigin", "handleUpdateUiShowOrigin(Z)V", 4)
    else -> AdaptedFunctionReference(2, fragment, CaptureImageFragment::class.java,
        "handleUpdateProgressLoading", "handleUpdateProgressLoading(I)V", 4)
  }
}
