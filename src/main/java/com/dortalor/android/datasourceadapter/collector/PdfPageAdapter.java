/*
 * Feeds a RecyclerView with PDF pages kept in pages as PageRenderer objects, each shown by its
 * state: a spinner while loading, the full-size image once a path exists, and only a hidden
 * spinner on error. The row at lockedIndex uses a locked layout instead, which previews the first
 * page and forwards clicks to listener. getItemViewType picks the layout, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder dispatches on the holder's class. lockedIndex
 * starts at -1, which matches no position, so every row is a regular page until it is changed.
 */
package com.dortalor.android.datasourceadapter.collector;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dortalor.android.datasourceadapter.binding.ConversationItemBinding;
import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import com.dortalor.android.datasourceadapter.page.PageState;
import com.dortalor.android.datasourceadapter.animation.MultiTouchListener;
import com.dortalor.android.datasourceadapter.render.ErrorState;
import com.dortalor.android.datasourceadapter.render.LoadingState;
import com.dortalor.android.datasourceadapter.render.PageRenderer;
import com.dortalor.android.datasourceadapter.render.SuccessState;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ortiz.touchview.TouchImageView;
import com.translater.language.translator.voice.photo.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PdfPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The position shown as the locked row. The constructor's -1 means none, since RecyclerView
     * positions start at 0.
     */
    public int lockedIndex;

    /**
     * Invoked with no arguments when the locked row's textView is clicked.
     */
    public final Function0<Unit> listener;

    /**
     * A raw list of PageRenderer items. getItemCount reads its size and binding casts each
     * element, so any other element type throws ClassCastException.
     */
    public ArrayList pages;
    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    // 1: locked page, 2: regular page
    @Override
    public int getItemViewType(int position) {
        // Example: with lockedIndex 3 and five pages, position 3 returns 1, and positions 0 to 2
        // and 4 return 2.
        return position == this.lockedIndex ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched by this method.
        if (holder instanceof PdfPageHolder) {
            PdfPageHolder pageHolder = (PdfPageHolder)holder;
            // The page is read through the holder's owner; holders built by this adapter get this
            // as owner, so it is the same list.
            PageRenderer renderer = (PageRenderer)pageHolder.owner.pages.get(position);
            ConversationItemBinding binding = pageHolder.binding;
            TouchImageView imageView = (TouchImageView)binding.textView;
            // A new MultiTouchListener is attached on every bind and replaces any listener set
            // earlier on this recycled view.
            imageView.setOnTouchListener(new MultiTouchListener(imageView, 1));
            PageState pageState = renderer.pageState;
            // Any image or pending load from an earlier bind is cleared first. An error then only
            // hides the progress bar.
            Glide.with(imageView.getContext()).clear(imageView);
            if (pageState instanceof ErrorState) {
                ProgressBar progressBar = (ProgressBar)binding.strokeView;
                // Checking first skips a redundant call when the bar is already hidden.
                if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            else {
                if(pageState instanceof LoadingState) {
                    ProgressBar progressBar = (ProgressBar)binding.strokeView;
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any PageState other than the three handled here ends binding with
                    // NoWhenBranchMatchedException.
                    if(!(pageState instanceof SuccessState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TouchImageView target = (TouchImageView)binding.textView;
                    String path = ((SuccessState)pageState).path;
                    // Loaded at its full size; the progress bar is hidden once the load ends,
                    // whether it failed or not.
                    ProgressBar loadProgress = (ProgressBar)binding.strokeView;
                    Glide.with(target.getContext()).as(Drawable.class).load(path)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                                    loadProgress.setVisibility(View.GONE);
                                    // Returning false lets Glide go on to deliver the result or
                                    // the failure to the target as usual.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                                    loadProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(target);
                }
            }
        }
        else if(holder instanceof PdfLockedPageHolder) {
            PdfLockedPageHolder lockedHolder = (PdfLockedPageHolder)holder;
            PdfPageAdapter adapter = lockedHolder.owner;
            // The preview comes from the first page, not from the page at position.
            PageRenderer firstPage = (PageRenderer)kotlin.collections.CollectionsKt.first(adapter.pages);
            PageState firstState = firstPage.pageState;
            // If the first page has no SuccessState yet, this bind loads no preview and sets no
            // click listener.
            if(firstState instanceof SuccessState) {
                MultiLayoutBinding lockedBinding = lockedHolder.binding;
                AppCompatImageView preview = (AppCompatImageView)lockedBinding.view2;
                String path = ((SuccessState)firstState).path;
                // CenterCrop fills the preview view and crops the overflow, unlike the full-size
                // load used for regular pages.
                RequestOptions options = new RequestOptions().transform(new CenterCrop());
                Glide.with(preview.getContext()).as(Drawable.class).load(path).apply(options).into(preview);
                // The lambda reads adapter.listener at click time.
                lockedBinding.textView.setOnClickListener(view -> adapter.listener.invoke());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates and checks the regular page layout first for every view type. missingId tracks
        // the view looked up last so the exception can name the absent one; for example, if pager
        // is found but progress_bar is not, it names progress_bar.
        View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_file, parent, false);
        int missingId = R.id.pager;
        TouchImageView pager = (TouchImageView) ViewBindings.findChildViewById(pageView, R.id.pager);
        if (pager != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(pageView, R.id.progress_bar);
            if (progressBar != null) {
                ConversationItemBinding pageBinding = new ConversationItemBinding(((ConstraintLayout) pageView), pager, progressBar, 1);
                // View type 1 returns a locked holder built from item_page_locked_file; every
                // other type returns the regular holder below.
                if (viewType == 1) {
                    View lockedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_locked_file, parent, false);
                    int lockedMissingId = R.id.btnUpgrade;
                    AppCompatTextView btnUpgrade = (AppCompatTextView) ViewBindings.findChildViewById(lockedView, R.id.btnUpgrade);
                    if (btnUpgrade != null) {
                        lockedMissingId = R.id.flBottomView;
                        FrameLayout flBottomView = (FrameLayout) ViewBindings.findChildViewById(lockedView, R.id.flBottomView);
                        if (flBottomView != null) {
                            lockedMissingId = R.id.imvLockFeature;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(lockedView, R.id.imvLockFeature)) != null) {
                                lockedMissingId = R.id.ivLockedPdf;
                                AppCompatImageView ivLockedPdf = (AppCompatImageView) ViewBindings.findChildViewById(lockedView, R.id.ivLockedPdf);
                                if (ivLockedPdf != null) {
                                    return new PdfLockedPageHolder(this, new MultiLayoutBinding(((ConstraintLayout) lockedView), btnUpgrade, flBottomView, ivLockedPdf));
                                }
                            }
                        }
                    }
                    // Reached when any of the four locked views is missing; lockedMissingId then
                    // names the first one not found.
                    String resourceName = lockedView.getResources().getResourceName(lockedMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new PdfPageHolder(this, pageBinding);
            }
        }
        // Reached when pager or progress_bar is missing from the regular page layout.
        String resourceName = pageView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener is kept for the locked row; the list starts empty and lockedIndex at -1.
     */
    public PdfPageAdapter(Function0<Unit> pdfViewerAccessor) {
        super();
        this.listener = pdfViewerAccessor;
        this.lockedIndex = -1;
        this.pages = new ArrayList<>();
    }
}
