/*
 * Holds direct references to the views of one ad-widget layout: a ConstraintLayout root, an
 * IkmWidgetAdView and two text views. Callers can reach these views without looking them up again.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class AdWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IkmWidgetAdView adWidget;

    @NonNull
    public final AppCompatTextView txtSelectLanguage;

    /**
     * txtSelectLanguage2 is typed as a plain TextView, while txtSelectLanguage is an
     * AppCompatTextView.
     */
    @NonNull
    public final TextView txtSelectLanguage2;

    public AdWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adWidget,
                           @NonNull AppCompatTextView txtSelectLanguage, @NonNull TextView txtSelectLanguage2) {
        this.rootView = rootView;
        this.adWidget = adWidget;
        this.txtSelectLanguage = txtSelectLanguage;
        this.txtSelectLanguage2 = txtSelectLanguage2;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Returns the ConstraintLayout passed to the constructor as the layout's top view.
        return rootView;
    }
}
