/*
 * Mutable pairing of a glyph name with a raw list of code points.
 */
package com.dortalor.android.datasourceadapter.pdffont;

import java.util.ArrayList;

public final class GlyphMapping {
    public String name;
    public ArrayList codepoints;
}
