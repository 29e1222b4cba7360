/*
 * Holds the facts gathered about one file in seven final fields: pageCount, pageHasTextFrom,
 * firstText and four boolean flags. Instances come from the full constructor or from the
 * two-argument one, which fills in defaults, and they are never modified afterwards. copy$default
 * makes a changed copy, taking the passed values except where a bitmask says to keep the source's.
 * equals and hashCode both cover all seven fields, so instances built from equal values are
 * interchangeable as map or set keys.
 */
package com.dortalor.android.datasourceadapter.paragraph;

import com.dortalor.android.datasourceadapter.hashcode.HashCombiner;
import com.dortalor.android.datasourceadapter.hashing.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;

public final class PdfFileInfo {

    public final String firstText;
    public final boolean isBroken;
    public final boolean isPDFFile;
    public final boolean isPasswordIncorrect;
    public final int pageCount;
    public final int pageHasTextFrom;
    public final boolean shouldInputPassword;

    public PdfFileInfo(int pageCount, int pageHasTextFrom, String firstText, boolean isBroken, boolean shouldInputPassword, boolean isPasswordIncorrect, boolean isPDFFile) {
        this.pageCount = pageCount;
        this.pageHasTextFrom = pageHasTextFrom;
        this.firstText = firstText;
        this.isBroken = isBroken;
        this.shouldInputPassword = shouldInputPassword;
        this.isPasswordIncorrect = isPasswordIncorrect;
        this.isPDFFile = isPDFFile;
    }

    // Bit 0 of defaultsMask selects the default page count of 0
    public PdfFileInfo(int pageCount, int defaultsMask) {
        // Every field except pageCount is fixed here: pageHasTextFrom is 0, firstText is empty and
        // all four flags are false. For example, (12, 0) keeps 12 pages, while (12, 1) gives 0.
        this((defaultsMask & 1) != 0 ? 0 : pageCount, 0, "", false, false, false, false);
    }

    /**
     * For n from 0 to 5, bit n of defaultsMask makes the n-th parameter, in declaration order, be
     * ignored in favour of the source's value. For example, mask 5 (bits 0 and 2) keeps the
     * source's pageCount and firstText and takes the other passed values.
     */
    public static PdfFileInfo copy$default(PdfFileInfo pdfFileInfo, int pageCount, int pageHasTextFrom, String firstText, boolean isBroken, boolean shouldInputPassword, boolean isPasswordIncorrect, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            pageCount = pdfFileInfo.pageCount;
        }
        if ((defaultsMask & 2) != 0) {
            pageHasTextFrom = pdfFileInfo.pageHasTextFrom;
        }
        if ((defaultsMask & 4) != 0) {
            firstText = pdfFileInfo.firstText;
        }
        if ((defaultsMask & 8) != 0) {
            isBroken = pdfFileInfo.isBroken;
        }
        if ((defaultsMask & 16) != 0) {
            shouldInputPassword = pdfFileInfo.shouldInputPassword;
        }
        if ((defaultsMask & 32) != 0) {
            isPasswordIncorrect = pdfFileInfo.isPasswordIncorrect;
        }
        // isPDFFile has no parameter: it becomes true unless bit 6 keeps the original value
        boolean copiedIsPDFFile = (defaultsMask & 64) != 0 ? pdfFileInfo.isPDFFile : true;
        // Dereferencing the source makes a null source throw NullPointerException here, even when
        // the mask reads no field from it.
        pdfFileInfo.getClass();
        // firstText must be non-null once defaults are applied. A null passed with bit 2 clear
        // throws before any object is built.
        Intrinsics.checkNotNullParameter(firstText, "firstText");
        return new PdfFileInfo(pageCount, pageHasTextFrom, firstText, isBroken, shouldInputPassword, isPasswordIncorrect, copiedIsPDFFile);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFileInfo)) {
            return false;
        }
        PdfFileInfo pdfFileInfo = (PdfFileInfo) obj;
        if (this.pageCount != pdfFileInfo.pageCount) {
            return false;
        }
        if (this.pageHasTextFrom != pdfFileInfo.pageHasTextFrom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstText, pdfFileInfo.firstText)) {
            return false;
        }
        if (this.isBroken != pdfFileInfo.isBroken) {
            return false;
        }
        if (this.shouldInputPassword != pdfFileInfo.shouldInputPassword) {
            return false;
        }
        if (this.isPasswordIncorrect != pdfFileInfo.isPasswordIncorrect) {
            return false;
        }
        return this.isPDFFile == pdfFileInfo.isPDFFile;
    }

    /**
     * Starts from pageCount's hash times 31 and passes the running value through the combine
     * helpers with factor 31, in field order. isPDFFile's hash is added last. The same seven
     * fields that equals compares are hashed, so equal instances hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isPDFFile) + CollectionUtils.combineBoolean(CollectionUtils.combineBoolean(CollectionUtils.combineBoolean(HashCombiner.combineString(HashCombiner.combineInt(this.pageHasTextFrom, Integer.hashCode(this.pageCount) * 31, 31), 31, this.firstText), 31, this.isBroken), 31, this.shouldInputPassword), 31, this.isPasswordIncorrect);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PDFFileInfo(pageCount=");
        sb.append(this.pageCount);
        sb.append(", pageHasTextFrom=");
        sb.append(this.pageHasTextFrom);
        sb.append(", firstText=");
        sb.append(this.firstText);
        sb.append(", isBroken=");
        sb.append(this.isBroken);
        sb.append(", shouldInputPassword=");
        sb.append(this.shouldInputPassword);
        sb.append(", isPasswordIncorrect=");
        sb.append(this.isPasswordIncorrect);
        sb.append(", isPDFFile=");
        return Helpers.appendBooleanTo(sb, ")", this.isPDFFile);
    }
}
