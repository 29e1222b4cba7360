/*
 * A final class with no members, holding no state and no behaviour.
 */
package com.dortalor.android.datasourceadapter.onboarding2;

public final class OnboardHolder {
}
