/*
 * A function object that always returns null when it is called.
 */
package androidx.compose.ui.focus

private object ModifierLocalFocusEventLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}
