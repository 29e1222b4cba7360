/*
 * Inflates a layout holding a premium button text and a close image under a linear layout root,
 * and checks that both children exist before building the binding. Lookups run in a fixed order
 * and missingId follows them, so a failure names the first absent view. The constructor itself
 * does no checks.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.translater.language.translator.voice.photo.R;

public final class IapQuickTranslateBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView btnPremium;

    @NonNull
    public final AppCompatImageView imvClose;

    @NonNull
    public final LinearLayoutCompat root;

    public IapQuickTranslateBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView btnPremium, @NonNull AppCompatImageView imvClose) {
        this.root = root;
        this.btnPremium = btnPremium;
        this.imvClose = imvClose;
    }

    @NonNull
    public static IapQuickTranslateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, nothing is attached, and the returned root has no parent until
        // someone adds it.
        View view = layoutInflater.inflate(R.layout.layout_iap_quick_translate, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btnPremium;
        AppCompatTextView btnPremium = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnPremium);
        if (btnPremium != null) {
            // This is advanced only after btnPremium is found, so a missing btnPremium is still
            // the one reported, and a missing imvClose alone reports imvClose.
            missingId = R.id.imvClose;
            AppCompatImageView imvClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imvClose);
            if (imvClose != null) {
                return new IapQuickTranslateBinding((LinearLayoutCompat) view, btnPremium, imvClose);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null. The message ends with the resource name of
        // missingId, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
