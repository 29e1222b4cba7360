/*
 * Shows or hides the bottom action group in a CustomAction's binding when run, so the change can
 * be handed to anything that takes a Runnable.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.view.View;
import androidx.constraintlayout.widget.Group;

import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction;

/**
 * Index 0 hides the bottom action group (GONE), and any other index shows it (VISIBLE).
 */
public final class BottomActionVisibilityRunner implements Runnable {


    /**
     * Fixed at construction; run only distinguishes 0 from every other value.
     */
    public final int index;
    public final CustomAction action;

    public BottomActionVisibilityRunner(CustomAction customAction, int init) {
        index = init;
        action = customAction;
    }

    @Override
    public void run() {
        switch (index) {
            case 0: {
                ItemDetailInfoFileBinding binding = action.getBinding();
                // A null binding means the CustomAction has not set it yet. The Kotlin helper then
                // throws UninitializedPropertyAccessException naming binding, so the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group bottomActionGroup = (Group) binding.bottomActionGroup;
                // The group reference is checked for null as well, so a binding without this view
                // fails here and not at setVisibility.
                Intrinsics.checkNotNullExpressionValue(bottomActionGroup, "bottomActionGroup");
                // Skips the write when the group is already GONE.
                if (bottomActionGroup.getVisibility() != View.GONE)
                    bottomActionGroup.setVisibility(View.GONE);
                break;
            }
            // Any non-zero index runs the same binding and null checks, then makes the group
            // VISIBLE, writing only if it is not already.
            default: {
                ItemDetailInfoFileBinding binding = action.getBinding();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group bottomActionGroup = (Group) binding.bottomActionGroup;
                Intrinsics.checkNotNullExpressionValue(bottomActionGroup, "bottomActionGroup");
                if (bottomActionGroup.getVisibility() != View.VISIBLE)
                    bottomActionGroup.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}
