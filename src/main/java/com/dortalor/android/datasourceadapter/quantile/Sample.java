/*
 * One weighted value whose sequence records the order in which QuantileTracker added it.
 */
package com.dortalor.android.datasourceadapter.quantile;

public final class Sample {
    public int sequence;
    public int weight;
    public float value;
}
