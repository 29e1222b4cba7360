/*
 * Static helpers grouped under an abstract base whose subclasses implement the state-change and
 * lifecycle callbacks declared at the top. The helpers cover type-attribute construction, RGBA
 * color strings, picking a language tag, building a text recognizer from the component registry,
 * HTTP header validation, wrapping version requirement tables, Room invalidation flows, tagged
 * logging, locating a zip end record, loading the platform emoji set, cursor column lookup and
 * flash availability. The statics share no state. Only headersOf calls other helpers in this
 * class: it trims the whole array first, then runs checkHeaderName and checkHeaderValue on each
 * name/value pair.
 */
package com.dortalor.android.datasourceadapter.common;

import android.database.Cursor;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortalor.android.datasourceadapter.camera.CharacteristicsReader;
import com.dortalor.android.datasourceadapter.camerainfo.CameraInfoHolder;
import com.dortalor.android.datasourceadapter.collections.SetBuilders;
import com.dortalor.android.datasourceadapter.componentfactory.RecognizerFactory;
import com.dortalor.android.datasourceadapter.componentfactory.TextRecognizerHandle;
import com.dortalor.android.datasourceadapter.componentfactory.VisionDetector;
import com.dortalor.android.datasourceadapter.components.ComponentRegistry;
import com.dortalor.android.datasourceadapter.dispatch3.ZipEndRecord;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.futures.FutureState;
import com.dortalor.android.datasourceadapter.futures.Listener;
import com.dortalor.android.datasourceadapter.futures.Waiter;
import com.dortalor.android.datasourceadapter.http.HeaderList;
import com.dortalor.android.datasourceadapter.httputil.HttpUtil;
import com.dortalor.android.datasourceadapter.logging.LocaleUtil;
import com.dortalor.android.datasourceadapter.m3.u;
import com.dortalor.android.datasourceadapter.properties.PropertyInfo;
import com.dortalor.android.datasourceadapter.quirks.FlashAvailabilityQuirk;
import com.dortalor.android.datasourceadapter.quirks.KnownQuirks;
import com.dortalor.android.datasourceadapter.ranges.Progressions;
import com.dortalor.android.datasourceadapter.recognition.RecognizerOptions;
import com.dortalor.android.datasourceadapter.room.RoomInvalidationFlow;
import com.dortalor.android.datasourceadapter.text.StringSplitter;
import com.dortalor.android.datasourceadapter.typeparams.TypeParameter;
import com.dortalor.android.datasourceadapter.types.TypeAttributes;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.ux.a;
import com.dortalor.android.datasourceadapter.versions.VersionRequirements;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.ZipException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class TypeUtils {

    /**
     * The three boolean methods take a FutureState and an expected/new pair of listeners, values
     * or waiters; how the outcome is decided is left entirely to the subclass.
     */
    public abstract boolean canTransitionWithState(FutureState stateMachine, Listener state1, Listener state2);

    public abstract boolean canTransitionWithValue(FutureState stateMachine, Object obj, Object obj2);

    public abstract boolean canChangeState(FutureState stateMachine, Waiter state1, Waiter state2);

    public abstract void onStatus(int value);

    public abstract boolean isReady();

    /**
     * No-op hook; subclasses override it only when they need the bound button.
     */
    public void onFabBound(FloatingActionButton fab) {
    }

    public void onReset() {
    }

    public abstract void onStateChanged(Waiter stateMachine, Waiter state);

    public abstract void onThreadChanged(Waiter stateMachine, Thread thread);

    public abstract void setPaused(boolean z);

    public abstract void setRunning(boolean z);

    public abstract void stop();

    public abstract void start();

    public static TypeAttributes createTypeAttributes(TypeUsage usage, boolean flag, TypeParameter parameter, int defaultsMask) {
        // Bit 1 of defaultsMask discards the caller's flag and forces false. Bit 2 makes the
        // second flag false; when bit 2 is clear the second flag is true regardless of flag.
        boolean firstFlag = (defaultsMask & 1) != 0 ? false : flag;
        boolean secondFlag = (defaultsMask & 2) == 0;
        // Bit 4 drops the parameter, so no set is built. Example: mask 5 gives firstFlag false,
        // secondFlag true and a null set.
        if ((defaultsMask & 4) != 0) {
            parameter = null;
        }
        Set set = parameter != null ? SetBuilders.setOf(parameter) : null;
        return new TypeAttributes(usage, secondFlag, firstFlag, set, 34);
    }

    public static String toRgbaString(int color) {
        // Alpha is scaled from 0..255 to 0..1. Fully opaque red (alpha 255, red 255) formats as
        // "rgba(255,0,0,1.000)".
        Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        int level = u.a_3;
        // Locale.US keeps the decimal separator a dot on every device locale, so the string stays
        // parseable as CSS-style rgba.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }

    // Returns the tag of the entry with the highest score, or "und" when none is found.
    public static String selectLanguageTag(List list) {
        // A candidate replaces the current choice only when its score is strictly greater, so on
        // ties the earlier entry wins. An empty list leaves "und".
        float bestScore = 0.0F;
        String tag = "und";
        for (zbaaw candidate : (List<zbaaw>) list) {
            if (!(bestScore >= candidate.zbc())) {
                bestScore = candidate.zbc();
                tag = candidate.zbf();
            }
        }
        return tag;
    }

    public static TextRecognizerHandle createTextRecognizer(RecognizerOptions textRecognizerOptions) {
        // The factory comes from the registry singleton; its detector map is keyed by the options
        // object itself.
        RecognizerFactory vision = (RecognizerFactory) ComponentRegistry.getInstance()
                .get(RecognizerFactory.class);
        VisionDetector detector = (VisionDetector) vision.detectors.get(textRecognizerOptions);
        Executor executor = textRecognizerOptions.getExecutor();
        // An executor set in the options takes priority; otherwise the factory's shared executor
        // provider supplies one.
        if (executor == null) {
            executor = (Executor) vision.executorSource.executorProvider.get();
        }
        zzuc zzucVar = zzun.zzb(textRecognizerOptions.getName());
        return new TextRecognizerHandle(detector, executor, zzucVar, textRecognizerOptions);
    }

    public static void checkHeaderName(String name) {
        int length;
        // An empty name is rejected by the final throw, after this branch is skipped.
        if (name.length() > 0) {
            length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // Only '!' through '~' (0x21 to 0x7E) are allowed, so spaces, tabs, control
                // characters, DEL and non-ASCII all fail. Example: "Content Type" fails at index
                // 7, and %#04x prints the character as 0x20.
                if ('!' <= c && c < 127) {
                } else {
                    String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name);
                    throw new IllegalArgumentException(message.toString());
                }
            }
            return;
        }
        throw new IllegalArgumentException("name is empty");
    }

    public static void checkHeaderValue(String value, String name) {
        boolean sensitive;
        String suffix;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Values may contain tab and printable ASCII from space to '~'. Any other character
            // throws. An empty value passes.
            if (c != '\t' && (' ' > c || c >= 127)) {
                // For headers HttpUtil treats as sensitive, the value is left out of the exception
                // message, so it never reaches logs.
                sensitive = HttpUtil.isSensitiveHeader(name);
                suffix = sensitive ? "" : ": ".concat(value);
                throw new IllegalArgumentException((HttpUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name) + suffix).toString());
            }
        }
    }

    public static VersionRequirements wrapRequirements(ProtoBuf$VersionRequirementTable versionRequirementTable) {
        Intrinsics.checkNotNullParameter(versionRequirementTable, "table");
        // An empty table maps to the shared EMPTY constant instead of allocating a new wrapper.
        if (versionRequirementTable.b.size() == 0) {
            return VersionRequirements.EMPTY;
        }
        List requirementList = versionRequirementTable.b;
        Intrinsics.checkNotNullExpressionValue(requirementList, "table.requirementList");
        return new VersionRequirements(requirementList);
    }

    public static final RoomInvalidationFlow createInvalidationFlow(RoomDatabase roomDatabase, boolean inTransaction, String[] tableNames, a fetcher) {
        DataFlow flow;
        Intrinsics.checkNotNullParameter(roomDatabase, "db");
        // The table names are copied before being handed to the invalidation tracker, so later
        // changes to the caller's array cannot affect the flow.
        flow = kotlinx.coroutines.flow.d.c(roomDatabase.getInvalidationTracker().b(Arrays.copyOf(tableNames, tableNames.length)), -1);
        return new RoomInvalidationFlow(flow, roomDatabase, inTransaction, fetcher);
    }

    public static void logDebug(String tag, String messageFormat, Object argument) {
        String logTag = "TRuntime.".concat(tag);
        // Log level 3 is Log.DEBUG. The message is formatted only when that level is enabled for
        // the "TRuntime."-prefixed tag, which avoids formatting cost when logging is off.
        if (Log.isLoggable(logTag, 3)) {
            String message = String.format(messageFormat, argument);
            Log.d(logTag, message);
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String logTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR; the exception is passed along so its stack trace is logged.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    public static ZipEndRecord readZipEndRecord(RandomAccessFile file) throws IOException {
        long fileLength = file.length();
        // The scan starts 22 bytes before the end of the file, and a file shorter than that is
        // rejected at once.
        long endOfCentralDirOffset = fileLength - 22L;
        if (endOfCentralDirOffset < 0L) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        long searchStart = 65558L;
        // The backward search is bounded to the last 65558 bytes and clamped at 0. Example: a
        // 100-byte file is scanned from offset 78 down to 0.
        long minOffset = fileLength - searchStart;
        if (minOffset < 0L) {
            minOffset = 0L;
        }
        // The signature constant is byte-reversed because readInt reads big-endian while zip
        // stores little-endian.
        int endSig = Integer.reverseBytes(101010256);
        do {
            file.seek(endOfCentralDirOffset);
            if (file.readInt() == endSig) {
                // Eight bytes of fields this record does not need are skipped to reach the central
                // directory size and offset.
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);

                ZipEndRecord record = new ZipEndRecord(3);
                // Zip is little-endian; RandomAccessFile provides big-endian -> reverseBytes, skip sign extension.
                record.centralDirSize = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                record.centralDirOffset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                return record;
            }
            // On a mismatch the window moves back one byte, so every offset in range is tried
            // until one matches.
            endOfCentralDirOffset--;
        } while (endOfCentralDirOffset >= minOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // The class is looked up by reflection; when it is absent or the call fails, the catch
            // below returns an empty set.
            Class<?> cls = Class.forName("android.text.EmojiConsistency");
            Object result = cls.getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // A single element that is not an int[] rejects the whole set, so callers get
                // either a set of int[] elements or an empty one.
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static final Integer getColumnIndexOrNull(Cursor cursor, String columnName) {
        Integer index = null;
        try {
            // Any exception, including a missing column, leaves index null, so callers test for
            // null instead of catching.
            index = cursor.getColumnIndexOrThrow(columnName);
        } catch (Exception unused) {
        }
        return index;
    }

    public static boolean isFlashAvailable(CameraInfoHolder cameraXCameraCharacteristics) {
        Boolean flashAvailable;
        try {
            flashAvailable = (Boolean) ((CharacteristicsReader) cameraXCameraCharacteristics.characteristics).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (BufferUnderflowException exception) {
            if (KnownQuirks.instance.get(FlashAvailabilityQuirk.class) != null) {
                LocaleUtil.debug("FlashAvailability", String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].", new Object[]{Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)}));
            } else {
                LocaleUtil.error("FlashAvailability", String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.", new Object[]{Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)}), exception);
            }
            flashAvailable = Boolean.FALSE;
        }
        // A missing key yields null. It only produces a warning, because the TRUE.equals check
        // below already turns null into false.
        if (flashAvailable == null) {
            LocaleUtil.warn("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return Boolean.TRUE.equals(flashAvailable);
    }

    public static final boolean hasNoGetter(PropertyInfo property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        return property.getGetter() == null;
    }

    public static HeaderList headersOf(String... namesAndValues) {
        int length = namesAndValues.length;
        // An odd count means a name has no value, for example three strings.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // The input is cloned so that trimming never changes the caller's array.
        String[] namesAndValues2 = (String[]) namesAndValues.clone();
        int length2 = namesAndValues2.length;
        for (int i = 0; i < length2; i++) {
            String str = namesAndValues2[i];
            if (str != null) {
                // Trimming happens before validation, so surrounding whitespace is removed rather
                // than rejected.
                namesAndValues2[i] = StringSplitter.trim(str).toString();
            } else {
                throw new IllegalArgumentException("Headers cannot be null");
            }
        }
        // lastIndex is the last even index, the last name position. With four strings it is 2, so
        // the loop checks the pairs at 0 and 2.
        int lastIndex = Progressions.lastElement(0, namesAndValues2.length - 1, 2);
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                String name = namesAndValues2[i2];
                String value = namesAndValues2[i2 + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (i2 == lastIndex) {
                    break;
                }
                i2 += 2;
            }
        }
        return new HeaderList(namesAndValues2);
    }
}
