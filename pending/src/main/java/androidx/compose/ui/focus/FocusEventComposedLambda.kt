/*
 * Builds a focus-event modifier inside a replaceable group. It remembers one
 * FocusEventModifierImpl per callback, schedules a side effect that reports the initial focus
 * state, and returns that remembered modifier. The incoming modifier and int are not used.
 */
package androidx.compose.ui.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import focusevent.FocusEventModifierImpl

private class FocusEventComposedLambda(
    private val callback: (FocusState) -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {

    @Composable
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        int: Int,
    ): Modifier {
        composer.startReplaceableGroup(607036704)

        // Remembered per callback; recreated when the callback changes
        composer.startReplaceableGroup(1157296644)
        val callback = callback
        val invalid = composer.changed(callback)
        val value = composer.rememberedValue()
        val rememberedValue = when {
            // A new instance is built on first composition, when the slot is still Empty, or when
            // composer.changed sees a different callback; otherwise the cached one is reused.
            invalid || value === Composer.Empty -> FocusEventModifierImpl(callback).also {
                composer.updateRememberedValue(it)
            }
            else -> value
        }
        composer.endReplaceableGroup()
        val focusEventModifierImpl = rememberedValue as FocusEventModifierImpl
        // SideEffect runs only after the composition has been applied.
        SideEffect(FocusEventStateLambda(focusEventModifierImpl))
        // This closes the outer group opened above, so the group starts and ends stay balanced.
        composer.endReplaceableGroup()
        return focusEventModifierImpl
    }
}
