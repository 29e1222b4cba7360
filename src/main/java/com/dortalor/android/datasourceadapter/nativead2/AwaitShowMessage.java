/*
 * Builds a log message on demand: for name "banner" and value 2, invoke returns "awaitShow: banner
 * 2", and the string is concatenated only when invoke runs.
 */
package com.dortalor.android.datasourceadapter.nativead2;

import kotlin.jvm.functions.Function0;

public final class AwaitShowMessage implements Function0 {
    public final String name;
    public final int value;

    public AwaitShowMessage(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "awaitShow: " + this.name + " " + this.value;
    }
}
