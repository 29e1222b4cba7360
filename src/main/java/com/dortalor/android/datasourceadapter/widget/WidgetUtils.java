/*
 * A final class with no members, holding no state and no behaviour.
 */
package com.dortalor.android.datasourceadapter.widget;

public final class WidgetUtils {
}
