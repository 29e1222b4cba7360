/*
 * Relays an ad's show callbacks for one screen to its AdSession. Showing and failing update the
 * session's showing and loading flags and report an event through AdSession.dispatch. All three
 * callbacks launch a follow-up task in the session's scope and log a lazily built message.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.utils.MainLaunchBlock;
import com.dortalor.sdk.ik_sdk.utils.ScopeLaunchBlock;

import kotlin.Pair;

public final class ShowAdListener2 implements AdShowCallback {
    /**
     * These callbacks write the session's flags directly, and each launched task receives the same
     * session.
     */
    public final AdSession presenter;
    public final String screen;

    public ShowAdListener2(AdSession presenter, String screen) {
        this.presenter = presenter;
        this.screen = screen;
    }

    public static final String clickMessage(String screen) {
        return "screen = " + screen + ", onAdClick";
    }

    public static final String showFailMessage(String screen, IKAdError error) {
        return "screen = " + screen + ", show fail: " + error;
    }

    public static final String showedMessage(String screen) {
        return "screen = " + screen + ", showed";
    }

    @Override public void onAdShowed() {
        // A shown ad is no longer loading, and both flags are set before the follow-up task is
        // launched.
        presenter.showing = true;
        presenter.loading = false;
        kotlinx.coroutines.a.i(presenter.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new ScopeLaunchBlock(new OnAdShowedTask(presenter, null), null), 2);
        AdSession.dispatch("showed", screen, new Pair[0]);
        presenter.log("loadAd", () -> showedMessage(screen));
    }

    @Override public void onAdShowFail(IKAdError error) {
        // A persistent session keeps showing set after a failed show; loading is cleared either
        // way.
        if (!presenter.persistent) {
            presenter.showing = false;
        }
        presenter.loading = false;
        // Report the failure on the main dispatcher
        kotlinx.coroutines.android.a mainDispatcher = com.dortalor.android.datasourceadapter.t00.l.a_3;
        kotlinx.coroutines.a.i(presenter.scope,
                com.dortalor.android.datasourceadapter.de.a.k(mainDispatcher, "dispatcher", mainDispatcher),
                new MainLaunchBlock(new OnAdShowFailTask(presenter, error, null), null), 2);
        // The error code is sent as a string next to the error message, so code 3 becomes "3".
        AdSession.dispatch(
                "show_failed",
                screen,
                new Pair[] {
                        new Pair("error_code", String.valueOf(error.getCode())),
                        new Pair("message", error.getMessage())
                }
        );
        presenter.log("loadAd", () -> showFailMessage(screen, error));
    }

    /**
     * A click changes no session flags and sends no dispatch event; it only launches the click
     * task and logs.
     */
    @Override public void onAdClick() {
        kotlinx.coroutines.a.i(presenter.scope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new ScopeLaunchBlock(new OnAdClickTask(presenter, null), null), 2);
        presenter.log("loadAd", () -> clickMessage(screen));
    }
}
