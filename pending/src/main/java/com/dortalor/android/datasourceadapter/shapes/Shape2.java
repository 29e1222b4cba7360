/*
 * Mutable holder of a shape's position, size, text, style and metadata, plus a list of Segment
 * entries. averageValue averages the positive weights of those entries.
 */
package com.dortalor.android.datasourceadapter.shapes;

import com.dortalor.android.datasourceadapter.text.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;

public final class Shape2 {
    public TextStyle font;
    public float height;
    public float left;
    public String name;
    public String title;
    public String language;
    public float top;
    public String text;
    public float width;
    public float spacing;
    public final ArrayList tags = new ArrayList();
    public ArrayList segments = new ArrayList();
    public HashMap attributes = new HashMap();

    public Shape2() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    /**
     * Averages only strictly positive segment weights and returns 0 when there are none; for
     * example, weights 2, 0 and 4 give (2+4)/2 = 3. Negative weights are skipped too, and segments
     * must hold only Segment objects, or the loop throws ClassCastException.
     */
    public final float averageValue() {
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        for (Segment segment : (ArrayList<Segment>) this.segments) {
            float f4 = segment.weight;
            if (f4 > 0.0f) {
                f += f4;
                f3 += 1.0f;
            }
        }
        return f > 0.0f ? f / f3 : f2;
    }
}
