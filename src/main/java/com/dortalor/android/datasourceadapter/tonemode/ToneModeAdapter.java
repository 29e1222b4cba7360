/*
 * Shows a list of ToneMode choices in a RecyclerView, one row each. The constructor gives the base
 * list adapter an AsyncDifferConfig whose background executor comes from createService, so list
 * updates are diffed off the main thread. onCreateViewHolder inflates the row layout and checks
 * that its four child views exist. onBindViewHolder fills in the icon, title, description and
 * radio mark from the item, and tapping a row passes that item to the listener.
 */
package com.dortalor.android.datasourceadapter.tonemode;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.ProgressSwitchBinding;
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.datasourceadapter.recycler.SharedExecutors;
import androidx.recyclerview.widget.AsyncDifferConfig;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.ToneMode;
import com.translater.language.translator.voice.photo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ToneModeAdapter extends BaseListAdapter<ToneMode, BaseViewHolder> {
    /**
     * Fixed at construction, so the radio mark cannot move to another mode without a new adapter.
     * Rows compare against it with ==, which matches only the identical object.
     */
    public final ToneMode selectedToneMode;
    public final Function1<ToneMode, Unit> listener;
    /**
     * Static, so one single-thread executor serves every ToneModeAdapter, and diffs from several
     * adapters run one after another.
     */
    private static final ExecutorService DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    public ToneModeAdapter(ToneMode selectToneMode, Function1<ToneMode, Unit> listener) {
        // createService runs while the superclass arguments are being built, before the fields
        // below are assigned.
        super(new AsyncDifferConfig.Builder(new ConversationDiffCallback(7)).setBackgroundThreadExecutor(createService(selectToneMode)).build());
        this.selectedToneMode = selectToneMode;
        this.listener = listener;
    }

    // Falls back to the shared two-thread diff executor when no single-thread executor is available.
    private static ExecutorService createService(ToneMode selectToneMode) {
        // A null mode throws here, so construction fails before the superclass constructor runs.
        Intrinsics.checkNotNullParameter(selectToneMode, "selectToneMode");

        ExecutorService executor = DIFF_EXECUTOR;
        if (executor == null) {
            synchronized (SharedExecutors.lock) {
                // Checked under SharedExecutors.lock so concurrent callers create at most one
                // shared two-thread pool.
                if (SharedExecutors.executor == null) {
                    SharedExecutors.executor = Executors.newFixedThreadPool(2);
                }
            }
            executor = SharedExecutors.executor;
        }
        return executor;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        ToneModeViewHolder toneModeViewHolder = (ToneModeViewHolder) baseViewHolder;
        Object itemObject = getItem(position);
        Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(...)");
        ToneMode toneMode = (ToneMode) itemObject;
        ProgressSwitchBinding progressSwitchBinding = toneModeViewHolder.binding;
        LinearLayoutCompat root = (LinearLayoutCompat) progressSwitchBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click lambda captures the toneMode bound at this position and reaches the listener
        // through the holder's adapter.
        ViewUriExtKt.setClickAction(root, view -> {
            toneModeViewHolder.adapter.listener.invoke(toneMode);
            return Unit.INSTANCE;
        });
        ((AppCompatImageView) progressSwitchBinding.view2).setImageResource(toneMode.getIcon());

        // getToneText and getToneContext are used as string resource IDs; getString throws
        // Resources.NotFoundException if an ID is not a string resource.
        String title = toneModeViewHolder.itemView.getContext().getString(toneMode.getToneText());
        progressSwitchBinding.textView2.setText(title);

        String description = toneModeViewHolder.itemView.getContext().getString(toneMode.getToneContext());
        progressSwitchBinding.textView1.setText(description);

        // Example: if the adapter was built with mode A, only the row bound to A gets
        // ic_radio_checked, and every other row gets ic_radio_uncheck.
        int dr = toneModeViewHolder.adapter.selectedToneMode == toneMode ? R.drawable.ic_radio_checked : R.drawable.ic_radio_uncheck;
        AppCompatImageView appCompatImageView = (AppCompatImageView) progressSwitchBinding.view1;
        appCompatImageView.setImageResource(dr);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so that the layout's own layout params are kept.
        View inflate = from.inflate(R.layout.item_layout_tone_mode, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.icCheck;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icCheck);
        if (appCompatImageView != null) {
            missingId = R.id.ivTone;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTone);
            if (appCompatImageView2 != null) {
                missingId = R.id.tvDescriptionMode;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDescriptionMode);
                if (appCompatTextView != null) {
                    missingId = R.id.tvTitleMode;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitleMode);
                    if (appCompatTextView2 != null) {
                        // The root of the layout must be a LinearLayoutCompat; this cast is
                        // reached only after all four children have been found.
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                        ProgressSwitchBinding progressSwitchBinding = new ProgressSwitchBinding(linearLayoutCompat, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, 3);
                        return new ToneModeViewHolder(this, progressSwitchBinding);
                    }
                }
            }
        }
        // getResourceName yields the full name, in the form package:id/entryName, of the first ID
        // whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
