/*
 * Marker interface with no methods, implemented by StartSplashAnim.
 */
package com.dortalor.android.datasourceadapter.splash;

public interface SplashAction {
}
