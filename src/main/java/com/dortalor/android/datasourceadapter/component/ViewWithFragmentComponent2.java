package com.dortalor.android.datasourceadapter.component;

import com.dortalor.app.translate_3.TranslateApplication_HiltComponents$ViewWithFragmentC;

/**
 * Component of views created under a fragment; no such view has injected members.
 */
public final class ViewWithFragmentComponent2 extends TranslateApplication_HiltComponents$ViewWithFragmentC {
}
