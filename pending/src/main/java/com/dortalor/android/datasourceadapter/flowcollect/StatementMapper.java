/*
 * A single-argument function whose kind, fixed at construction, picks how invoke turns its
 * argument into a result. Kind 0 returns the boolean from the argument's O(). Kind 1 keeps calling
 * O() and collects column 0 of each pass as an int set. Kinds 2 to 5 return the same string field,
 * and kind 6 returns a line's text. Kind 7 passes a FirebaseRemoteConfigSettings.Builder to
 * RemoteConfigManager. Kinds 8 and up each hand a connection to their own static SdkDatabase
 * method.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dortalor.android.datasourceadapter.paragraph.TextLine;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;

import kotlin.collections.builders.SetBuilder;

public final class StatementMapper implements com.dortalor.android.datasourceadapter.ux.a {

    /**
     * Chosen at construction. The argument's runtime type must match the kind, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;

    public StatementMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                com.dortalor.android.datasourceadapter.l6.c it = (com.dortalor.android.datasourceadapter.l6.c) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Boxed so the result fits the Object return type.
                return Boolean.valueOf(it.O());
            }
            case 1: {
                com.dortalor.android.datasourceadapter.l6.c statement = (com.dortalor.android.datasourceadapter.l6.c) arg;
                Intrinsics.checkNotNullParameter(statement, "statement");
                SetBuilder builder = new SetBuilder();
                // Loops until O() returns false. Each pass reads column 0 as a long and narrows it
                // with an int cast, so 4294967297 (2^32 + 1) becomes 1. Repeated values collapse
                // in the set, so reads of 3, 3 and 5 give {3, 5}. If O() is false at once, the
                // builder stays empty.
                while (statement.O()) {
                    builder.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return com.dortalor.android.datasourceadapter.hx.b0.c(builder);
            }
            case 2: {
                com.dortalor.android.datasourceadapter.z9.f item = (com.dortalor.android.datasourceadapter.z9.f) arg;

                // A null argument fails here under the label "it". A null p fails on the next
                // check with the label getUnicode(...), not later at the caller.
                Intrinsics.checkNotNullParameter(item, "it");
                String unicode = item.p;
                Intrinsics.checkNotNullExpressionValue(unicode, "getUnicode(...)");
                return unicode;
            }
            // Kinds 2 to 5 run the same code and read the same field, so picking among them does
            // not change the result.
            case 3: {
                com.dortalor.android.datasourceadapter.z9.f item = (com.dortalor.android.datasourceadapter.z9.f) arg;

                Intrinsics.checkNotNullParameter(item, "it");
                String unicode = item.p;
                Intrinsics.checkNotNullExpressionValue(unicode, "getUnicode(...)");
                return unicode;
            }
            case 4: {
                com.dortalor.android.datasourceadapter.z9.f item = (com.dortalor.android.datasourceadapter.z9.f) arg;

                Intrinsics.checkNotNullParameter(item, "it");
                String unicode = item.p;
                Intrinsics.checkNotNullExpressionValue(unicode, "getUnicode(...)");
                return unicode;
            }
            case 5: {
                com.dortalor.android.datasourceadapter.z9.f item = (com.dortalor.android.datasourceadapter.z9.f) arg;

                Intrinsics.checkNotNullParameter(item, "it");
                String unicode = item.p;
                Intrinsics.checkNotNullExpressionValue(unicode, "getUnicode(...)");
                return unicode;
            }
            case 6: {
                TextLine line = (TextLine) arg;

                // Returns text as stored; unlike kinds 2 to 5, the field itself is not checked for
                // null.
                Intrinsics.checkNotNullParameter(line, "it");
                return line.text;
            }
            case 7: {


                // For kind 7 the argument must be a FirebaseRemoteConfigSettings.Builder, and
                // applySettings decides the returned value.
                return RemoteConfigManager.applySettings((FirebaseRemoteConfigSettings.Builder) arg);
            }
            case 8: {


                // Kinds 8 through 28 each call their own static method on SdkDatabase with the
                // same argument, one method per kind.
                return SdkDatabase.connectionQueryForKind8((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 9: {


                return SdkDatabase.connectionQueryForKind9((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 10: {


                return SdkDatabase.connectionQueryForKind10((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 11: {


                return SdkDatabase.connectionQueryForKind11((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 12: {


                return SdkDatabase.connectionQueryForKind12((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 13: {


                return SdkDatabase.connectionQueryForKind13((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 14: {


                return SdkDatabase.connectionQueryForKind14((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 15: {


                return SdkDatabase.connectionQueryForKind15((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 16: {


                return SdkDatabase.connectionQueryForKind16((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 17: {


                return SdkDatabase.connectionQueryForKind17((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 18: {


                return SdkDatabase.connectionQueryForKind18((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 19: {


                return SdkDatabase.connectionQueryForKind19((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 20: {


                return SdkDatabase.connectionQueryForKind20((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 21: {


                return SdkDatabase.connectionQueryForKind21((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 22: {


                return SdkDatabase.connectionQueryForKind22((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 23: {


                return SdkDatabase.connectionQueryForKind23((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 24: {


                return SdkDatabase.connectionQueryForKind24((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 25: {


                return SdkDatabase.connectionQueryForKind25((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 26: {


                return SdkDatabase.connectionQueryForKind26((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 27: {


                return SdkDatabase.connectionQueryForKind27((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            case 28: {


                return SdkDatabase.connectionQueryForKind28((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
            default: {


                // Reached for kind 29 and any unlisted kind, negatives included. For example, kind
                // 99 also calls connectionQueryForOtherKinds.
                return SdkDatabase.connectionQueryForOtherKinds((com.dortalor.android.datasourceadapter.l6.a) arg);
            }
        }

    }
}
