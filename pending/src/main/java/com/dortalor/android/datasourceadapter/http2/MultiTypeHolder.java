/*
 * Packs several unrelated helpers into one class: each constructor sets kind and gives value,
 * extra and index a role-specific meaning, and each method casts those fields to the types its
 * role expects. The colour parsers fromXml and createGradientColor yield kind-7 holders carrying a
 * Shader or a ColorStateList, and parseStatusLine yields kind-9 status lines that toString renders
 * back. Kind 8 wraps an ImageView to load attributes, set images and reapply tint; kind 10 keeps a
 * cursor for key lookups; kind 4 implements TimestampSearcher over transport-stream packets; kind
 * 11 wraps a temporal under an override chronology. Methods cast value and extra without checking
 * kind, so calling one on a holder of another kind can throw or misread fields.
 */
package com.dortalor.android.datasourceadapter.http2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.widget.ImageView;

import com.dortalor.android.datasourceadapter.adjust.OverriddenTemporal;
import com.dortalor.android.datasourceadapter.appcompat.AppCompatStyleable;
import com.dortalor.android.datasourceadapter.callbacks.MultiCallback;
import com.dortalor.android.datasourceadapter.checks.RuntimeChecks;
import com.dortalor.android.datasourceadapter.collections.RingBuffer;
import com.dortalor.android.datasourceadapter.content.ResourceLoader;
import com.dortalor.android.datasourceadapter.descriptors.ByteString2;
import com.dortalor.android.datasourceadapter.descriptors.StructureKinds;
import com.dortalor.android.datasourceadapter.image.ImageViewTint;
import com.dortalor.android.datasourceadapter.json.PathTombstone;
import com.dortalor.android.datasourceadapter.macro.MacroSource;
import com.dortalor.android.datasourceadapter.media.HeaderLimit;
import com.dortalor.android.datasourceadapter.media.TimestampConverter;
import com.dortalor.android.datasourceadapter.media.Util;
import com.dortalor.android.datasourceadapter.pool.ObjectPool;
import com.dortalor.android.datasourceadapter.query.DateField;
import com.dortalor.android.datasourceadapter.query.Queries;
import com.dortalor.android.datasourceadapter.res.ColorStateLists;
import com.dortalor.android.datasourceadapter.res.ResourceUtils;
import com.dortalor.android.datasourceadapter.seek.SeekResult;
import com.dortalor.android.datasourceadapter.seek.SeekableInput;
import com.dortalor.android.datasourceadapter.seek.TimestampSearcher;
import com.dortalor.android.datasourceadapter.session.SessionImpl;
import com.dortalor.android.datasourceadapter.styleable.Styleables;
import com.dortalor.android.datasourceadapter.styled.StyledAttributes;
import com.dortalor.android.datasourceadapter.temporal.TemporalSource;
import com.dortalor.android.datasourceadapter.tint.TintInfo;
import com.dortalor.android.datasourceadapter.ts.TsUtil;
import com.dortalor.android.datasourceadapter.util.ObjectUtils;
import com.dortalor.android.datasourceadapter.view.ViewAttributes;
import com.dortalor.android.datasourceadapter.widget.DrawableHelper;
import com.dortalor.android.datasourceadapter.widget.TintManager;

import io.grpc.okhttp.internal.Protocol;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MultiTypeHolder implements TimestampSearcher {

    // Selects which role this holder plays; the meaning of the other fields depends on it.
    public final int kind;

    /**
     * Path holder: the fields keep their defaults, so value (segments array), extra (int indices)
     * and index (deepest depth) must be assigned before toString or toPathString runs.
     */
    public MultiTypeHolder() {
        this.kind = 1;
    }

    /**
     * Payload slots reused by every kind; each constructor decides what they hold, and methods
     * cast them without checking kind.
     */
    public Object value;
    public Object extra;
    public int index;

    /**
     * Status-line form: value is the protocol enum, index the numeric code and extra the reason
     * text; parseStatusLine passes kind 9, which toString formats.
     */
    public MultiTypeHolder(Enum tag, int code, String message, int type) {
        this.kind = type;
        this.value = tag;
        this.index = code;
        this.extra = message;
    }

    /**
     * General form used by the colour parsers with kind 7: a gradient puts its Shader in value,
     * while a selector leaves value null and stores its ColorStateList in extra, which isStateful
     * relies on.
     */
    public MultiTypeHolder(Object value, Object extra, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Kind 2 starts with a fresh Object in value and an empty LinkedList in extra.
     */
    public MultiTypeHolder(int index) {
        this.kind = 2;
        this.value = new Object();
        this.extra = new LinkedList<>();
        this.index = index;
    }

    /**
     * Kind 4 searcher: index is passed to TsUtil.readPcr for every packet, value converts raw
     * timestamps, and extra is the packet buffer that search refills and onSeekFinished empties.
     */
    public MultiTypeHolder(int firstSampleTimestampBytes, TimestampConverter timestampAdjuster) {
        this.kind = 4;
        this.index = firstSampleTimestampBytes;
        this.value = timestampAdjuster;
        this.extra = new HeaderLimit();
    }

    /**
     * Kind 3: extra is a pool built by ObjectPool.createPool from 150 and a MultiCallback bound to
     * this holder with 15.
     */
    public MultiTypeHolder(SessionImpl driveSessionImpl) {
        this.kind = 3;
        this.extra = ObjectPool.createPool(150, new MultiCallback(this, 15));
        this.value = driveSessionImpl;
    }

    /**
     * Kind 5: a null asset list becomes an empty list, otherwise value is an unmodifiable view, so
     * changes through value throw UnsupportedOperationException.
     */
    public MultiTypeHolder(int title, String url, int status, ArrayList assetFiles, byte[] remoteJS) {
        this.kind = 5;
        this.index = status;
        this.value = assetFiles == null ? Collections.emptyList() : Collections.unmodifiableList(assetFiles);
        this.extra = remoteJS;
    }

    /**
     * Kind 8 image helper: value is the view; extra stays null until tint info is assigned, and
     * applyTint skips tinting while it is null.
     */
    public MultiTypeHolder(ImageView imageView) {
        this.kind = 8;
        this.index = 0;
        this.value = imageView;
    }

    /**
     * Kind 10: index -1 marks a cursor that has not been used yet; getValueForKey moves it to 0 on
     * first use.
     */
    public MultiTypeHolder(MacroSource macro) {
        this.kind = 10;
        this.value = new SparseArray();
        this.extra = macro;
        this.index = -1;
    }

    /**
     * Kind 11: value ends up as the instant itself, or as an OverriddenTemporal when the
     * formatter's override chronology differs from the one the instant reports; extra takes the
     * formatter's c.
     */
    public MultiTypeHolder(Instant receiver, org.threeten.bp.format.a formatter) {
        this.kind = 11;
        TemporalSource result = receiver;
        IsoChronology override = formatter.e_3;
        if (override != null) {
            Chronology effectiveChrono = (Chronology) receiver.g(Queries.CHRONOLOGY);
            ZoneId effectiveZone = (ZoneId) receiver.g(Queries.ZONE);
            boolean sameChrono = ObjectUtils.equal(override, effectiveChrono);
            LocalDate date = null;
            // A matching chronology needs no override, so temp is null and the instant is kept
            // unwrapped.
            IsoChronology temp = sameChrono ? null : override;
            ObjectUtils.equal(null, effectiveZone);
            if (temp != null) {
                Chronology chrono = temp != null ? temp : effectiveChrono;
                if (temp != null) {
                    // If the instant supports EPOCH_DAY, a LocalDate is derived from it so date
                    // values can be read under the override.
                    if (receiver.c(ChronoField.EPOCH_DAY)) {
                        ((IsoChronology) chrono).getClass();
                        date = LocalDate.p(receiver);
                    } else if (temp != IsoChronology.a || effectiveChrono != null) {
                        for (ChronoField field : ChronoField.values()) {
                            if (field.d() && receiver.c(field)) {
                                throw new DateTimeException(
                                        "Invalid override chronology for temporal: " + temp + " " + receiver);
                            }
                        }
                    }
                }

                // date stays null when the instant offered no EPOCH_DAY.
                result = new OverriddenTemporal(date, receiver, chrono, effectiveZone);
            }
        }

        this.value = result;
        this.extra = formatter.c;
    }

    /**
     * Reads the root element of an XML colour resource: gradient becomes a Shader holder, selector
     * a ColorStateList holder, any other tag throws; the parser is closed on every path.
     */
    public static MultiTypeHolder fromXml(Resources r, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = r.getXml(resId);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Skips prolog events until the first start tag or the end of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            String name = parser.getName();
            switch (name) {
                case "gradient":
                    return createGradientColor(r, theme, parser, attrs);
                case "selector":
                    ColorStateList csl = ColorStateLists.inflate(r, parser, attrs, theme);
                    // index takes the selector's default colour; value stays null so isStateful
                    // consults the list.
                    return new MultiTypeHolder(null, csl, csl.getDefaultColor(), 7);
                default:
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
        }
        } finally {
            parser.close();
        }
    }

    /**
     * Reads the gradient tag's attributes, collects its item stops and builds a linear, radial or
     * sweep Shader wrapped in a kind-7 holder.
     */
    private static MultiTypeHolder createGradientColor(Resources r, Resources.Theme theme, XmlResourceParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        String tagName = parser.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
        } else {
            TypedArray a = ResourceUtils.obtainAttributes(r, theme, attrs, Styleables.GRADIENT_COLOR);
            float startX = 0.0F;
            float startY = 0.0F;
            float endX = 0.0F;
            float endY = 0.0F;
            float centerX = 0.0F;
            float centerY = 0.0F;
            int type = 0;
            int startColor = 0;
            boolean hasCenterColor;
            int centerColor = 0;
            int endColor = 0;
            int tileMode = 0;
            float gradientRadius = 0.0F;
            // Each attribute is read only when the tag actually has it, so missing ones keep the 0
            // defaults set above.
            if (ResourceUtils.hasAttribute(parser, "startX")) {
                startX = a.getFloat(8, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "startY")) {
                startY = a.getFloat(9, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "endX")) {
                endX = a.getFloat(10, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "endY")) {
                endY = a.getFloat(11, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "centerX")) {
                centerX = a.getFloat(3, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "centerY")) {
                centerY = a.getFloat(4, 0.0F);
            }

            if (ResourceUtils.hasAttribute(parser, "type")) {
                type = a.getInt(2, 0);
            }

            if (ResourceUtils.hasAttribute(parser, "startColor")) {
                startColor = a.getColor(0, 0);
            }

            // Remembered separately because a centre colour turns the fallback from two stops into
            // three.
            hasCenterColor = ResourceUtils.hasAttribute(parser, "centerColor");
            if (ResourceUtils.hasAttribute(parser, "centerColor")) {
                centerColor = a.getColor(7, 0);
            }

            if (ResourceUtils.hasAttribute(parser, "endColor")) {
                endColor = a.getColor(1, 0);
            }

            if (ResourceUtils.hasAttribute(parser, "tileMode")) {
                tileMode = a.getInt(6, 0);
            }

            if (ResourceUtils.hasAttribute(parser, "gradientRadius")) {
                gradientRadius = a.getFloat(5, 0.0F);
            }

            // The attribute array is recycled before child parsing, which obtains a new array for
            // each item.
            a.recycle();
            // Only direct children of the gradient tag count as stops; deeper nested tags are
            // passed over.
            int innerDepth = parser.getDepth() + 1;
            ArrayList tempColors = new ArrayList(20);
            ArrayList tempPositions = new ArrayList(20);
            while (true) {
                int type2;
                int depth;
                // Ends at the end of the document or at the first end tag shallower than
                // innerDepth, which is the gradient's own closing tag.
                while ((type2 = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= innerDepth || type2 != XmlPullParser.END_TAG)) {
                    if (type2 == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                        a = ResourceUtils.obtainAttributes(r, theme, attrs, Styleables.GRADIENT_COLOR_ITEM);
                        boolean hasColor = a.hasValue(0);
                        boolean hasOffset = a.hasValue(1);
                        // An item missing either its color or its offset aborts parsing.
                        if (hasColor && hasOffset) {
                            int color = a.getColor(0, 0);
                            float offset = a.getFloat(1, 0.0F);
                            a.recycle();
                            tempColors.add(color);
                            tempPositions.add(offset);
                        } else {
                            throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                    }
                }

                RingBuffer gradientStops;
                // Explicit items take precedence; without them the stops come from the start,
                // optional centre and end colours.
                if (tempColors.size() > 0) {
                    gradientStops = new RingBuffer(tempColors, tempPositions);
                } else {
                    gradientStops = null;
                }

                if (gradientStops == null) {
                    if (hasCenterColor) {
                        gradientStops = new RingBuffer(startColor, centerColor, endColor);
                    } else {
                        gradientStops = new RingBuffer(startColor, endColor);
                    }
                }

                Shader shader;
                // Type 0 and unknown values give a linear gradient, 1 radial and 2 sweep; tileMode
                // 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP, and the sweep shader
                // takes no tile mode.
                switch (type) {
                    case 0:
                    default:
                        Shader.TileMode mode;
                        switch (tileMode) {
                            case 1:
                                mode = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                mode = Shader.TileMode.MIRROR;
                                break;
                            default:
                                mode = Shader.TileMode.CLAMP;
                        }

                        shader = new LinearGradient(startX, startY, endX, endY, (int[]) gradientStops.colors, (float[]) gradientStops.offsets, mode);
                        break;
                    case 1:
                        // A radial gradient needs a positive radius, so a missing or zero
                        // gradientRadius throws.
                        if (gradientRadius <= 0.0F) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }

                        Shader.TileMode radialTileMode;
                        switch (tileMode) {
                            case 1:
                                radialTileMode = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                radialTileMode = Shader.TileMode.MIRROR;
                                break;
                            default:
                                radialTileMode = Shader.TileMode.CLAMP;
                        }

                        shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) gradientStops.colors, (float[]) gradientStops.offsets, radialTileMode);
                        break;
                    case 2:
                        shader = new SweepGradient(centerX, centerY, (int[]) gradientStops.colors, (float[]) gradientStops.offsets);
                }

                // extra null marks a gradient, so isStateful reports false for it.
                return new MultiTypeHolder(shader, null, 0, 7);
            }
        }
    }

    /**
     * Parses an HTTP/1.x or ICY status line into a kind-9 holder. Example: "HTTP/1.1 200 OK" has a
     * space at 8, minor digit 1, code substring(9, 12) = 200, a space at 12 and message
     * substring(13) = "OK".
     */
    public static MultiTypeHolder parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp = statusLine.startsWith("HTTP/1.");
        Protocol protocol = Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp) {
            codeStart = 9;
            // The code starts after "HTTP/1.x ", so the character at 8 must be the separating
            // space.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only minor versions 0 and 1 are accepted; any other digit throws.
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            // ICY lines keep HTTP_1_0 and carry their code right after "ICY ".
            if (!statusLine.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 4;
        }

        // The code is exactly three characters; "ICY 20" is too short and throws.
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        // A reason phrase must follow a single space; "ICY 200" with nothing after it gets an
        // empty message.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new MultiTypeHolder(protocol, code, message, 9);
    }

    /**
     * Kind 8: normalises the current drawable, then tints it from extra against the view's current
     * drawable state; without a drawable nothing happens.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) value;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }

        if (drawable != null && extra != null) {
            TintManager.tintDrawable(drawable, (TintInfo) extra, imageView.getDrawableState());
        }
    }

    /**
     * Kind 10: returns the value of the entry with the largest key not above key, or the first
     * entry if key is below all, moving the cached index from its last spot so nearby lookups take
     * few steps. Example: keys 0, 10, 20 with index 0 and key 15 move to index 1 and return the
     * value at 10; a following key 5 steps back to index 0.
     */
    public Object getValueForKey(int key) {
        if (this.index == -1) {
            this.index = 0;
        }

        SparseArray macroData = (SparseArray) this.value;

        while (this.index > 0 && key < macroData.keyAt(this.index)) {
            --this.index;
        }

        while (this.index < macroData.size() - 1 && key >= macroData.keyAt(this.index + 1)) {
            ++this.index;
        }

        return macroData.valueAt(this.index);
    }

    /**
     * Builds a path from "$" through depths 0 to index: list descriptors add [i] unless i is -1,
     * other descriptors add .name for non-negative indices, and plain segments other than
     * PathTombstone.INSTANCE add ['segment']. Example: a non-list descriptor then a list
     * descriptor with indices 2 and 0 and index 1 give "$." plus element 2's name plus "[0]".
     */
    public String toPathString() {
        Object[] pathSegments = (Object[]) this.value;
        int[] pathIndices = (int[]) this.extra;

        int pathLength = this.index + 1;
        StringBuilder pathBuilder = new StringBuilder("$");

        for (int i = 0; i < pathLength; ++i) {
            if (pathSegments[i] instanceof ByteString2) {
                ByteString2 segment = (ByteString2) pathSegments[i];
                if (RuntimeChecks.areEqual(segment.getKind(), StructureKinds.LIST)) {
                    if (pathIndices[i] != -1) {
                        pathBuilder.append("[");
                        pathBuilder.append(pathIndices[i]);
                        pathBuilder.append("]");
                    }
                } else if (pathIndices[i] >= 0) {
                    pathBuilder.append(".");
                    pathBuilder.append(((ByteString2) pathSegments[i]).getElementName(pathIndices[i]));
                }
            } else if (pathSegments[i] != PathTombstone.INSTANCE) {
                pathBuilder.append("['");
                pathBuilder.append(pathSegments[i]);
                pathBuilder.append("']");
            }
        }

        String finalPathString = pathBuilder.toString();
        RuntimeChecks.checkExpressionNotNull(finalPathString, "toString(...)");
        return finalPathString;
    }

    @Override
    public String toString() {
        // Kind 1 prints the path, kinds 6 and 9 rebuild a status line, kind 11 defers to the
        // wrapped temporal, and any other kind uses Object's default.
        switch (kind) {
            case 1:
                return toPathString();
            case 6:
                // Kind 6 uses okhttp3.Protocol: anything other than HTTP_1_0 prints as HTTP/1.1.
                String result = "" +
                        ((okhttp3.Protocol) value == okhttp3.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") +
                        ' ' +
                        index +
                        ' ' +
                        (String) extra;
                RuntimeChecks.checkExpressionNotNull(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            case 9:
                String message = (String) extra;
                String result2 = "" +
                        ((Protocol) value == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") +
                        ' ' +
                        index;
                // parseStatusLine always stores a non-null message, so an empty one still adds a
                // space, e.g. "ICY 200" prints as "HTTP/1.0 200 ".
                if (message != null) {
                    result2 = result2 + ' ' + message;
                }
                return result2;
            case 11:
                return value.toString();
        }

        return super.toString();
    }

    /**
     * Maps index 2 to 2048 and 3 to 512; any other index gives 0.
     */
    public int getFlags() {
        int flags = 0;
        switch (this.index) {
            case 2:
                flags |= 2048;
                break;
            case 3:
                flags |= 512;
        }
        return flags;
    }

    /**
     * Kind 11: reads the field from the wrapped temporal; a DateTimeException becomes null only
     * when index is positive, and since the constructor leaves index at 0 it is rethrown unless
     * index is changed.
     */
    public Long queryLong(DateField field) {
        try {
            return ((TemporalSource) value).getValue(field);
        } catch (DateTimeException e) {
            if (this.index > 0) {
                return null;
            }
            throw e;
        }
    }

    /**
     * True only for selector holders (no Shader) whose ColorStateList varies by state; gradients
     * report false.
     */
    public boolean isStateful() {
        return value == null && extra != null && ((ColorStateList) extra).isStateful();
    }

    /**
     * Kind 8: applies the image-view styled attributes, loading the source drawable only if the
     * view has none yet, normalising it, then setting tint list and tint mode only when those
     * attributes are present.
     */
    public void loadFromAttributes(final AttributeSet attrs, final int defStyle) {
        final ImageView imageView = (ImageView) this.value;
        StyledAttributes a = StyledAttributes.obtain(imageView.getContext(), attrs, AppCompatStyleable.IMAGE_VIEW, defStyle);
        Context context = imageView.getContext();
        int[] styleableId = AppCompatStyleable.IMAGE_VIEW;
        TypedArray typedArray = (TypedArray) a.array;
        // Attribute data is saved on the view before any value is read.
        ViewAttributes.saveAttributeData(imageView, context, styleableId, attrs, typedArray, defStyle);

        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                // -1 marks an absent resource id, leaving the view without an image.
                int imageResId = typedArray.getResourceId(1, -1);
                if (imageResId != -1) {
                    drawable = ResourceLoader.getDrawable(imageView.getContext(), imageResId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }

            if (typedArray.hasValue(2)) {
                ImageViewTint.setTintList(imageView, a.getColorStateList(2));
            }

            if (typedArray.hasValue(3)) {
                ImageViewTint.setTintMode(imageView, DrawableHelper.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally so the styled attributes are released even when loading a
            // drawable throws.
            a.recycle();
        }
    }

    /**
     * Kind 8: resource id 0 clears the image; otherwise the loaded drawable, possibly null, is
     * set, and in both cases applyTint reapplies the stored tint to the new drawable.
     */
    public void setImageResource(int resId) {
        ImageView imageView = (ImageView) this.value;
        Drawable d = null;
        if (resId != 0) {
            d = ResourceLoader.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableHelper.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }

        applyTint();
    }

    @Override
    public SeekResult search(SeekableInput input, long timeUs) {
        long inputPosition = input.position;
        // Capped so the int cast cannot overflow; near the end of input fewer bytes are peeked.
        int bytesToSearch = (int) Math.min(112800L, input.length - inputPosition);
        HeaderLimit packetBuffer = (HeaderLimit) this.extra;
        packetBuffer.reset(bytesToSearch);
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false);
        int searchEndIndex = packetBuffer.limit;
        // -9223372036854775807 stands for no timestamp here, the same value readPcr's result is
        // compared against below.
        long lastPacketEnd = -1L;
        long resultPosition = -1L;
        long lastFoundPositionUs = -9223372036854775807L;

        // Walks 188-byte transport stream packets, each starting with the sync byte 0x47.
        while (packetBuffer.bytesLeft() >= 188) {
            byte[] packetArray = packetBuffer.data;

            int syncBytePosition;
            // Scans forward to the next sync byte; a packet that would run past the peeked data
            // ends the scan.
            for (syncBytePosition = packetBuffer.position; syncBytePosition < searchEndIndex && packetArray[syncBytePosition] != 71; ++syncBytePosition) {
            }

            int packetEndOffset = syncBytePosition + 188;
            if (packetEndOffset > searchEndIndex) {
                break;
            }
            long currentPts = TsUtil.readPcr(packetBuffer, syncBytePosition, this.index);
            if (currentPts != -9223372036854775807L) {
                long currentTimeUs = ((TimestampConverter) this.value).adjust(currentPts);
                // Past the target: with no earlier timestamp the target lies before this window,
                // giving -1 with this time and the window start; otherwise the last packet below
                // the target is chosen.
                if (currentTimeUs > timeUs) {
                    if (lastFoundPositionUs == -9223372036854775807L) {
                        return new SeekResult(-1, currentTimeUs, inputPosition);
                    }

                    return new SeekResult(0, -9223372036854775807L, inputPosition + resultPosition);
                }

                // Within 100000 below the target is close enough to stop at this packet.
                if (100000L + currentTimeUs > timeUs) {
                    return new SeekResult(0, -9223372036854775807L, inputPosition + (long) syncBytePosition);
                }

                resultPosition = (long) syncBytePosition;
                lastFoundPositionUs = currentTimeUs;
            }

            // lastPacketEnd records the end of the last complete packet for the final result.
            packetBuffer.setPosition(packetEndOffset);
            lastPacketEnd = (long) packetEndOffset;
        }

        // If every timestamp was below the target the result is -2 with the latest time and the
        // offset after the last full packet; with no timestamps at all it is NOT_FOUND.
        return lastFoundPositionUs != -9223372036854775807L ? new SeekResult(-2, lastFoundPositionUs, inputPosition + lastPacketEnd) : SeekResult.NOT_FOUND;
    }

    @Override
    public void onSeekFinished() {
        byte[] data = Util.EMPTY_BYTE_ARRAY;
        HeaderLimit packetBuffer = (HeaderLimit) this.extra;
        packetBuffer.setData(data.length, data);
    }
}
