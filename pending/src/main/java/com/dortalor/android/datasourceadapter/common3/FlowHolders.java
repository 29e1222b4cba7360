/*
 * Keeps one static flow, created once at class load, for shared use.
 */
package com.dortalor.android.datasourceadapter.common3;

public abstract class FlowHolders {
    
    public static final kotlinx.coroutines.flow.l sharedEventFlow = com.dortalor.android.datasourceadapter.flows.FlowFactory.create(2);
}
