package com.dortalor.android.datasourceadapter.floatingview;

/**
 * The floating control menu's choices (ControlTranslateView): a tap off the menu cancels it, each
 * item picks a way to translate.
 */
public interface TrashDropListener {
    void onCancelClick();

    void onPopupTranslateClick();

    void onRegionTranslateClick();

    void onPhotoTranslateClick();

    void onHomeTranslateClick();

    void onFullScreenTranslateClick();
}
