// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core.resolutionselector;

/** The preferred aspect ratio of a use case's output. */
public final class AspectRatioStrategy {
    public static final int RATIO_4_3 = 0;
    public static final int FALLBACK_RULE_AUTO = 1;

    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(RATIO_4_3, FALLBACK_RULE_AUTO);

    private final int preferredAspectRatio;
    private final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
