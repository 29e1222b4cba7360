// Stand-in for MediaPipe Tasks' BaseOptions (not served by the registry): holds the model asset path.
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    private final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public String modelAssetPath() {
        return modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String modelAssetPath) {
            this.modelAssetPath = modelAssetPath;
            return this;
        }

        public BaseOptions build() {
            if (modelAssetPath == null || modelAssetPath.isEmpty()) {
                throw new IllegalArgumentException("Please specify the model asset path.");
            }
            return new BaseOptions(modelAssetPath);
        }
    }
}
