/*
 * One class serves three callback roles, and the method called decides what target and the two
 * ints mean. As a ListenerCallback it sends a snapshot request to a VideoSink. As an IOSupplier it
 * passes a byte array and both ints to UnsynchronizedByteArrayOutputStream.f. As an InsetsListener
 * it sets side margins on MarginLayoutParams. If target's type does not match the role in use, the
 * cast throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.b;

import com.google.android.material.search.SearchView;
import com.dortalor.android.datasourceadapter.callback.ErrorCallback;
import com.dortalor.android.datasourceadapter.futures.ListenerCallback;
import com.dortalor.android.datasourceadapter.processing.SnapshotRequest;
import com.dortalor.android.datasourceadapter.processing.VideoSink;
import com.dortalor.android.datasourceadapter.task.DispatchRunnable;
import com.dortalor.android.datasourceadapter.view.InsetsListener;
import com.dortalor.android.datasourceadapter.view.WindowInsetsCompat;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class SnapshotInsetsListener implements InsetsListener, IOSupplier, ListenerCallback {
    public final int first;
    public final Object target;
    public final int second;

    public SnapshotInsetsListener(Object target, int first, int second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // com.dortalor.android.datasourceadapter.futures.ListenerCallback
    public final Object attachCompleter(b completer) {
        VideoSink videoSink = (VideoSink) this.target;
        int first = this.first;
        int second = this.second;
        SnapshotRequest request = new SnapshotRequest(first, second, completer);
        // The request runs through videoSink.execute with an ErrorCallback on the same completer;
        // the method returns at once with a fixed label, not a result.
        videoSink.execute(new DispatchRunnable(16, videoSink, request), new ErrorCallback(completer, 15));
        return "DefaultSurfaceProcessor#snapshot";
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() {
        return UnsynchronizedByteArrayOutputStream.f(this.first, this.second, (byte[]) this.target);
    }

    @Override // com.dortalor.android.datasourceadapter.view.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = SearchView.G;
        // Each margin is the side inset plus its int; for example, first 16 and a left inset of 24
        // give leftMargin 40.
        int leftMargin = insets.getLeftInset() + this.first;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target;
        marginLayoutParams.leftMargin = leftMargin;
        marginLayoutParams.rightMargin = insets.getRightInset() + this.second;
        return insets;
    }
}
