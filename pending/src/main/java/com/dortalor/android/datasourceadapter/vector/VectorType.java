package com.dortalor.android.datasourceadapter.vector;

import com.dortalor.android.datasourceadapter.pdfobject.PdfBaseObject;
import com.dortalor.android.datasourceadapter.pdfobject.PdfName;
import com.dortalor.android.datasourceadapter.common.SecurityHandlerInterface;

/**
 * Base class of the vector types.
 */
public abstract class VectorType implements SecurityHandlerInterface
{
    /**
     * Gets the name of this vector type.
     */
    public abstract String getName();

    /**
     * Gets the number of dimensions of this vector type.
     */
    public abstract int getDimensions();

    @Override
    public final PdfBaseObject getBaseObject()
    {
        // The PDF form of a vector type is the name object for getName(), so two types with the
        // same name map to the same PDF name.
        return PdfName.getPdfName(getName());
    }

    @Override
    public final String toString()
    {
        // This is final, so a type's text form is always exactly its getName().
        return getName();
    }
}
