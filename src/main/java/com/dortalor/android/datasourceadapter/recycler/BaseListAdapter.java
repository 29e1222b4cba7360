package com.dortalor.android.datasourceadapter.recycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The adapters' common list adapter: its items live in an AsyncListDiffer. */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    @NonNull
    public final AsyncListDiffer<T> differ;

    @SuppressWarnings("unchecked")
    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<? super T> diffCallback) {
        this(new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<T>) diffCallback).build());
    }

    public BaseListAdapter(@NonNull AsyncDifferConfig<T> config) {
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
    }

    public T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @NonNull
    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    public void submitList(@Nullable List<T> list) {
        differ.submitList(list);
    }

    public void submitList(@Nullable List<T> list, @Nullable Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
