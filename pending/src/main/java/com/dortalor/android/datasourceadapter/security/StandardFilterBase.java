/*
 * Abstract FilterBase subtype adding nothing; the registry stores it under Standard.
 */
package com.dortalor.android.datasourceadapter.security;

public abstract class StandardFilterBase extends com.dortalor.android.datasourceadapter.filters.FilterBase {
}
