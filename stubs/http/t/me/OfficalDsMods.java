// Stand-in for the app protector's loader, which is not to be had. Its loaders filled the bodies
// of the protected classes at class-load time; those bodies stand in source, so these do nothing.
package http.t.me;

public final class OfficalDsMods {
    private OfficalDsMods() {
    }

    public static void classesInit0(int index) {
    }

    public static void classes3Init0(int index) {
    }
}
