package com.dortalor.android.datasourceadapter.util;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.sdk.openadsdk.Ik.xr.QF;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.dortalor.android.datasourceadapter.bytes.ByteString2;
import com.dortalor.android.datasourceadapter.signature.Signature2;
import com.dortalor.android.datasourceadapter.pdf.PdfName;
import com.dortalor.android.datasourceadapter.dispatch.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.context.CoroutineContext;
import com.dortalor.android.datasourceadapter.coroutines.Coroutines;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.conscrypt.OpenSSLProvider;

public abstract class Helpers {

    public static void appendAndPut(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        provider.put(key, builder.toString());
    }

    public static boolean checkedEquals(Signature2 first, String firstName, ByteString2 second, String secondName, ByteString2 other) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return first.matches(other);
    }

    public static int combineHashInts(int value, int term1, int term2, int term3) {
        return h.x0(value) + term1 + term2 + term3;
    }

    public static QF createQf(String value) {
        QF qf = new QF();
        qf.xr(value);
        return qf;
    }

    public static PdfName createKeyPair(String first, String second) {
        new PdfName(first);
        return new PdfName(second);
    }

    public static PdfName createKeyTriple(String first, String second, String third) {
        new PdfName(first);
        new PdfName(second);
        return new PdfName(third);
    }

    public static CoroutineContext createScopeContext(kotlinx.coroutines.android.a first, String name, kotlinx.coroutines.android.a second) {
        Intrinsics.checkNotNullParameter(first, name);
        return Coroutines.combine(Dispatchers.d(), second);
    }

    /**
     * The returned builder is new and empty.
     */
    public static StringBuilder putTwoPairs(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }
}
