/*
 * Holds one shared MapEntry prototype whose key and value are both protobuf string fields, built
 * once at class load from a descriptor in ImageAnnotatorProto.
 */
package com.dortalor.android.datasourceadapter.vision;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryHolder
{
    public static final MapEntry defaultEntry;
    
    static {
        defaultEntry = MapEntry.newDefaultInstance(ImageAnnotatorProto.stringMapEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}
