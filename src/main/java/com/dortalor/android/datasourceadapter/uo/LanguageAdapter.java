/*
 * Adapter for the app language list, which mixes language rows with native ad slots.
 * getItemViewType splits items by their flag, and onCreateViewHolder builds a LanguageViewHolder
 * or a LanguageAdViewHolder for that type. onBindViewHolder either draws a row against
 * selectedLanguage or attaches and loads the holder's ad view. All ad holders share the adLoaded
 * flag, which NativeAdAction code 0 sets when invoked. Once the flag is true, only ad holders with
 * an empty container load again. LanguageDiffCallback matches list items by language name.
 */
package com.dortalor.android.datasourceadapter.uo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dortalor.android.datasourceadapter.compat.CompatUtils;
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import com.dortalor.android.datasourceadapter.common3.LanguageData;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.app.translate_3.data.local.model.AppLanguage;
import com.dortalor.app.translate_3.presentation.language.AppLanguageAdViewHolderOnBind2;
import com.dortalor.app.translate_3.presentation.language.AppLanguageViewHolderOnBind11;
import com.translater.language.translator.voice.photo.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter<AppLanguage, RecyclerView.ViewHolder> {
    /**
     * Lifecycle handed to loadNativeAd for each ad slot.
     */
    public final Lifecycle adLoader;
    /**
     * Callback supplied when the adapter is built; it takes an AppLanguage.
     */
    public final Function1<AppLanguage, Unit> callback;
    /**
     * Rows are compared with this selection by language name, and they only show a new value when
     * they are bound again.
     */
    public AppLanguage selectedLanguage;
    /**
     * Shared by every ad holder of this adapter; it stays false until a NativeAdAction with code 0
     * runs.
     */
    public boolean adLoaded;

    public LanguageAdapter(AppLanguage appLanguage, Lifecycle lifecycleHost, Function1<AppLanguage, Unit> languageFragmentCallback) {
        super((DiffUtil.ItemCallback) LanguageDiffCallback.INSTANCE);
        this.selectedLanguage = appLanguage;
        this.adLoader = lifecycleHost;
        this.callback = languageFragmentCallback;
    }

    @Override
    public final int getItemViewType(int position) {
        AppLanguage appLanguage = getCurrentList().get(position);
        Integer flag = appLanguage.getFlag();
        // A flag of 0 marks the native ad slot, everything else is a language row
        return (flag == null || flag.intValue() != 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int position) {
        // Both locals are reset on every bind, so a recycled holder never keeps a previous row's
        // selection or colour.
        boolean selected = false;
        int textColor = R.color.neutral_1;
        if (baseViewHolder instanceof LanguageViewHolder) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            AppLanguage language = (AppLanguage) item;
            AppLanguage currentLanguage = languageViewHolder.adapter.selectedLanguage;
            // Rows match by name, not by equals. With no selection, a row counts as selected only
            // if its own name is null. Example: a selectedLanguage named English marks only the
            // row named English.
            if (Intrinsics.areEqual(currentLanguage != null ? currentLanguage.getLanguageName() : null, language.getLanguageName())) {
                selected = true;
            }
            languageViewHolder.binding.root.setSelected(selected);
            languageViewHolder.binding.tvTextTranslation.setText(language.getLanguageName());
            languageViewHolder.binding.tvTextOriginal.setText(language.getCountry());
            // Only SYSTEM_DEFAULT hides the country line.
            if (!language.equals(LanguageData.SYSTEM_DEFAULT)) {
                if (languageViewHolder.binding.tvTextOriginal.getVisibility() != View.VISIBLE) {
                    languageViewHolder.binding.tvTextOriginal.setVisibility(View.VISIBLE);
                }
            } else if (languageViewHolder.binding.tvTextOriginal.getVisibility() != View.GONE) {
                languageViewHolder.binding.tvTextOriginal.setVisibility(View.GONE);
            }
            AppCompatTextView languageText = languageViewHolder.binding.tvTextTranslation;
            if (selected) {
                textColor = R.color.primary;
            }
            // Selected rows use the primary colour for both texts, and all other rows use
            // neutral_1.
            languageText.setTextColor(ContextCompat.getColor(languageText.getContext(), textColor));
            AppCompatTextView countryText = languageViewHolder.binding.tvTextOriginal;
            if (selected) {
                textColor = R.color.primary;
            }
            countryText.setTextColor(ContextCompat.getColor(countryText.getContext(), textColor));
            languageViewHolder.binding.imgSticker.setImageResource(selected ? R.drawable.ic_radio_tick_checked : R.drawable.ic_radio_uncheck);
            ConstraintLayout constraintLayout = languageViewHolder.binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            // A new listener is built on each bind, so it holds this position's language rather
            // than one from a recycled row.
            constraintLayout.setOnClickListener(new AppLanguageViewHolderOnBind11(languageViewHolder.adapter, language)::invoke);
        } else if (baseViewHolder instanceof LanguageAdViewHolder) {
            final LanguageAdViewHolder languageAdViewHolder = (LanguageAdViewHolder) baseViewHolder;
            // Once any ad has loaded, this branch is skipped only for ad holders whose container
            // already holds an ad view.
            if (!languageAdViewHolder.adapter.adLoaded || ((FrameLayout) languageAdViewHolder.binding.nativeAdsContainer).getChildCount() == 0) {
                FrameLayout container = (FrameLayout) languageAdViewHolder.binding.nativeAdsContainer;
                // Only a FrameLayout parent is handled here; a parent of any other type keeps the
                // container.
                ViewParent parent = container.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(container);
                }
                Object adViewLazy = languageAdViewHolder.adViewLazy;
                // The first access creates the holder's single IkmWidgetAdView, and later binds
                // reuse it.
                IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) ((Lazy) adViewLazy).getValue();
                if (ikmWidgetAdView != null) {
                    // The ad view is detached from any FrameLayout parent first, because Android
                    // throws IllegalStateException when adding a view that already has a parent.
                    ViewParent adParent = ikmWidgetAdView.getParent();
                    if (adParent instanceof FrameLayout) {
                        ((FrameLayout) adParent).removeView(ikmWidgetAdView);
                    }
                }
                ((FrameLayout) languageAdViewHolder.binding.nativeAdsContainer).addView((IkmWidgetAdView) ((Lazy) adViewLazy).getValue());
                FrameLayout paddedContainer = (FrameLayout) languageAdViewHolder.binding.nativeAdsContainer;
                float density = paddedContainer.getResources().getDisplayMetrics().density;
                // Start and end padding is 12 dp, rounded to pixels: density 2.0 gives 24 px and
                // density 2.75 gives 33 px.
                int paddingStart = Math.round(12.0f * density);
                int paddingEnd = Math.round(12.0f * density);
                paddedContainer.setPadding(paddingStart, 0, paddingEnd, 0);
                // Loads under the placement native_list_language, showing the shimmer layout while
                // loading and using the app language ad layout. The NativeAdAction with code 0
                // sets adLoaded when it is invoked.
                CompatUtils.INSTANCE.loadNativeAd((IkmWidgetAdView) ((Lazy) adViewLazy).getValue(), languageAdViewHolder.adapter.adLoader, "native_list_language", R.layout.shimmer_loading_native_banner, R.layout.item_app_language_ads, new NativeAdAction(languageAdViewHolder, 0), new AppLanguageAdViewHolderOnBind2(languageAdViewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any viewType other than 0 builds a language row, and 0 builds an ad slot.
        if (viewType != 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            View view = inflater.inflate(R.layout.item_app_language, viewGroup, false);
            // missingId tracks the child being looked up, so the exception names the first missing
            // one, in the order imvCheck, tvCountry, tvLanguage.
            int missingId = R.id.imvCheck;
            AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imvCheck);
            if (checkIcon != null) {
                missingId = R.id.tvCountry;
                AppCompatTextView countryText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCountry);
                if (countryText != null) {
                    missingId = R.id.tvLanguage;
                    AppCompatTextView languageText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLanguage);
                    if (languageText != null) {
                        return new LanguageViewHolder(this, new TextsSwitchBinding((ConstraintLayout) view, checkIcon, countryText, languageText, 0));
                    }
                }
            }
            // Reached only when the row layout lacks one of the three required children.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LayoutInflater adInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(adInflater, "from(...)");
        // Ad holders keep this adapter so they can read and set its adLoaded flag.
        return new LanguageAdViewHolder(this, ItemAdsBinding.inflate(adInflater, viewGroup));
    }
}
