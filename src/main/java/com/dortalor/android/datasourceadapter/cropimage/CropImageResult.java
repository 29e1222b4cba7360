/*
 * Common base type shared by the success, error and raw-image crop outcomes.
 */
package com.dortalor.android.datasourceadapter.cropimage;

public abstract class CropImageResult {
}
