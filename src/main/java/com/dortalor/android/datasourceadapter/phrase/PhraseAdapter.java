/*
 * Feeds a two-column grid of phrase topics in which rows whose icon id is 2 are full-width ad rows
 * and all other rows are phrase cells. onCreateViewHolder inflates a phrase item or an ad item
 * according to view type. onBindViewHolder fills a phrase cell with its title, icon, click and
 * long-press handlers. For an ad row it puts the lazily made widget ad view into the row's
 * container and starts a native ad load. The adShown flag is shared by the adapter, its ad holders
 * and AdWidgetInitializer: after an ad reports shown, later binds leave ad rows untouched.
 */
package com.dortalor.android.datasourceadapter.phrase;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.binding.PhraseItemBinding;
import androidx.lifecycle.Lifecycle;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.compat.CompatUtils;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.model.PhraseModel;
import com.translater.language.translator.voice.photo.R;

public final class PhraseAdapter extends BaseListAdapter {
    /**
     * Lifecycle handed to loadNativeAd when an ad row is bound.
     */
    public final Lifecycle dataSource;
    /**
     * Called with the PhraseModel when a phrase cell is clicked.
     */
    public final Function1 listener;
    /**
     * Called with the PhraseModel when a phrase cell is long-pressed, through
     * PhraseLongClickListener.
     */
    public final Function1 repository;

    /**
     * Set to true by AdWidgetInitializer selector 0 through the ad load's shown callback. While it
     * is true, binding an ad row does nothing.
     */
    public boolean adShown;

    public PhraseAdapter(Lifecycle screenHost, Function1 phraseFragmentCallback, Function1 phraseRepository) {
        super(PhraseDiffCallback.DEFAULT);
        this.dataSource = screenHost;
        this.listener = phraseFragmentCallback;
        this.repository = phraseRepository;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only an icon id of exactly 2 gives view type 2, the ad row; every other icon id gives
        // type 1. Example: icon id 2 gives 2, and icon id 0 gives 1.
        return ((PhraseModel) getItem(position)).getIconId() != 2 ? 1 : 2;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span setup applies only to a GridLayoutManager. With any other layout manager the
        // adapter changes nothing here.
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            // With 2 spans a phrase cell fills half a row, while the lookup below gives an ad row
            // both spans.
            gridLayoutManager.setSpanCount(2);
            final GridLayoutManager manager = gridLayoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Ad rows (view type 2) take the whole row; every other row takes a single span.
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 2 ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // Holders other than phrase and ad holders are left unbound.
        if (!(baseViewHolder instanceof PhraseViewHolder)) {
            if (baseViewHolder instanceof AdViewHolder) {
                AdViewHolder adViewHolder = (AdViewHolder) baseViewHolder;
                PhraseAdapter phraseAdapter = adViewHolder.adapter;
                // The ad is loaded only while adShown is false.
                if (!phraseAdapter.adShown) {
                    ItemAdsBinding itemAdsBinding = adViewHolder.binding;
                    FrameLayout adContainer = (FrameLayout) itemAdsBinding.nativeAdsContainer;
                    ViewParent parent = adContainer.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(adContainer);
                    }

                    Object adViewLazy = adViewHolder.adView;
                    IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) ((Lazy) adViewLazy).getValue();
                    // The same lazily made ad view is reused across binds, so it is first removed
                    // from a FrameLayout parent. addView throws IllegalStateException if the view
                    // being added still has a parent.
                    if (ikmWidgetAdView != null) {
                        ViewParent adViewParent = ikmWidgetAdView.getParent();
                        if (adViewParent instanceof FrameLayout) {
                            ((FrameLayout) adViewParent).removeView(ikmWidgetAdView);
                        }
                    }
                    ((FrameLayout) itemAdsBinding.nativeAdsContainer).addView((IkmWidgetAdView) ((Lazy) adViewLazy).getValue());

                    IkmWidgetAdView ikmWidgetAdView2 = (IkmWidgetAdView) ((Lazy) adViewLazy).getValue();
                    AdWidgetInitializer adWidgetInitializer = new AdWidgetInitializer(adViewHolder, 0);
                    // A failed ad load hides the ad row's container.
                    Function1<IKAdError, Unit> lambdaFunction = error -> {
                        View adsContainer = adViewHolder.binding.nativeAdsContainer;
                        if (adsContainer.getVisibility() != View.GONE) {
                            adsContainer.setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    };

                    // The loader gets the ad view, the lifecycle, a placement key and two layout
                    // ids. It also gets a callback that sets adShown and a callback that hides the
                    // row if the load fails.
                    CompatUtils.INSTANCE.loadNativeAd(ikmWidgetAdView2, phraseAdapter.dataSource, "native_list_language", R.layout.shimmer_loading_native_banner, R.layout.item_phrase_ads, adWidgetInitializer, lambdaFunction);
                    return;
                }
                return;
            }
            return;
        }
        // Each bind replaces the cell's text, icon and both listeners with ones that capture this
        // position's model.
        PhraseViewHolder phraseViewHolder = (PhraseViewHolder) baseViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PhraseModel phraseModel = (PhraseModel) item;
        PhraseItemBinding phraseItemBinding = phraseViewHolder.binding;
        phraseItemBinding.phraseText.setText(phraseModel.getTitle());
        phraseItemBinding.phraseImage.setImageResource(phraseModel.getIconId());
        View root = phraseItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        PhraseAdapter adapter = phraseViewHolder.adapter;
        // The lambda captures phraseModel from this bind, so a recycled holder reports the model
        // it now shows.
        ViewUriExtKt.setClickAction(root, it -> {
            adapter.listener.invoke(phraseModel);
            return Unit.INSTANCE;
        });
        root.setOnLongClickListener(new PhraseLongClickListener(phraseViewHolder.adapter, phraseModel));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2 gets a phrase item; only type 2 inflates the ad layout.
        if (viewType != 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            View inflate = inflater.inflate(R.layout.item_phrase, parent, false);

            // missingId holds the id being looked up, so the exception names the first missing
            // view. If phraseImage is present but phraseText is missing, the message names
            // phraseText.
            int missingId = R.id.phraseImage;
            AppCompatImageView phraseImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.phraseImage);
            if (phraseImage != null) {
                missingId = R.id.phraseText;
                AppCompatTextView phraseText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.phraseText);
                if (phraseText != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                    PhraseItemBinding binding = new PhraseItemBinding(root, phraseImage, phraseText, 0);
                    return new PhraseViewHolder(this, binding);
                }
            }

            // The name is looked up only when a required view is missing, and the exception
            // message ends with the resource name of missingId.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        ItemAdsBinding inflate = ItemAdsBinding.inflate(inflater, parent);
        return new AdViewHolder(this, inflate);
    }
}
