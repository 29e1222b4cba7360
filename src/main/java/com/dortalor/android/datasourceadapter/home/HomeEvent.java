/*
 * Empty abstract base type that home screen events such as ShowSuggestWordEvent extend.
 */
package com.dortalor.android.datasourceadapter.home;

public abstract class HomeEvent {
}
