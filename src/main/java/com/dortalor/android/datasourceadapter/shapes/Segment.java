/*
 * Plain data record for one part of a shape; weight starts at 0, which averageValue skips.
 */
package com.dortalor.android.datasourceadapter.shapes;

import java.util.ArrayList;

public final class Segment {
    public int count;
    public String label;
    public ArrayList items;
    public float weight = 0.0f;
}
