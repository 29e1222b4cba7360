/*
 * Immutable wrapper around one FontInfo reference; EMPTY and the no-argument constructor hold
 * null.
 */
package com.dortalor.android.datasourceadapter.pdffont;

public final class FontHolder {
    public static final FontHolder EMPTY = new FontHolder();

    public final FontInfo font;

    public FontHolder() {
        this.font = null;
    }

    public FontHolder(FontInfo font) {
        this.font = font;
    }
}
