// Stand-in for CameraX (androidx.camera, not served by the registry): no camera device here.
package androidx.camera.core.resolutionselector;

/** How a use case's output size is chosen. */
public final class ResolutionSelector {
    private final AspectRatioStrategy aspectRatioStrategy;

    private ResolutionSelector(AspectRatioStrategy aspectRatioStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
    }

    public static final class Builder {
        private AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;

        public Builder setAspectRatioStrategy(AspectRatioStrategy aspectRatioStrategy) {
            this.aspectRatioStrategy = aspectRatioStrategy;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(aspectRatioStrategy);
        }
    }
}
