/*
 * Gives any implementer a single way to hand out the OpenHelper it holds.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import com.dortalor.android.datasourceadapter.opener.OpenHelper;

public interface DelegateHolder {
    OpenHelper getDelegate();
}
