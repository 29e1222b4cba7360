/*
 * Holds typed references to a frame layout root, a left frame and two circular avatar images, so
 * callers reach these views without id lookups. The single constructor sets all four once and
 * nothing reassigns them; getRoot returns the outer frame, the view that is attached or displayed.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarPairBinding implements ViewBinding {

    @NonNull
    public final CircleImageView leftAvatar;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CircleImageView rightAvatar;

    public AvatarPairBinding(@NonNull FrameLayout root, @NonNull FrameLayout leftFrame, @NonNull CircleImageView leftAvatar, @NonNull CircleImageView rightAvatar) {
        this.root = root;
        this.leftFrame = leftFrame;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
