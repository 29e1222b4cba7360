/*
 * Builds a new object from two arguments and picks the constructor or factory by kind, so one
 * class can stand in for many BiFunction lambdas. Kinds 0 to 5 create Escher properties from a
 * Short id and an Integer value. Kinds 6 and 7 pair an Integer index with an IOException, and kind
 * 8 onward builds Visio sections from a SectionType and an XDGFSheet.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;
import org.apache.commons.io.function.IOStream;
import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherBoolProperty;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.ddf.EscherRGBProperty;
import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.CharacterSection;
import org.apache.poi.xdgf.usermodel.section.GenericSection;
import org.apache.poi.xdgf.usermodel.section.GeometrySection;

public final class PairFactory implements BiFunction {
    public final int kind;

    public PairFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object arg1, Object arg2) {
        switch (kind) {
            // arg1 must be a Short, not an Integer: a boxed Integer 5 fails the cast with
            // ClassCastException, and a null in either slot fails unboxing with
            // NullPointerException.
            case 0: return new EscherBoolProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 1: return new EscherRGBProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 2: return new EscherShapePathProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 3: return new EscherArrayProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 4: return new EscherComplexProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 5: return new EscherSimpleProperty(((Short)arg1).shortValue(), ((Integer)arg2).intValue());
            case 6: return new IOIndexedException(((Integer)arg1).intValue(), (IOException)arg2);
            // Unlike kind 6, the boxed index goes to IOStream's static helper without unboxing.
            case 7: return IOStream.a0((Integer)arg1, (IOException)arg2);
            case 8: return new GenericSection((SectionType)arg1, (XDGFSheet)arg2);
            case 9: return new GeometrySection((SectionType)arg1, (XDGFSheet)arg2);
            default: return new CharacterSection((SectionType)arg1, (XDGFSheet)arg2);
        }
    }
}
