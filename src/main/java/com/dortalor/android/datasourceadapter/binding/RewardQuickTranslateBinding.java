/*
 * Binds the reward prompt layout, which has a premium button, a watch-ads button and a close
 * image. inflate creates layout_reward_quick_translate with no parent and finds the three required
 * children by ID. If any is absent, it throws an exception naming the first one; otherwise it
 * wraps them together with the LinearLayoutCompat root.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.translater.language.translator.voice.photo.R;

public final class RewardQuickTranslateBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat btnPremium;

    @NonNull
    public final LinearLayoutCompat btnWatchAds;

    @NonNull
    public final AppCompatImageView imvClose;

    public RewardQuickTranslateBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat btnPremium,
                                       @NonNull LinearLayoutCompat btnWatchAds, @NonNull AppCompatImageView imvClose) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.btnWatchAds = btnWatchAds;
        this.imvClose = imvClose;
    }

    @Override
    @NonNull
    public View getRoot() {

        return rootView;
    }

    @NonNull
    public static RewardQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {

        // With a null parent, the layout parameters from the root's XML are not applied, so
        // whatever adds this view later must supply its own.
        View root = inflater.inflate(R.layout.layout_reward_quick_translate, null, false);
        int id;
        // Lookups run in the order btnPremium, btnWatchAds, imvClose; a failed lookup records its
        // id and leaves the block, skipping the later ones.
        missingId:
        {
            LinearLayoutCompat btnPremium = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.btnPremium);
            if (btnPremium == null) {
                id = R.id.btnPremium;
                break missingId;
            }

            LinearLayoutCompat btnWatchAds = (LinearLayoutCompat) ViewBindings.findChildViewById(root,
                    R.id.btnWatchAds);
            if (btnWatchAds == null) {
                id = R.id.btnWatchAds;
                break missingId;
            }

            AppCompatImageView imvClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imvClose);
            if (imvClose == null) {
                id = R.id.imvClose;
                break missingId;
            }

            return new RewardQuickTranslateBinding((LinearLayoutCompat) root, btnPremium, btnWatchAds,
                    imvClose);
        }
        // Reached only when a lookup failed; the resource name makes the error identify the view
        // rather than show a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
