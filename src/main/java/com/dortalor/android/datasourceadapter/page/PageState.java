package com.dortalor.android.datasourceadapter.page;

/**
 * State of one rendered page: LoadingState, ErrorState or SuccessState (package render).
 */
public abstract class PageState {
}
