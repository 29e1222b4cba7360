/*
 * Static, initially empty protobuf extension registry read by ProtoCodec.parse; volatile, so
 * replacements are seen by all threads.
 */
package com.dortalor.android.datasourceadapter.proto2;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ExtensionRegistryHolder {
    public volatile static ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
