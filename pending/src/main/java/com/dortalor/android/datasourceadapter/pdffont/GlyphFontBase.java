/*
 * Abstract stream processor base that registers one HandlerAdapter per code 0 through 21 when
 * constructed. A single glyph list is shared by all instances; it is built once, at class
 * initialisation, from the default list extended with an additional resource file. Subclasses get
 * a weakly keyed font cache and fields for a font descriptor, encoding settings and a handler
 * index.
 */
package com.dortalor.android.datasourceadapter.pdffont;

import com.dortalor.android.datasourceadapter.handler.HandlerAdapter;
import com.dortalor.android.datasourceadapter.translate.MediaTypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

public abstract class GlyphFontBase extends com.dortalor.android.datasourceadapter.processor.StreamProcessor {

    public static final com.dortalor.android.datasourceadapter.glyph.GlyphList glyphList;

    // Loads the additional glyph list on top of the default one.
    static {
        try {
            InputStream inputStream;
            // Reads through MediaTypes once it is initialised, otherwise falls back to the
            // classpath, where the leading slash makes the path absolute rather than relative to
            // the GlyphList package.
            if (MediaTypes.isInitialized()) {
                inputStream = MediaTypes.openResource("com/begamob/pdfbox/resources/glyphlist/additional.txt");
            } else {
                inputStream = com.dortalor.android.datasourceadapter.glyph.GlyphList.class.getResourceAsStream("/com/begamob/pdfbox/resources/glyphlist/additional.txt");
            }
            glyphList = new com.dortalor.android.datasourceadapter.glyph.GlyphList(com.dortalor.android.datasourceadapter.glyph.GlyphList.DEFAULT, inputStream);
            inputStream.close();
        } catch (IOException e) {
            // A read failure makes class initialisation fail, so the class is unusable without its
            // glyph list.
            throw new RuntimeException(e);
        }
    }

    public int handlerIndex;

    /**
     * Keys are held weakly, so an entry vanishes once its key loses all other strong references.
     */
    public final WeakHashMap fontCache = new WeakHashMap<>();

    public com.dortalor.android.datasourceadapter.font.FontDescriptor fontDescriptor;

    public com.dortalor.android.datasourceadapter.encoding.EncodingSettings encodingSettings;

    public GlyphFontBase() {
        // Registers 22 handlers, each code from 0 to 21 exactly once, in the non-numeric order
        // shown.
        addHandler(new HandlerAdapter(6));
        addHandler(new HandlerAdapter(1));
        addHandler(new HandlerAdapter(0));
        addHandler(new HandlerAdapter(7));
        addHandler(new HandlerAdapter(4));
        addHandler(new HandlerAdapter(3));
        addHandler(new HandlerAdapter(2));
        addHandler(new HandlerAdapter(10));
        addHandler(new HandlerAdapter(11));
        addHandler(new HandlerAdapter(8));
        addHandler(new HandlerAdapter(9));
        addHandler(new HandlerAdapter(12));
        addHandler(new HandlerAdapter(18));
        addHandler(new HandlerAdapter(19));
        addHandler(new HandlerAdapter(14));
        addHandler(new HandlerAdapter(5));
        addHandler(new HandlerAdapter(15));
        addHandler(new HandlerAdapter(16));
        addHandler(new HandlerAdapter(17));
        addHandler(new HandlerAdapter(13));
        addHandler(new HandlerAdapter(20));
        addHandler(new HandlerAdapter(21));
    }
}
