/*
 * Immutable snapshot of AI feature results: loading states for examples and synonyms, plus lists
 * of examples, synonyms and antonyms. It provides value equality and hashing over all five fields.
 * copy$default builds a changed copy, with mask bits choosing which fields to take from an
 * existing instance. Every field is null-checked on entry, and the lists are stored by reference
 * as given.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.presentation.translator.StateFeatureAi;

import java.util.List;

public final class FeatureAiState {


    public final StateFeatureAi stateExample;
    public final List<String> arrExample;
    public final List<String> arrSynonyms;
    public final List<String> arrAntonyms;
    public final StateFeatureAi stateSynonyms;

    /**
     * Raw List parameters are assigned to List<String> fields without a check, so element types
     * are not verified here.
     */
    public FeatureAiState(StateFeatureAi stateExample, List arrExample, List arrSynonyms, List arrAntonyms, StateFeatureAi stateSynonyms) {
        Intrinsics.checkNotNullParameter(stateExample, "stateExample");
        Intrinsics.checkNotNullParameter(arrExample, "arrExample");
        Intrinsics.checkNotNullParameter(arrSynonyms, "arrSynonyms");
        Intrinsics.checkNotNullParameter(arrAntonyms, "arrAntonyms");
        Intrinsics.checkNotNullParameter(stateSynonyms, "stateSynonyms");
        this.stateExample = stateExample;
        this.arrExample = arrExample;
        this.arrSynonyms = arrSynonyms;
        this.arrAntonyms = arrAntonyms;
        this.stateSynonyms = stateSynonyms;
    }

    /**
     * Repeats the constructor's null checks; copy$default builds its result through this method.
     */
    public static FeatureAiState create(StateFeatureAi stateExample, List arrExample, List arrSynonyms, List arrAntonyms, StateFeatureAi stateSynonyms) {
        Intrinsics.checkNotNullParameter(stateExample, "stateExample");
        Intrinsics.checkNotNullParameter(arrExample, "arrExample");
        Intrinsics.checkNotNullParameter(arrSynonyms, "arrSynonyms");
        Intrinsics.checkNotNullParameter(arrAntonyms, "arrAntonyms");
        Intrinsics.checkNotNullParameter(stateSynonyms, "stateSynonyms");
        return new FeatureAiState(stateExample, arrExample, arrSynonyms, arrAntonyms, stateSynonyms);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureAiState)) {
            return false;
        }

        final FeatureAiState other = (FeatureAiState) obj;
        // StateFeatureAi is an enum (it has values() and ordinal()), so == gives value equality.
        // The lists compare through their own equals.
        if (this.stateExample != other.stateExample) {
            return false;
        } else if (!Intrinsics.areEqual(this.arrExample, other.arrExample)) {
            return false;
        } else if (!Intrinsics.areEqual(this.arrSynonyms, other.arrSynonyms)) {
            return false;
        } else if (!Intrinsics.areEqual(this.arrAntonyms, other.arrAntonyms)) {
            return false;
        } else {
            return this.stateSynonyms == other.stateSynonyms;
        }
    }

    public final int hashCode() {
        // Starts from stateExample's hash times 31 and passes it through Helpers.combineHashList
        // once per list, in field order, with 31 as the multiplier argument. It then adds
        // stateSynonyms' hash without further scaling.
        return this.stateSynonyms.hashCode() + Helpers.combineHashList(Helpers.combineHashList(Helpers.combineHashList(this.stateExample.hashCode() * 31, 31, this.arrExample), 31, this.arrSynonyms), 31, this.arrAntonyms);
    }

    /**
     * Mask bits choose which fields to keep from featureAiState: 1 stateExample, 2 arrExample, 4
     * arrSynonyms, 8 arrAntonyms, 16 stateSynonyms. For example, mask 29 (1+4+8+16) keeps every
     * field except arrExample, which comes from the argument.
     */
    public final static FeatureAiState copy$default(
            FeatureAiState featureAiState,
            StateFeatureAi stateExample,
            List arrExample,
            List arrSynonyms,
            List arrAntonyms,
            StateFeatureAi stateSynonyms,
            int mask) {
        if ((mask & 1) != 0) {
            stateExample = featureAiState.stateExample;
        }
        if ((mask & 2) != 0) {
            arrExample = featureAiState.arrExample;
        }
        if ((mask & 4) != 0) {
            arrSynonyms = featureAiState.arrSynonyms;
        }
        if ((mask & 8) != 0) {
            arrAntonyms = featureAiState.arrAntonyms;
        }
        if ((mask & 16) != 0) {
            stateSynonyms = featureAiState.stateSynonyms;
        }
        // Any argument whose bit is unset must be non-null, or create throws.
        return create(stateExample, arrExample, arrSynonyms, arrAntonyms, stateSynonyms);
    }

    public final String toString() {
        return "FeatureAiState(stateExample=" + this.stateExample + ", arrExample=" + this.arrExample + ", arrSynonyms=" + this.arrSynonyms + ", arrAntonyms=" + this.arrAntonyms + ", stateSynonyms=" + this.stateSynonyms + ")";
    }
}
