/*
 * Runnable that defers one of two static FirebaseInstallations calls, passing each the stored
 * instance and flag.
 */
package com.dortalor.android.datasourceadapter.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean enabled;

    public InstallationsTask(FirebaseInstallations firebaseInstallations, boolean enabled, int kind) {
        this.kind = kind;
        this.installations = firebaseInstallations;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Only kind 0 selects c; every other value, negatives included, falls through to b.
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(this.installations, this.enabled);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.enabled);
                return;
        }
    }
}
