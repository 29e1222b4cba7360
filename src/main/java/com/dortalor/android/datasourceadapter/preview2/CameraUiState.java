/*
 * Immutable snapshot of the camera preview screen: source and target languages plus flash, guide,
 * grid and live-camera flags. Both languages must be non-null, which is checked in the constructor
 * and again in copy$default. Equality and hashing cover all six fields, and copy$default builds a
 * changed copy from a bitmask of the fields to keep.
 */
package com.dortalor.android.datasourceadapter.preview2;

import com.dortalor.app.translate_3.domain.model.LanguageModel;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.datasourceadapter.util.Helpers;

public final class CameraUiState {
    public final boolean isFlashOn;
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;
    public final boolean showGridView;
    public final boolean showLiveCamera;
    public final boolean showNewGuide;

    public CameraUiState(LanguageModel languageFrom, LanguageModel languageTo, boolean isFlashOn, boolean showNewGuide, boolean showGridView, boolean showLiveCamera) {
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.isFlashOn = isFlashOn;
        this.showNewGuide = showNewGuide;
        this.showGridView = showGridView;
        this.showLiveCamera = showLiveCamera;
    }

    // A set bit in the mask keeps the current value; showNewGuide becomes true unless its bit is set
    public static CameraUiState copy$default(CameraUiState cameraUiState, LanguageModel languageFrom, LanguageModel languageTo, boolean isFlashOn, boolean showGridView, boolean showLiveCamera, int mask) {
        // Example: mask 1 keeps languageFrom and takes languageTo, isFlashOn, showGridView and
        // showLiveCamera from the arguments, with showNewGuide set to true.
        if ((mask & 1) != 0) {
            languageFrom = cameraUiState.languageFrom;
        }
        if ((mask & 2) != 0) {
            languageTo = cameraUiState.languageTo;
        }
        if ((mask & 4) != 0) {
            isFlashOn = cameraUiState.isFlashOn;
        }
        // No showNewGuide argument exists, so a clear bit 8 forces true rather than taking a
        // caller value; mask 55 (32+16+4+2+1) keeps every field except showNewGuide, which becomes
        // true.
        boolean showNewGuide = (mask & 8) != 0 ? cameraUiState.showNewGuide : true;
        if ((mask & 16) != 0) {
            showGridView = cameraUiState.showGridView;
        }
        if ((mask & 32) != 0) {
            showLiveCamera = cameraUiState.showLiveCamera;
        }
        // The check runs again after merging, so a null language argument whose bit is clear fails
        // here.
        Intrinsics.checkNotNullParameter(languageFrom, "languageFrom");
        Intrinsics.checkNotNullParameter(languageTo, "languageTo");
        return new CameraUiState(languageFrom, languageTo, isFlashOn, showNewGuide, showGridView, showLiveCamera);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CameraUiState) {
            CameraUiState cameraUiState = (CameraUiState) obj;
            // Languages compare with null-safe equals and flags compare directly, so any single
            // differing field makes the states unequal.
            if (!Intrinsics.areEqual(this.languageFrom, cameraUiState.languageFrom) || !Intrinsics.areEqual(this.languageTo, cameraUiState.languageTo) || this.isFlashOn != cameraUiState.isFlashOn || this.showNewGuide != cameraUiState.showNewGuide || this.showGridView != cameraUiState.showGridView || this.showLiveCamera != cameraUiState.showLiveCamera) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from languageFrom's hash times 31, threads languageTo and three flags through the
        // Helpers combiners with factor 31, and adds showLiveCamera's Boolean hash last.
        return Boolean.hashCode(this.showLiveCamera) + Helpers.combineHashBoolean(Helpers.combineHashBoolean(Helpers.combineHashBoolean(Helpers.combineHashModel(this.languageTo, this.languageFrom.hashCode() * 31, 31), 31, this.isFlashOn), 31, this.showNewGuide), 31, this.showGridView);
    }

    public final String toString() {
        // The printed type name is CameraPreviewUiState, not the class name, so log searches must
        // use that label.
        StringBuilder sb = new StringBuilder("CameraPreviewUiState(languageFrom=");
        sb.append(this.languageFrom);
        sb.append(", languageTo=");
        sb.append(this.languageTo);
        sb.append(", isFlashOn=");
        sb.append(this.isFlashOn);
        sb.append(", showNewGuide=");
        sb.append(this.showNewGuide);
        sb.append(", showGridView=");
        sb.append(this.showGridView);
        sb.append(", showLiveCamera=");
        sb.append(this.showLiveCamera);
        sb.append(")");
        return sb.toString();
    }
}
