/*
 * Defines the three-dimensional vector type as a shared singleton; the base class turns its
 * PdfName-derived name into both its base object and its string form.
 */
package com.dortalor.android.datasourceadapter.vector;

import com.dortalor.android.datasourceadapter.pdfobject.PdfName;
import com.dortalor.android.datasourceadapter.values.VectorValue;

/**
 * The 3-dimensional vector type.
 *
 */
public final class Vector3Type extends VectorType
{
    /**
     * A static instance of the {@link Vector3Type}.
     */
    public static final Vector3Type INSTANCE = new Vector3Type();
    /**
     * A zero vector of length 3, built per instance, matching getDimensions.
     */
    public final VectorValue data = new VectorValue(new float[] { 0, 0, 0 }, this);

    @Override
    public String getName()
    {
        return PdfName.VECTOR3_TYPE.name;
    }

    @Override
    public int getDimensions()
    {
        return 3;
    }

}
