/*
 * Supplies language rows to a spinner-style widget, inflating item_language_selector for both the
 * collapsed view and the drop-down list. Rows come from the items list, which starts empty and is
 * not filled by any method here; positions index straight into it and also serve as item ids.
 * Every row is bound by bindItem, which reads the stored language from SharePreferenceProvider on
 * each call to decide which drop-down entry gets the primary text color.
 */
package com.dortalor.android.datasourceadapter.languageselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.dortalor.android.datasourceadapter.language.LanguageNameKt;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs;
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.translater.language.translator.voice.photo.R;

import java.util.ArrayList;

public final class LanguageAdapter extends BaseAdapter {
    public final BackgroundProcessTextActivity activity;
    /**
     * Chooses the stored preference that bindItem compares against: true reads getLanguageTo and
     * falls back to the default target language, while false reads getLanguageFrom and falls back
     * to the default source language.
     */
    public final boolean isSource;
    public final ArrayList items;
    public final SharePreferenceProvider sharePreferences;

    public LanguageAdapter(BackgroundProcessTextActivity context, SharePreferenceProvider sharePreferenceProvider, boolean isSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharePreferenceProvider, "sharePreferenceProvider");
        this.activity = context;
        this.sharePreferences = sharePreferenceProvider;
        this.isSource = isSource;
        this.items = new ArrayList();
    }

    // Highlights the stored language in the drop-down list and centers the collapsed label.
    public final void bindItem(View view, LanguageModel languageModel, boolean isDropDown) {
        LanguageModel sourceLanguage;
        LanguageModel selectedLanguage;
        // Preferences are read again on every bind, so a change to the stored language shows on
        // the next redraw without rebuilding the adapter.
        if (this.isSource) {
            sourceLanguage = LanguagePrefs.getLanguageTo(this.sharePreferences);
            if (sourceLanguage == null) {
                sourceLanguage = LanguageModels.createDefaultTargetLanguage();
            }
            selectedLanguage = sourceLanguage;
        } else {
            sourceLanguage = LanguagePrefs.getLanguageFrom(this.sharePreferences);
            if (sourceLanguage == null) {
                sourceLanguage = LanguageModels.createDefaultSourceLanguage();
            }
            selectedLanguage = sourceLanguage;
        }
        TextView textView = (TextView) view.findViewById(R.id.tvName);
        textView.setText(LanguageNameKt.getLanguageName(this.activity, languageModel.getCode()));
        // Only drop-down rows are colored, and a row matches by language code alone; for example,
        // if the stored code equals the row's code, that row's name turns primary.
        if (isDropDown && Intrinsics.areEqual(languageModel.getCode(), selectedLanguage.getCode())) {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.primary));
        }
        if (isDropDown) {
            return;
        }
        // 17 is Gravity.CENTER, and it is applied only to the collapsed view.
        textView.setGravity(17);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The supplied convertView is ignored and a fresh row is inflated on every call, so a
        // highlight color set on one drop-down row can never carry over into another.
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.item_language_selector, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        // A position outside items throws IndexOutOfBoundsException.
        bindItem(viewInflate, (LanguageModel) this.items.get(position), true);
        return viewInflate;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is reordered.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The recycled view is reused when one is given; because the collapsed view is never
        // colored, reuse cannot carry over a stale highlight.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_language_selector, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        }
        bindItem(view, (LanguageModel) this.items.get(position), false);
        return view;
    }
}
