package androidx.compose.ui.focus

import focusevent.FocusEventModifierImpl

private class FocusEventStateLambda(
    private val state: FocusEventModifierImpl,
) : Function0<Unit> {
    override operator fun invoke() {
        // Reports Inactive only while the target is focused; otherwise sends no callback.
        if (state.focusTarget.isFocused) {
            state.callback(FocusStateImpl.Inactive)
        }
    }
}
