/*
 * Extends AdLoadable with play, which needs an Android Context. It redeclares load and canPlayAd
 * unchanged.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import android.content.Context;

public interface ContextualPlayableAd extends AdLoadable {
    @Override
    Boolean canPlayAd();

    @Override
    void load(String str);

    void play(Context context);
}
