/*
 * Holds one shared static value, built once at class load by passing another class's constant to a
 * factory method.
 */
package com.dortalor.sdk.ik_sdk.api;

import com.dortalor.android.datasourceadapter.o00.h0;
import com.dortalor.android.datasourceadapter.o00.y;
import com.dortalor.android.datasourceadapter.o00.z;

public abstract class ConsentScope {

    public static final y consentContext = z.b(h0.b);
}
