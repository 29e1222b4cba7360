/*
 * Shows DetailFileModel items as rows of a RecyclerView list. The constructor hands list diffing
 * to a background executor shared by all instances. onCreateViewHolder inflates a row and binds
 * its five child views, and onBindViewHolder fills the name, date, size and icon and wires a row
 * click to the callback given at construction. Items are held as Object and cast back to
 * DetailFileModel on bind.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding;
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.datasourceadapter.recycler.SharedExecutors;
import com.dortalor.android.datasourceadapter.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;
import com.dortalor.app.translate_3.domain.model.TranslateFileType;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.translater.language.translator.voice.photo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DetailFileAdapter
extends BaseListAdapter<Object, BaseViewHolder> {

    /**
     * Called with the bound item when its row is clicked, and its return value is never used.
     */
    public final Function1<? super DetailFileModel, kotlin.Unit> onItemClick;

    /**
     * Supplies the executor handed to DiffConfig. All adapter instances share one pool.
     */
    private static ExecutorService createExecutor() {
        // Reads the shared field without locking first, so calls made after the pool exists skip
        // synchronization.
        ExecutorService executorService = SharedExecutors.executor;
        if (executorService == null) {
            // Create the shared pool once on first use.
            synchronized (SharedExecutors.lock) {
                // Rechecked inside the lock, so two adapters built at once still end up with a
                // single two-thread pool.
                if (SharedExecutors.executor == null) {
                    SharedExecutors.executor = Executors.newFixedThreadPool(2);
                }
            }
            executorService = SharedExecutors.executor;
        }
        return executorService;
    }

    public DetailFileAdapter(Function1<? super DetailFileModel, kotlin.Unit> onItemClick) {
        // Diff computation configured here runs on the shared pool rather than on the main thread.
        super(new AsyncDifferConfig.Builder<Object>(new ConversationDiffCallback(2)).setBackgroundThreadExecutor(createExecutor()).build());
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_detail_info_file, parent, false);
        // Id of the view currently looked up, reported if it is missing.
        int missingId = R.id.divider;
        // Each lookup runs only if the previous one found its view, and missingId is advanced just
        // before it, so the throw below names the first absent view. For example, if divider and
        // iconFile exist but tvDateFile does not, missingId is still R.id.tvDateFile when the
        // chain stops.
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            missingId = R.id.iconFile;
            AppCompatImageView iconFile = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconFile);
            if (iconFile != null) {
                missingId = R.id.tvDateFile;
                AppCompatTextView tvDateFile = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDateFile);
                if (tvDateFile != null) {
                    missingId = R.id.tvNameFile;
                    AppCompatTextView tvNameFile = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNameFile);
                    if (tvNameFile != null) {
                        missingId = R.id.tvSizeFile;
                        AppCompatTextView tvSizeFile = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSizeFile);
                        if (tvSizeFile != null) {
                            ItemDetailInfoFileBinding binding = new ItemDetailInfoFileBinding(
                                    (LinearLayoutCompat) view,
                                    divider,
                                    iconFile,
                                    tvDateFile,
                                    tvNameFile,
                                    tvSizeFile
                            );
                            return new DetailFileViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five views is missing, and the id is turned into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item is cast without a type check, so every list entry must be a DetailFileModel.
        DetailFileModel item = (DetailFileModel) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        // onCreateViewHolder only creates DetailFileViewHolder instances, so this cast holds for
        // the holders this adapter makes.
        DetailFileViewHolder viewHolder = (DetailFileViewHolder) holder;
        ((AppCompatTextView) viewHolder.binding.tvNameFile).setText(item.getFileName());
        ((AppCompatTextView) viewHolder.binding.tvDateFile).setText(item.getLastDate());
        ((AppCompatTextView) viewHolder.binding.tvSizeFile).setText(item.getSizeFile());
        // Unknown file types fall back to PDF.
        TranslateFileType fileType;
        // Only IllegalArgumentException is caught, so a type string that matches no constant name
        // exactly, case included, shows the PDF icon.
        try {
            fileType = TranslateFileType.valueOf(item.getType());
        } catch (IllegalArgumentException e) {
            fileType = TranslateFileType.PDF;
        }
        ((AppCompatImageView) viewHolder.binding.iconFile).setImageResource(
                AppUtils.getFileIconRes(fileType)
        );
        LinearLayoutCompat root = (LinearLayoutCompat) viewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The lambda captures this bind's item, so a click reports the model shown at bind time
        // through the owning adapter's onItemClick.
        ViewUriExtKt.setClickAction(root, view -> viewHolder.adapter.onItemClick.invoke(item));
    }
}
