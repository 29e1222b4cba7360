/*
 * Implements NativeAdShowListener for a PreloadAdController. Each callback may update the
 * controller's isShown and isPending flags, then passes a SafeSuspendBlock to
 * kotlinx.coroutines.a.i with the controller's scope and the main dispatcher. It then sends a
 * "loadAdFS" message through the controller's dispatch. Show results are also logged as events for
 * the placement.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.async.TaskDispatchers;
import com.dortalor.android.datasourceadapter.formatters.ErrorMessageLambda;
import com.dortalor.android.datasourceadapter.lambdas.MessageLambda;
import com.dortalor.android.datasourceadapter.listener.NativeAdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.util.SafeSuspendBlock;

import kotlin.Pair;

public final class SdkAdListener implements NativeAdShowListener {
    public final PreloadAdController adController;
    public final String placement;

    public SdkAdListener(PreloadAdController adController, String placement) {
        this.adController = adController;
        this.placement = placement;
    }

    public static final String onAdClickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError error) {
        return ("showFail: " + error);
    }

    public static final String showedMessage() {
        return "showed";
    }

    @Override
    public final void onAdClick() {
        // Click handling leaves the isShown and isPending flags as they are.
        kotlinx.coroutines.a.i(this.adController.scope, TaskDispatchers.main(), new SafeSuspendBlock(new NotifyAdClickFlow(this.adController, null), null), 2);
        this.adController.dispatch("loadAdFS", new MessageLambda(2));
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        PreloadAdController controller = this.adController;
        // With keepShown set, a failure leaves isShown as it was; otherwise isShown is cleared.
        // isPending is cleared in both cases.
        if (!controller.keepShown) {
            controller.isShown = false;
        }
        controller.isPending = false;
        kotlinx.coroutines.a.i(this.adController.scope, TaskDispatchers.main(), new SafeSuspendBlock(new AdShowFailLambda(this.adController, error, null), null), 2);
        // The error code is logged as a string next to the error message under the "show_failed"
        // event.
        Pair[] pairs = {new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage())};
        PreloadAdController.logEvent("show_failed", this.placement, pairs);
        this.adController.dispatch("loadAdFS", new ErrorMessageLambda(error, 23));
    }

    @Override
    public final void onAdShowed() {
        // Both flags are set before the coroutine starts and the event is logged.
        this.adController.isShown = true;
        this.adController.isPending = false;
        kotlinx.coroutines.a.i(this.adController.scope, TaskDispatchers.main(), new SafeSuspendBlock(new AdShowedLambda(this.adController, null), null), 2);
        // The "showed" event carries no extra parameters.
        PreloadAdController.logEvent("showed", this.placement, new Pair[0]);
        this.adController.dispatch("loadAdFS", new MessageLambda(1));
    }
}
