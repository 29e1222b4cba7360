/*
 * Groups an integer key and size with five sparse arrays, all empty after construction, plus
 * parent and state links. No code in this class fills the arrays, so callers fill them through the
 * public fields.
 */
package com.dortalor.android.datasourceadapter.parsing;

import android.util.SparseArray;

public final class IndexedStore {
    public final int size;
    public final SparseArray entries;
    public final SparseArray children;
    public final int key;
    public final SparseArray values;
    public final SparseArray flags;
    public final SparseArray marks;
    /**
     * parent and state are the only fields the constructor leaves unset, so they stay null until
     * assigned.
     */
    public StoreInfo parent;
    public StreamDecoder state;

    public IndexedStore(int key, int size) {
        this.key = key;
        this.size = size;
        this.entries = new SparseArray<>();
        this.children = new SparseArray<>();
        this.values = new SparseArray<>();
        this.flags = new SparseArray<>();
        this.marks = new SparseArray<>();
    }
}
