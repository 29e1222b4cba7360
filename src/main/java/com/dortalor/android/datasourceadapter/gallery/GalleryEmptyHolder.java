/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.dortalor.android.datasourceadapter.gallery;

public final class GalleryEmptyHolder {

}
