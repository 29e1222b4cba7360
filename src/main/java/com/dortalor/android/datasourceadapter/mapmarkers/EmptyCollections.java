/*
 * Shares a single immutable empty List obtained from Collections.emptyList.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

import java.util.Collections;
import java.util.List;

public abstract class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
}
