/*
 * Supplies a fixed list of country codes, split from one comma-separated string on each call to
 * getCountryCodes, together with a string length check and a static LazyHolder built from an
 * SdkStateCall.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.android.datasourceadapter.holders.LazyHolder;
import com.dortalor.android.datasourceadapter.deferred2.SdkStateCall;
import com.dortalor.android.datasourceadapter.text.StringSplitter;
import com.dortalor.android.datasourceadapter.content.FunctionDispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class EuCountryCodes {
    // Splits the comma-separated country list, keeping only non-empty entries.
    public static final List getCountryCodes() {
        return kotlin.sequences.a.R(kotlin.sequences.a.G(StringSplitter.split("at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch", new String[]{","}), new FunctionDispatcher(4)));
    }

    /**
     * Returns true for any string with at least one character, including one made only of spaces;
     * the empty string gives false and null is rejected with an exception.
     */
    public static final boolean isNonBlank(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() > 0;
    }

    /**
     * Created once during static initialization of the class and shared by every caller.
     */
    public static final LazyHolder lazySdkState = kotlin.a.b(new SdkStateCall(6));
}
