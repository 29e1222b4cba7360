/*
 * Provides the debug line marking the start of a load for a screen, built only when invoked.
 */
package com.dortalor.android.sdk.widgets

internal class LoadAdCoreStartLog(
    private val screen: String
) : () -> String {
    override fun invoke(): String = "screen = $screen, startLoad"
}
