/*
 * Defines the one-dimensional vector type as a shared singleton, named by a PdfName constant and
 * reporting 1 dimension.
 */
package com.dortalor.android.datasourceadapter.vector;

import com.dortalor.android.datasourceadapter.pdfobject.PdfName;
import com.dortalor.android.datasourceadapter.values.VectorValue;

/**
 * The 1-dimensional scalar type.
 *
 */
public final class ScalarType extends VectorType
{
    /**
     * A static instance of the {@link ScalarType}.
     */
    public static final ScalarType INSTANCE = new ScalarType();
    /**
     * Each instance builds its own one-element zero value tied to this type, so its length matches
     * getDimensions.
     */
    public final VectorValue data = new VectorValue(new float[] { 0 }, this);

    @Override
    public String getName()
    {
        return PdfName.SCALAR_TYPE.name;
    }

    @Override
    public int getDimensions()
    {
        return 1;
    }

}
