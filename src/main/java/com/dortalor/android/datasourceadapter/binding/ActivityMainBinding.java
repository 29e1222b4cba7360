package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.translater.language.translator.voice.photo.R;

/**
 * Binds activity_main: the navigation host of every screen and the quick-translate result that
 * the resume ad hides.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final TextView floatingViewResultTextOriginal;

    public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView container,
                               @NonNull TextView floatingViewResultTextOriginal) {
        this.rootView = rootView;
        this.container = container;
        this.floatingViewResultTextOriginal = floatingViewResultTextOriginal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);
        TextView resultText = ViewBindings.findChildViewById(rootView, R.id.floating_view_result_text_original);
        if (container == null || resultText == null) {
            String missing = rootView.getResources().getResourceName(container == null ? R.id.container : R.id.floating_view_result_text_original);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new ActivityMainBinding((FrameLayout) rootView, container, resultText);
    }
}
