/*
 * Abstract type with no members, passed to HeaderInterceptor.intercept along with the headers.
 */
package com.dortalor.android.datasourceadapter.headers;

public abstract class HeaderContext {
}
