/*
 * Feeds a three-column RecyclerView grid of ImageModel items, some of which stand for native ad
 * slots. An item's l field picks its row: 1 gives an ad row, and any other value gives a photo
 * row. Photo rows show a thumbnail read through the content resolver and pass their model to
 * imageListener on click. Ad rows put a lazily built ad view into their container and ask
 * CompatUtils to load an ad with the adapter's Lifecycle, on each bind until one loads.
 */
package com.dortalor.android.datasourceadapter.gallery;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.imagepicker.images.ImageModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.compat.CompatUtils;
import androidx.lifecycle.Lifecycle;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import com.dortalor.android.datasourceadapter.phrase.PhraseSpanSizeLookup;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.translater.language.translator.voice.photo.R;

import java.util.Objects;

public final class GalleryPhotoAdapter extends BaseListAdapter<ImageModel, BaseViewHolder> {
    public final Lifecycle callbacks;
    public final Function1<? super ImageModel, Unit> imageListener;

    public GalleryPhotoAdapter(Lifecycle callbacks, Function1<? super ImageModel, Unit> imageListener) {
        super(ImageModel.v);
        this.callbacks = callbacks;
        this.imageListener = imageListener;
    }

    // Items with id 1 are native ad slots.
    @Override
    public final int getItemViewType(int position) {
        // An item whose l is 1 yields type 1 (ad row); an l of 42 yields type 2 (photo row).
        // onCreateViewHolder treats every type other than 1 as a photo.
        return getItemTypeId(position) == 1L ? 1 : 2;
    }

    /** The id of the item at position; 1 marks a native ad slot. */
    public final long getItemTypeId(int position) {
        return getItem(position).l;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager manager;
        // Only a GridLayoutManager is configured; with any other manager, or none, the layout is
        // left as it is.
        if (layoutManager instanceof GridLayoutManager) {
            manager = (GridLayoutManager) layoutManager;
        } else {
            manager = null;
        }

        if (manager != null) {
            // Sets three columns per row; the lookup, built from this adapter, the manager and 1,
            // decides each row's span.
            manager.setSpanCount(3);
            manager.setSpanSizeLookup(new PhraseSpanSizeLookup(this, manager, 1));
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            ImageModel model = getItem(position);
            MultiLayoutBinding binding = imageHolder.binding;
            View textView = binding.textView;
            // Rows are recycled, so two of the binding's views are hidden on every bind; the check
            // skips redundant setVisibility calls.
            if (textView.getVisibility() != View.GONE) {
                textView.setVisibility(View.GONE);
            }

            View secondView = binding.view2;
            if (secondView.getVisibility() != View.GONE) {
                secondView.setVisibility(View.GONE);
            }

            ContentResolver contentResolver = imageHolder.itemView.getContext().getContentResolver();
            Integer thumbSize = model.r;
            // With r null the request is 150 by 150; with r = 200 it is 200 by 200.
            Size size = new Size(thumbSize != null ? thumbSize : 150, thumbSize != null ? thumbSize : 150);
            Bitmap bitmap;
            try {
                // From API 29 the thumbnail is loaded by content URI o at the requested size.
                // Older versions use the MediaStore micro thumbnail looked up by id l, which
                // ignores size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = contentResolver.loadThumbnail(model.o, size, null);
                    // Turns a null result into an exception, so both paths end in the catch below.
                    Objects.requireNonNull(bitmap);
                } else {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, model.l, MediaStore.Images.Thumbnails.MICRO_KIND, new BitmapFactory.Options());
                    Objects.requireNonNull(bitmap);
                }
            } catch (Exception e) {
                // On any failure a null bitmap clears whatever image a recycled row showed before.
                bitmap = null;
            }

            ((ShapeableImageView) binding.view1).setImageBitmap(bitmap);
            ConstraintLayout root = (ConstraintLayout) binding.root;
            // The listener is set again on every bind, so a recycled row reports the model bound
            // at that moment.
            root.setOnClickListener(view -> imageHolder.adapter.imageListener.invoke(model));
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            if (!adHolder.adLoaded) {
                ItemAdsBinding adBinding = adHolder.binding;

                View container = adBinding.nativeAdsContainer;
                ViewParent parent = container.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(container);
                }

                Object adViewLazy = adHolder.adView$delegate;
                // The first getValue runs the type 1 initializer and builds the ad view; later
                // calls return the same view.
                View adView = (IkmWidgetAdView) ((Lazy) adViewLazy).getValue();
                if (adView != null) {
                    ViewParent adParent = adView.getParent();
                    // A view may have only one parent, so the ad view is taken out of an earlier
                    // FrameLayout parent; addView would otherwise throw IllegalStateException.
                    if (adParent instanceof FrameLayout) {
                        ((FrameLayout) adParent).removeView(adView);
                    }
                }

                adBinding.nativeAdsContainer.addView((IkmWidgetAdView) ((Lazy) adViewLazy).getValue());
                // The type 0 initializer is the callback that sets adLoaded; a failed load leaves
                // the slot to CompatUtils, which hides the ad view.
                CompatUtils.INSTANCE.loadNativeAd(
                        (IkmWidgetAdView) ((Lazy) adViewLazy).getValue(),
                        adHolder.adapter.callbacks,
                        "native_image",
                        R.layout.shimmer_ads_medium,
                        R.layout.item_gallery_native_ad,
                        new GalleryAdViewInitializer(adHolder, 0),
                        error -> Unit.INSTANCE
                );
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemAdsBinding adBinding = ItemAdsBinding.inflate(inflater, parent);
            return new AdViewHolder(this, adBinding);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_album_photo, parent, false);
        // id follows the lookup in progress, so a failed lookup reports that view's resource name
        // below.
        int id = R.id.imgThumb;
        ShapeableImageView imgThumb = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.imgThumb);
        if (imgThumb != null) {
            id = R.id.tvBucket;
            AppCompatTextView tvBucket = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvBucket);
            if (tvBucket != null) {
                id = R.id.tvSize;
                AppCompatTextView tvSize = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvSize);
                if (tvSize != null) {
                    ConstraintLayout container = (ConstraintLayout) itemView;
                    MultiLayoutBinding binding = new MultiLayoutBinding(container, imgThumb, tvBucket, tvSize, 0);
                    return new ImageViewHolder(this, binding);
                }
            }
        }

        // Reached when one of the three child views is absent from item_album_photo. For example,
        // with imgThumb found and tvBucket missing, id is tvBucket's and the message names it.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
