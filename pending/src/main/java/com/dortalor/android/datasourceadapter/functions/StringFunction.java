/*
 * Captures one string and, by a selector fixed at construction, uses it in one of five
 * single-argument jobs: a keyed database query, combining it with the argument text, a match
 * replacement, two Firebase event parameters, or a pair mapping.
 */
package com.dortalor.android.datasourceadapter.functions;

import com.google.firebase.analytics.ParametersBuilder;
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.core.UnitValue;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.match.TextMatch;
import com.dortalor.android.datasourceadapter.text.StringExtensions;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.sdk.ik_sdk.ad_load.PairMapper;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;

import kotlin.Pair;

public final class StringFunction implements Function1 {
    // Picks which lambda body runs with the captured text.
    public final int selector;
    public final String text;

    public StringFunction(String str, int i10) {
        this.selector = i10;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SdkDatabase.runKeyQuery(this.text, (AdLoadCallback) obj);
            case 1:
                String str = (String) obj;
                NullChecks.checkParameterNotNull(str, "it");
                // A blank argument is replaced by the captured text only when it is shorter; with
                // text "abc", " " becomes "abc" while four spaces stay as they are.
                if (StringExtensions.isBlank(str)) {
                    if (str.length() < this.text.length()) {
                        str = this.text;
                    }
                } else {
                    // Non-blank input goes to Helpers.concat2 with the captured text first and the
                    // argument second.
                    str = Helpers.concat2(this.text, str);
                }
                return str;
            case 2:
                TextMatch match = (TextMatch) obj;
                NullChecks.checkParameterNotNull(match, "it");
                return StringExtensions.replaceMatch(this.text, match);
            case 3:
                ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
                NullChecks.checkParameterNotNull(parametersBuilder, "$this$logEvent");
                // The captured text is the action name; the permission name is always the fixed
                // word notification, trimmed the same way.
                parametersBuilder.param("action_name", StringExtensions.trim(this.text).toString());
                parametersBuilder.param("permission_name", StringExtensions.trim("notification").toString());
                return UnitValue.INSTANCE;
            // Selector 4 and every other unmatched value fall here and expect a Pair.
            default:
                return PairMapper.mapPair(this.text, (Pair) obj);
        }
    }
}
