/*
 * Reacts to content change notifications for an image source by setting its "canLoad" entry to
 * true and then calling b with the projection captured at construction.
 */
package com.dortalor.android.datasourceadapter.content;

import android.database.ContentObserver;
import android.os.Handler;

import com.elnetec.core.sorting.SortOrder;

public final class ImageChangeObserver extends ContentObserver {
    public final String[] projection;
    public final com.elnetec.imagepicker.images.a imageSource;

    public ImageChangeObserver(Handler handler, com.elnetec.imagepicker.images.a imageSource, String[] projection) {
        super(handler);
        SortOrder order = SortOrder.DATE_ADDED_DESC;
        this.imageSource = imageSource;
        this.projection = projection;
    }

    @Override
    public void onChange(boolean param) {
        imageSource.a_3.b("canLoad", Boolean.valueOf(true));
        SortOrder order = SortOrder.DATE_ADDED_DESC;
        imageSource.b(projection);
    }

}
