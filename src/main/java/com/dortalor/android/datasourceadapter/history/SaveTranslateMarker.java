/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.dortalor.android.datasourceadapter.history;

public final class SaveTranslateMarker {
}
