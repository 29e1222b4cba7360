/*
 * Decides grid span sizes for two adapters by selector id. Selector 0 reads PhraseAdapter view
 * types, and any other selector reads GalleryPhotoAdapter item type ids.
 */
package com.dortalor.android.datasourceadapter.phrase;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortalor.android.datasourceadapter.gallery.GalleryPhotoAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;

public final class PhraseSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseListAdapter adapter;

    public final GridLayoutManager layoutManager;
    public final int $selectorId;

    public PhraseSpanSizeLookup(BaseListAdapter baseListAdapter, GridLayoutManager gridLayoutManager, int i) {
        this.$selectorId = i;
        this.adapter = baseListAdapter;
        this.layoutManager = gridLayoutManager;
    }

    /**
     * Rows of the special type take layoutManager.getSpanCount() spans. Every other row takes a single span.
     */
    @Override
    public final int getSpanSize(int i) {
        switch (this.$selectorId) {
            case 0:
                // In PhraseAdapter, type 2 is the ad row. With 2 spans it fills the row, and
                // phrase cells take 1 span each.
                if (((PhraseAdapter) this.adapter).getItemViewType(i) == 2) {
                    return this.layoutManager.getSpanCount();
                }
                return 1;
            default:
                // The gallery check compares a long type id with 1L. Any other id, including 0,
                // gives a single span.
                if (((GalleryPhotoAdapter) this.adapter).getItemTypeId(i) == 1L) {
                    return this.layoutManager.getSpanCount();
                }
                return 1;
        }
    }
}
