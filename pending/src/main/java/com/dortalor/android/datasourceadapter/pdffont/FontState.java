/*
 * Mutable holder pairing four style flags with a FontInfo reference.
 */
package com.dortalor.android.datasourceadapter.pdffont;

public final class FontState {
    public boolean bold;
    public boolean fixedPitch;
    public boolean italic;
    public boolean symbolic;
    public FontInfo font;
}
