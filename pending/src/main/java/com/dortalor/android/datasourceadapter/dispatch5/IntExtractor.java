/*
 * Maps an input object to a primitive int using the operation that kind selects, so one class can
 * serve as many different ToIntFunction lambdas. Each branch casts the input to the type it
 * expects, so any other input type throws ClassCastException, and the caller must pair each kind
 * with matching inputs. Kinds 0 to 14 are listed; every other value treats the input as an
 * HSSFRecordTypes and returns its sid.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Map;
import java.util.function.ToIntFunction;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hwpf.model.PropertyNode;
import org.apache.poi.util.BitField;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.soap.SOAPArrayType;

import com.dortalor.android.datasourceadapter.atomic.AtomicSupplierPair;

public final class IntExtractor implements ToIntFunction {
    public final int kind;

    public IntExtractor(int kind) {
        this.kind = kind;
    }
    @Override
    public final int applyAsInt(Object input) {
        switch (kind) {
            case 0: return ((EscherProperty)input).getPropertyNumber();
            case 1: return ((PropertyNode)input).getEnd();
            case 2: return ((PropertyNode)input).getStart();
            case 3: return ((SimpleValue)input).getIntValue();
            case 4: return ((BitField)input).getMask();
            // The key must be a non-null Integer; a null key makes the unboxing throw
            // NullPointerException.
            case 5: return (Integer) ((Map.Entry)input).getKey();
            case 6: return ((TextPropCollection)input).getCharactersCovered();
            case 7: return SOAPArrayType.b((String)input);
            case 8: return ImmutableMultiset.a(input);
            case 9: return ImmutableSortedMultiset.d(input);
            case 10: return ((EscherBSERecord)input).getOffset();
            case 11: {
                // stores the source's current value and returns the one it replaced
                AtomicSupplierPair pair = (AtomicSupplierPair)input;
                // The source is read before the swap, so a source that throws leaves target
                // unchanged.
                return pair.target.getAndSet(pair.source.get());
            }
            // A null input throws NullPointerException when unboxed.
            case 12: return ((Integer)input).intValue();
            case 13: return MetadataBandGroup.h((String)input);
            case 14: return ClassConstantPool.a((ClassFileEntry)input);
            default: return ((HSSFRecordTypes)input).getSid();
        }
    }
}
