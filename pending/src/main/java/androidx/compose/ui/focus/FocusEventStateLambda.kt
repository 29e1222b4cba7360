package androidx.compose.ui.focus

import focusevent.FocusEventModifierImpl

internal class FocusEventStateLambda(
    private val state: FocusEventModifierImpl,
) : Function0<Unit> {
    override operator fun invoke() {
        // Reports the initial Inactive state only while the target is not focused; a focused
        // target sends no callback here.
        if (!state.focusTarget.isFocused) {
            state.callback(FocusStateImpl.Inactive)
        }
    }
}
