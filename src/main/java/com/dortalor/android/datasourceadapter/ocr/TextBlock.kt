/*
 * Holds one block of text with its confidence, corner points, bounding box and language list as a
 * value compared by content. Equality, hashing and the string form all read the corner point array
 * by its elements.
 */
package com.dortalor.android.datasourceadapter.ocr

import android.graphics.Point
import android.graphics.Rect

/**
 * Confidence defaults to 0f but may still be passed as null, and each instance gets its own new
 * empty language list when none is given.
 */
class TextBlock(
    val text: String,
    val confidence: Float? = 0f,
    val cornerPoints: Array<Point>?,
    val boundingBox: Rect?,
    val recognizedLanguages: List<String?> = ArrayList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextBlock

        if (text != other.text) return false
        if (confidence != other.confidence) return false
        // Arrays compare by identity under !=, so contents are checked instead; two null arrays
        // count as equal, one null and one non-null do not.
        if (cornerPoints != null) {
            if (other.cornerPoints == null) return false
            if (!cornerPoints.contentEquals(other.cornerPoints)) return false
        } else if (other.cornerPoints != null) return false
        if (boundingBox != other.boundingBox) return false
        if (recognizedLanguages != other.recognizedLanguages) return false

        return true
    }

    /**
     * Fields are combined with 31 in the order equals checks them, nulls add 0, and
     * contentHashCode matches contentEquals so equal blocks hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (cornerPoints?.contentHashCode() ?: 0)
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        result = 31 * result + recognizedLanguages.hashCode()
        return result
    }

    /**
     * contentToString prints null for a missing array instead of throwing.
     */
    override fun toString(): String {
        // The selection flag is always reported as false.
        return "IKTextBlock(" +
                "text=" + text + ", " +
                "confidence=" + confidence + ", " +
                "cornerPoints=" + cornerPoints.contentToString() + ", " +
                "boundingBox=" + boundingBox + ", " +
                "recognizedLanguages=" + recognizedLanguages + ", " +
                "isSelected=false" +
                ")"
    }
}
