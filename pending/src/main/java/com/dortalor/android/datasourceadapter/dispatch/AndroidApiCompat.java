/*
 * Collects one-line static wrappers, each forwarding to a single Android platform call. None of
 * them keeps state. The class is abstract and has only static members, so it is used without
 * instances.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzaym;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class AndroidApiCompat {

    /**
     * Mutates the builder in place, so the flag takes effect when the caller builds the job.
     */
    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Returns whatever the insets report for that corner, which may be null.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Writes track state 1 into the caller's builder and returns nothing, so the caller keeps its
     * own builder reference.
     */
    public static void setTrackPlaying(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * Returns the builder from setPlayerVersion so calls can be chained.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0-alpha01");
    }

    /**
     * Asks the package manager for checksums of the named package with includeSplits false, so
     * split packages are excluded. The list is passed as the trusted-installer argument, and
     * results arrive asynchronously through the callback.
     */
    public static void requestPackageChecksums(
            PackageManager pm,
            String packageName,
            ArrayList checksumContexts,
            zzauo callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(
                packageName,
                /* includeSplits= */ false,
                /* required= */ 8,
                checksumContexts,
                callback);
    }

    /**
     * Makes the same request as requestPackageChecksums and differs only in the callback type it
     * accepts.
     */
    public static void requestPackageChecksumsAlt(
            PackageManager pm,
            String packageName,
            ArrayList checksumContexts,
            zzaym callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(
                packageName,
                /* includeSplits= */ false,
                /* required= */ 8,
                checksumContexts,
                callback);
    }

    /**
     * Queues the transaction to apply with the next draw of the attached surface. The boolean
     * result is not returned.
     */
    public static void applyTransaction(
            AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
