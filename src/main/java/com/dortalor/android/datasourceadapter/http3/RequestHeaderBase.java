/*
 * A final subclass of HeaderContext with no members, so it adds nothing to its parent.
 */
package com.dortalor.android.datasourceadapter.http3;

public final class RequestHeaderBase extends com.dortalor.android.datasourceadapter.headers.HeaderContext {
}
