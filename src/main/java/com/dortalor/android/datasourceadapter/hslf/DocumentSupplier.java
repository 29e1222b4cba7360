/*
 * Pairs one DocumentAtom with a fixed selector; get() returns one document-level setting as an
 * Object read fresh on each call, such as slide and notes sizes, master persist references, the
 * first slide number, flags or server zoom.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DocumentAtom;

public final class DocumentSupplier implements Supplier {
    public final int selector;
    public final DocumentAtom target;

    public DocumentSupplier(DocumentAtom documentAtom, int i) {
        this.selector = i;
        this.target = documentAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Slide width is selector 0 but slide height is 9, so the two dimensions do not
                // have adjacent indices.
                return this.target.getSlideSizeX();
            case 1:
                return this.target.getNotesMasterPersist();
            case 2:
                return this.target.getHandoutMasterPersist();
            case 3:
                return this.target.getFirstSlideNum();
            case 4:
                return this.target.getSlideSizeTypeEnum();
            case 5:
                return this.target.getSaveWithFonts();
            case 6:
                return this.target.getOmitTitlePlace();
            case 7:
                return this.target.getRightToLeft();
            case 8:
                return this.target.getShowComments();
            case 9:
                return this.target.getSlideSizeY();
            case 10:
                return this.target.getNotesSizeX();
            case 11:
                return this.target.getNotesSizeY();
            case 12:
                return this.target.getServerZoomFrom();
            default:
                // Selector 13 and every other unmatched value, negatives included, reach this
                // branch.
                return this.target.getServerZoomTo();
        }
    }
}
