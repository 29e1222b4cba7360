/*
 * Produces an object of the kind chosen by a selector fixed at construction each time get() is
 * called, with no target instance. The products are HSLF records, Guava and JDK collections or
 * builders, POI encryption info builders and signature facets, a stats accumulator, and values
 * from several static factories. Callers cast the Object result to the type their selector yields.
 */
package com.dortalor.android.datasourceadapter.hslf;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;
import com.google.common.math.StatsAccumulator;

import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.cryptoapi.CryptoAPIEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.OOXMLSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.Office2010SignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.xor.XOREncryptionInfoBuilder;

public final class ObjectFactorySupplier implements Supplier {
    /**
     * The only state; it picks the product and never changes after construction.
     */
    public final int selector;

    public ObjectFactorySupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Cases built with new give the caller a distinct instance on each get(), so
                // nothing produced by them is shared between callers.
                return new EscherPlaceholder();
            case 1:
                return new HSLFEscherClientDataRecord();
            case 2:
                // A stream can be traversed only once, so calling Stream.empty() on each get()
                // rather than caching one lets every caller consume its result.
                return Stream.empty();
            case 3:
                // Cases 3–6, 8–10, 12 and 13 return mutable Guava builders whose build() yields an
                // immutable collection; cases 7 and 11 hand out mutable collections directly.
                return ImmutableList.builder();
            case 4:
                return ImmutableRangeMap.builder();
            case 5:
                return ImmutableSet.builder();
            case 6:
                return ImmutableRangeSet.builder();
            case 7:
                return LinkedHashMultiset.create();
            case 8:
                return new ImmutableMap.Builder<>();
            case 9:
                return ImmutableListMultimap.builder();
            case 10:
                return ImmutableSetMultimap.builder();
            case 11:
                return new LinkedHashMap();
            case 12:
                return new ImmutableBiMap.Builder();
            case 13:
                return new ImmutableTable.Builder();
            case 14:
                // Cases 14, 20, 26, 28 and the default delegate to static methods named a on other
                // classes instead of constructing here.
                return Decryptor.a();
            case 15:
                // Cases 15–19 construct a fresh encryption info builder on each call.
                return new BinaryRC4EncryptionInfoBuilder();
            case 16:
                return new CryptoAPIEncryptionInfoBuilder();
            case 17:
                return new StandardEncryptionInfoBuilder();
            case 18:
                return new AgileEncryptionInfoBuilder();
            case 19:
                return new XOREncryptionInfoBuilder();
            case 20:
                return Encryptor.a();
            case 21:
                // Cases 21–24 construct signature facets; because each call makes a new one, state
                // set on one facet stays with that caller.
                return new OOXMLSignatureFacet();
            case 22:
                return new KeyInfoSignatureFacet();
            case 23:
                return new XAdESSignatureFacet();
            case 24:
                return new Office2010SignatureFacet();
            case 25:
                return new StatsAccumulator();
            case 26:
                return TSPTimeStampService.a();
            case 27:
                return new TreeSet();
            case 28:
                return ExternalNameRecord.a();
            default:
                // Any selector not matched by 0–28, including 29, larger values and negatives,
                // lands here.
                return IndexRecord.a();
        }
    }
}
