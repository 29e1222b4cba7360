/*
 * Feeds four captured values, with the apply argument last, into one of two unrelated static calls
 * chosen by mode. Mode 0 reads them as a SOAPEnvelope and three Strings and needs a Dom argument.
 * Any other mode reads them as a TSPTimeStampService, a List, an X509Certificate and a
 * SignatureConfig and needs a String argument.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class MultiArgFunction implements Function {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Object fourth;

    /**
     * The Serializable parameter comes second here but is passed third in both calls, matching the
     * field named third.
     */
    public MultiArgFunction(int mode, Serializable third, Object first, Object second, Object fourth) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.G((SOAPEnvelope) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Dom) obj);
            default:
                return TSPTimeStampService.i((TSPTimeStampService) this.first, (List) this.second, (X509Certificate) this.third, (SignatureConfig) this.fourth, (String) obj);
        }
    }
}
