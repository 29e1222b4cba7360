/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.dortalor.android.datasourceadapter.intro;

public final class IntroFeatureEmpty {
}
