/*
 * Stateless success outcome. Because equals is not overridden, compare against INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.callback;

public final class AdSuccess implements AdResult {
    public static final AdSuccess INSTANCE = new AdSuccess();
}
