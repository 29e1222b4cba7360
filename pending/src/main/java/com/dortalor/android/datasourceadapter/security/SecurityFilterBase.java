/*
 * Abstract FilterBase subtype with no members; the registry stores it under Adobe.PubSec.
 */
package com.dortalor.android.datasourceadapter.security;

public abstract class SecurityFilterBase extends com.dortalor.android.datasourceadapter.filters.FilterBase {
}
