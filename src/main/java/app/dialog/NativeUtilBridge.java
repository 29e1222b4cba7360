package app.dialog;

/**
 * Hidden-string lookup of the settings store. A stand-in: it decodes nothing and returns a
 * neutral key made from the offset and length.
 */
public final class NativeUtilBridge {
    private NativeUtilBridge() {
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return "s" + offset + "_" + length;
    }
}
