/*
 * Defers a call into AdLoader2 with a stored loader and tag until invoke runs, using tagMessage
 * for kind 0 and tagDetail for every other kind.
 */
package com.dortalor.android.datasourceadapter.ads2;

import com.dortalor.sdk.ik_sdk.loader.AdLoader2;

import kotlin.jvm.functions.Function0;

public final class AdLoaderThunk implements Function0 {

    public final int kind;
    public final AdLoader2 loader;
    public final String tag;

    /**
     * The kind comes last among the arguments, after loader and tag.
     */
    public AdLoaderThunk(AdLoader2 adLoader, String str, int i) {
        this.kind = i;
        this.loader = adLoader;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdLoader2.tagMessage(this.loader, this.tag);
            default:
                return AdLoader2.tagDetail(this.loader, this.tag);
        }
    }
}
