/*
 * Turns one input object into another value by kind, so one class can stand in for many Function
 * lambdas. Each branch casts the input to the type it expects, so a mismatched input throws
 * ClassCastException. Kinds 3 through 21 pass a DomImpl.Dom node to one of DomImpl's static node,
 * document or attribute accessors. The other kinds read from Escher, XmlBeans, commons-io, formula
 * and map-entry inputs, and any kind above 28 or below 0 is handled as a TextPiece.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hwpf.model.TextPiece;
import org.apache.poi.hwpf.model.TextPieceTable;
import org.apache.poi.java.awt.Color;
import org.apache.poi.javax.xml.namespace.QName;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.TypeStoreUser;

public final class ObjectMapper implements Function {
    public final int kind;

    public ObjectMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // Builds a new FileIdCluster from the input on every call rather than returning the
            // input itself.
            case 0: return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster)input);
            case 1: return ((EscherPropertyTypes)input).getPropertyId();
            case 2: return EscherRecordTypes.a((EscherRecordTypes)input);
            case 3: return DomImpl.node_getNodeValue((DomImpl.Dom)input);
            case 4: return DomImpl.attributes_getLength((DomImpl.Dom)input);
            case 5: return DomImpl.document_getDocumentElement((DomImpl.Dom)input);
            case 6: return DomImpl.impl_saajCallback_ensureSoapTextNode((DomImpl.Dom)input);
            case 7: return DomImpl.node_getParentNode((DomImpl.Dom)input);
            case 8: return DomImpl.document_createDocumentFragment((DomImpl.Dom)input);
            case 9: return DomImpl.node_getOwnerDocument((DomImpl.Dom)input);
            case 10: return DomImpl.node_getPreviousSibling((DomImpl.Dom)input);
            case 11: return DomImpl.node_getFirstChild((DomImpl.Dom)input);
            case 12: return DomImpl.document_getDoctype((DomImpl.Dom)input);
            case 13: return DomImpl.node_hasAttributes((DomImpl.Dom)input);
            case 14: return DomImpl.impl_saajCallback_getSaajData((DomImpl.Dom)input);
            case 15: return DomImpl.node_getNextSibling((DomImpl.Dom)input);
            case 16: return DomImpl.childNodes_getLength((DomImpl.Dom)input);
            case 17: return DomImpl.getXmlCursor((DomImpl.Dom)input);
            case 18: return DomImpl.getXmlStreamReader((DomImpl.Dom)input);
            case 19: return DomImpl.attr_getOwnerElement((DomImpl.Dom)input);
            case 20: return DomImpl.node_getLastChild((DomImpl.Dom)input);
            case 21: return DomImpl.getXmlObject((DomImpl.Dom)input);
            case 22: return ((TypeStoreUser)input).get_store();
            case 23: return ((XmlError)input).toString();
            case 24: return ((ByteOrderMark)input).length();
            case 25: return ForkedEvaluator.a((ForkedEvaluator)input);
            case 26: return QNameHelper.pretty((QName)input);
            // These casts do not convert: a key that is not a Float, or a value that is not a
            // Color, throws ClassCastException, while a null key or value passes through as null.
            case 27: return (Float) ((Map.Entry)input).getKey();
            case 28: return (Color) ((Map.Entry)input).getValue();
            // TextPieceTable's static helper gets the TextPiece for every unlisted kind, such as
            // 29 or -1.
            default: return TextPieceTable.a((TextPiece)input);
        }
    }
}
