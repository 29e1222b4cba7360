/*
 * Maps an integer to the matching google.rpc Code constant for protobuf parsing; unknown numbers
 * yield null.
 */
package com.dortalor.android.datasourceadapter.rpccode;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class ProtoEnumLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return Code.forNumber(i);
    }
}
