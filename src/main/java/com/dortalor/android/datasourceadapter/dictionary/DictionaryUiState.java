/*
 * Snapshot of the dictionary screen held in final fields: a loading flag, the daily word, history
 * and favorite lists, and the chosen language. The constructor rejects null lists and a null
 * language, while dailyWork may be null. copy$default builds a changed copy by taking each field
 * from its argument or from the source state, by bits of a mask. equals, hashCode and toString all
 * cover the five fields, so two states with equal contents compare equal.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public final class DictionaryUiState {
    public final DictionaryModel dailyWork;
    public final List<DictionaryModel> favoriteDictionary;
    public final List<DictionaryModel> historyDictionary;
    public final boolean isLoading;
    public final LanguageModel languageDictionary;

    public DictionaryUiState(boolean isLoading, DictionaryModel dailyWork, List<DictionaryModel> historyDictionary, List<DictionaryModel> favoriteDictionary, LanguageModel languageDictionary) {
        Intrinsics.checkNotNullParameter(historyDictionary, "historyDictionary");
        Intrinsics.checkNotNullParameter(favoriteDictionary, "favoriteDictionary");
        Intrinsics.checkNotNullParameter(languageDictionary, "languageDictionary");
        this.isLoading = isLoading;
        this.dailyWork = dailyWork;
        this.historyDictionary = historyDictionary;
        this.favoriteDictionary = favoriteDictionary;
        this.languageDictionary = languageDictionary;
    }

    /**
     * Each set mask bit keeps one field from the source: 1 isLoading, 2 dailyWork, 4
     * historyDictionary, 8 favoriteDictionary, 16 languageDictionary. For example, mask 27
     * (1+2+8+16) keeps everything except the history, which alone comes from the argument.
     */
    public static DictionaryUiState copy$default(DictionaryUiState dictionaryUiState, boolean isLoading, DictionaryModel dailyWork, List<DictionaryModel> historyDictionary, ArrayList<DictionaryModel> favoriteDictionary, LanguageModel languageDictionary, int mask) {
        if ((mask & 1) != 0) {
            isLoading = dictionaryUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            dailyWork = dictionaryUiState.dailyWork;
        }
        if ((mask & 4) != 0) {
            historyDictionary = dictionaryUiState.historyDictionary;
        }
        // The favorites parameter is typed ArrayList while the field is a List, so the chosen
        // value goes into a List local; with bit 8 set the argument is ignored and may be null.
        List<DictionaryModel> newFavoriteDictionary = favoriteDictionary;
        if ((mask & 8) != 0) {
            newFavoriteDictionary = dictionaryUiState.favoriteDictionary;
        }
        if ((mask & 16) != 0) {
            languageDictionary = dictionaryUiState.languageDictionary;
        }
        // The null checks run after the mask is applied, so null arguments are accepted for any
        // field whose bit is set.
        Intrinsics.checkNotNullParameter(historyDictionary, "historyDictionary");
        Intrinsics.checkNotNullParameter(newFavoriteDictionary, "favoriteDictionary");
        Intrinsics.checkNotNullParameter(languageDictionary, "languageDictionary");
        return new DictionaryUiState(isLoading, dailyWork, historyDictionary, newFavoriteDictionary, languageDictionary);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryUiState)) {
            return false;
        }
        DictionaryUiState dictionaryUiState = (DictionaryUiState) obj;
        if (this.isLoading != dictionaryUiState.isLoading) {
            return false;
        }
        // Intrinsics.areEqual compares null safely, so states whose daily word is null on one or
        // both sides are handled.
        if (!Intrinsics.areEqual(this.dailyWork, dictionaryUiState.dailyWork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyDictionary, dictionaryUiState.historyDictionary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteDictionary, dictionaryUiState.favoriteDictionary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageDictionary, dictionaryUiState.languageDictionary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 times the boolean hash plus the daily word hash, with 0 for a null daily
        // word, then folds in the history and favorite lists through Helpers.combineHashList with
        // 31, and adds the language hash last.
        return this.languageDictionary.hashCode() + Helpers.combineHashList(Helpers.combineHashList(((this.dailyWork == null ? 0 : this.dailyWork.hashCode()) + (Boolean.hashCode(this.isLoading) * 31)) * 31, 31, this.historyDictionary), 31, this.favoriteDictionary);
    }

    @Override
    public String toString() {
        return "DictionaryUiState(isLoading=" + this.isLoading + ", dailyWork=" + this.dailyWork + ", historyDictionary=" + this.historyDictionary + ", favoriteDictionary=" + this.favoriteDictionary + ", languageDictionary=" + this.languageDictionary + ")";
    }
}
