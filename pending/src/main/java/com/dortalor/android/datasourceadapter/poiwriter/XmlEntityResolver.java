/*
 * Supplies a SAX EntityResolver whose resolveEntity hands the public and system identifiers to
 * XMLHelper.a when mode is 0 and to SAXHelper.a otherwise, returning that InputSource.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import org.apache.poi.util.XMLHelper;
import org.apache.xmlbeans.impl.common.SAXHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlEntityResolver implements EntityResolver {
    public final int mode;

    public XmlEntityResolver(int mode) {
        this.mode = mode;
    }

    @Override // org.xml.sax.EntityResolver
    public final InputSource resolveEntity(String str, String str2) {
        // Neither identifier is examined here; both go on in the order the parser supplied them.
        switch (this.mode) {
            case 0:
                return XMLHelper.a(str, str2);
            default:
                return SAXHelper.a(str, str2);
        }
    }
}
