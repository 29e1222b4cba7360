/*
 * Marker interface with no members, implemented by OnboardingPager.
 */
package com.dortalor.android.datasourceadapter.onboarding;

public interface OnboardingStep {
}
