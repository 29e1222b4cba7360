/*
 * Holds one shared BitmapUtils_Factory instance, created once when the class loads.
 */
package com.dortalor.android.datasourceadapter.bitmaps;

import com.qrcode.qrscanner.barcode.barcodescan.qrreader.utils.BitmapUtils_Factory;

public abstract class BitmapUtilsProvider {
    public static final BitmapUtils_Factory factory = new BitmapUtils_Factory();
}
