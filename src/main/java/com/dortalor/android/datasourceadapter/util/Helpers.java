/*
 * Collects small static helpers for hash codes, strings and maps. The hash helpers fold a value's
 * hash into a seed as (hash + seed) * factor, some with a further offset and factor, in int
 * arithmetic that wraps silently on overflow. The string helpers append to a new or
 * caller-supplied StringBuilder and return its whole text.
 */
package com.dortalor.android.datasourceadapter.util;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.LanguageModel;

import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public abstract class Helpers {

    /**
     * Stores the packed color int, with alpha fixed at 255 by Color.rgb; any existing value for
     * the key is replaced.
     */
    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    /**
     * Builds XMSSMT parameters from the given height and layer count and files them under the key.
     */
    public static void putParameters(int height, int layers, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
        map.put(key, new XMSSMTParameters(height, layers, oid));
    }

    public static int combineHashIntBoolean(int seed, int factor1, int offset, int factor2, boolean flag) {
        return ((Internal.hashBoolean(flag) + seed) * factor1 + offset) * factor2;
    }

    /**
     * An empty list hashes to 1, so seed 0 and factor 31 give 31.
     */
    public static int combineHashList(int seed, int factor, List list) {
        return (list.hashCode() + seed) * factor;
    }

    public static int combineHashModel(LanguageModel model, int seed, int factor) {
        return (model.hashCode() + seed) * factor;
    }

    public static int combineHashBoolean(int seed, int factor, boolean flag) {
        return (Internal.hashBoolean(flag) + seed) * factor;
    }

    /**
     * Reads one element from the parcel's current position and returns index + step, so a loop can
     * advance its counter in the same call.
     */
    public static int addAndAdvance(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static int combineHashDescriptor(Descriptors.Descriptor descriptor, int seed, int factor1, int offset, int factor2) {
        return ((descriptor.hashCode() + seed) * factor1 + offset) * factor2;
    }

    /**
     * Advances the iterator and touches the element's class, so a null element throws
     * NullPointerException and an exhausted iterator throws NoSuchElementException; otherwise the
     * exception is returned for the caller to throw.
     */
    public static ClassCastException classCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * If ch is absent, indexOf gives -1, so offset 1 returns the whole text; with text "a:b", ch
     * ':' and offset 1 the result is "b".
     */
    public static String substringAfterIndex(int ch, int offset, String text) {
        return text.substring(text.indexOf(ch) + offset);
    }

    /**
     * Capacity only presizes the builder; the result is the three strings joined.
     */
    public static String concatWithCapacity(int capacity, String first, String second, String third) {
        return (new StringBuilder(capacity).append(first).append(second).append(third)).toString();
    }

    public static String concatMixed(String first, int number1, String second, int number2, String third) {
        return (new StringBuilder(first).append(number1).append(second).append(number2).append(third)).toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the builder: the list's text and then the separator go after any text already
     * present, and all of it is returned.
     */
    public static String appendListTo(String separator, StringBuilder builder, List list) {
        builder.append(list);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char character) {
        builder.append(value);
        builder.append(character);
        return builder.toString();
    }

    public static String appendObjectTo(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanTo(StringBuilder builder, String suffix, boolean flag) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the spec's runtime class, not its contents.
     */
    public static String appendSpecClassTo(KeySpec spec, StringBuilder builder, String suffix) {
        builder.append(spec.getClass());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderMixed(String first, int number1, String second, int number2, String third) {
        return new StringBuilder(first).append(number1).append(second).append(number2).append(third);
    }

    public static StringBuilder newBuilderConcat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static HashMap newMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
