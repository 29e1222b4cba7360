/*
 * Paints OCR results onto a copy of an image. For each text block with exactly four corners, it
 * fills the quadrilateral with a translucent dark overlay and writes the block's text in white
 * along the box's longest side. distance measures the sides, a grow-until-too-wide loop picks the
 * size, and drawRotatedText places the text. The caller's bitmap is only read; the drawn ARGB_8888
 * copy is returned.
 */
package com.dortalor.android.datasourceadapter.vo;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.translater.language.translator.voice.photo.R;
import androidx.core.content.res.ResourcesCompat;
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AnnotationRenderer {

    /**
     * Straight-line distance between two points; for example, (0,0) and (3,4) give 5.
     */
    public static float distance(PointF first, PointF second) {
        float dx = first.x - second.x;
        float dy = first.y - second.y;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Moves the origin to start and turns the canvas toward end, so the baseline follows
     * start→end. offsetX shifts the text along that line, and a negative offsetY shifts it to the
     * left of the line as seen on screen. restoreToCount in finally undoes both transforms even if
     * drawText throws.
     */
    public static void drawRotatedText(Canvas canvas, String text, PointF start, PointF end, float offsetX, float offsetY, TextPaint textPaint) {
        float degrees = (float) Math.toDegrees((float) Math.atan2(end.y - start.y, end.x - start.x));
        float x = start.x;
        float y = start.y;
        int saveCount = canvas.save();
        canvas.translate(x, y);
        try {
            canvas.rotate(degrees);
            canvas.drawText(text, offsetX, offsetY, textPaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Estimates a size from area. The height is cut by the rise width·tan(angle); the remaining
     * area times 0.9 is shared among the characters, divided by 0.5 and square-rooted. Example:
     * 100×50 at angle 0 with 5 characters gives 900, then 1800, then about 42.4. Empty text
     * divides by zero, and a negative remaining height gives NaN.
     */
    public static float fitTextSize(RectF rect, String text, float angle) {
        float width = rect.width();
        return (float) Math.sqrt(((rect.width() * (rect.height() - ((float) Math.abs(width * Math.tan(Math.toRadians(angle))))) * 0.9f) / ((float) text.length())) / 0.5f);
    }

    public static Bitmap drawAnnotations(Application application, Bitmap bitmap, List ocrData) {
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(ocrData, "ocrData");
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapCopy);
        Paint paint = new Paint();
        // ARGB with alpha 0xB3 (179 of 255, about 70% opaque), so the image stays faintly visible
        // under each box.
        paint.setColor(Color.parseColor("#B3161616"));
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        for (TextBlockItem item : (List<TextBlockItem>) ocrData) {
            Path path = new Path();
            Iterable iterable = (Iterable) item.getCornerPoints();
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Point point = (Point) it.next();
                arrayList.add(new PointF(point.x, point.y));
            }
            // Blocks whose corner list does not hold exactly four points get neither overlay nor
            // text.
            if (arrayList.size() == 4) {
                // Corners are joined in list order 0,1,2,3 and back to 0, so the fill covers the
                // box only when the points go around it in sequence.
                path.moveTo(((PointF) arrayList.get(0)).x, ((PointF) arrayList.get(0)).y);
                path.lineTo(((PointF) arrayList.get(1)).x, ((PointF) arrayList.get(1)).y);
                path.lineTo(((PointF) arrayList.get(2)).x, ((PointF) arrayList.get(2)).y);
                path.lineTo(((PointF) arrayList.get(3)).x, ((PointF) arrayList.get(3)).y);
                path.lineTo(((PointF) arrayList.get(0)).x, ((PointF) arrayList.get(0)).y);
                path.close();
                canvas.drawPath(path, paint);
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(-1);
                Typeface typeface = ResourcesCompat.getFont(application, R.font.sfpro_regular);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
                }
                textPaint.setTypeface(typeface);
                textPaint.setDither(true);
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.LEFT);
                // side01 and side23 form one pair of opposite sides, and side12 and side03 the
                // other, given corners in order around the box.
                Float[] sides = new Float[4];
                float side01 = distance((PointF) arrayList.get(0), (PointF) arrayList.get(1));
                float side23 = distance((PointF) arrayList.get(2), (PointF) arrayList.get(3));
                float side12 = distance((PointF) arrayList.get(1), (PointF) arrayList.get(2));
                float side03 = distance((PointF) arrayList.get(0), (PointF) arrayList.get(3));
                sides[0] = side01;
                sides[1] = side23;
                sides[2] = side12;
                sides[3] = side03;
                Iterable sideList = (Iterable) java.util.Arrays.asList(sides);
                Intrinsics.checkNotNullParameter(sideList, "<this>");
                Iterator sideIterator = sideList.iterator();
                if (!sideIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float longestSide = ((Number) sideIterator.next()).floatValue();
                while (sideIterator.hasNext()) {
                    longestSide = Math.max(longestSide, ((Number) sideIterator.next()).floatValue());
                }
                // The side next to the longest one gives the available text height
                float shortSide;
                // Math.max returns one of the four lengths exactly, so one of the first two
                // branches matches unless a length is NaN. Example: corners 0 top-left, 1
                // top-right, 2 bottom-right and 3 bottom-left of a 200×40 box give longestSide 200
                // from side01 and shortSide 40 from side03.
                if (longestSide == side01 || longestSide == side23) {
                    shortSide = side03;
                } else if (longestSide == side12 || longestSide == side03) {
                    shortSide = side23;
                } else {
                    Iterable minList = (Iterable) java.util.Arrays.asList(new Float[]{side01, side23, side12, side03});
                    Intrinsics.checkNotNullParameter(minList, "<this>");
                    Iterator minIterator = minList.iterator();
                    if (!minIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    shortSide = ((Number) minIterator.next()).floatValue();
                    while (minIterator.hasNext()) {
                        shortSide = Math.min(shortSide, ((Number) minIterator.next()).floatValue());
                    }
                }
                String str = item.getText();
                Rect rect = new Rect();
                float textSize = 10.0f;
                // Grow the text until it is wider than the longest side; at the 200 cap, scale it to the short side
                while (true) {
                    // Reaching 200 means size 199 still fit, and rect holds the bounds measured at
                    // 199. Example: height 150 with shortSide 60 gives 60/150·200 = 80. If
                    // shortSide is below 1, or scaling would not shrink the size, the size becomes
                    // 180. Scaling fails to shrink for shortSide 300, which gives 400, and for
                    // empty text with zero height, which gives Infinity.
                    if (!(textSize < 200.0f)) {
                        if (shortSide != 0.0f && !(shortSide < 1.0f)) {
                            float scaledSize = (shortSide / rect.height()) * textSize;
                            if (scaledSize < textSize) {
                                textSize = scaledSize;
                                break;
                            }
                        }
                        textSize *= 0.9f;
                        break;
                    }
                    textPaint.setTextSize(textSize);
                    textPaint.getTextBounds(str, 0, str.length(), rect);
                    // Stops at the first size whose bounds exceed longestSide, so the chosen text
                    // slightly overshoots the side.
                    if (rect.width() > longestSide) {
                        break;
                    }
                    textSize += 1.0f;
                }
                textPaint.setTextSize(textSize);
                Rect textBounds = new Rect();
                textPaint.getTextBounds(str, 0, str.length(), textBounds);
                float measuredWidth = textPaint.measureText(str);
                // Centres the text along the long side: a side of 200 and a width of 150 give
                // offsetX 25. Text wider than the side starts at the corner.
                float offsetX = measuredWidth > longestSide ? 0.0f : Math.abs(longestSide - measuredWidth) / 2;
                float textHeight = textBounds.height();
                // Centres the text across the short side: shortSide 40 and text height 20 give
                // -10. Taller text keeps its baseline on the edge.
                float offsetY = textHeight > shortSide ? 0.0f : (Math.abs(textHeight - shortSide) / 2) * (-1);
                // For long side 01 or 23, the text runs from corner 3 toward 2; for long side 12
                // or 03, it runs from 0 toward 3. With NaN lengths neither branch matches, and the
                // box gets only its overlay.
                if (longestSide == side01 || longestSide == side23) {
                    drawRotatedText(canvas, item.getText(), (PointF) arrayList.get(3), (PointF) arrayList.get(2), offsetX, offsetY, textPaint);
                } else if (longestSide == side12 || longestSide == side03) {
                    drawRotatedText(canvas, item.getText(), (PointF) arrayList.get(0), (PointF) arrayList.get(3), offsetX, offsetY, textPaint);
                }
            }
        }
        Intrinsics.checkNotNull(bitmapCopy);
        return bitmapCopy;
    }
}
