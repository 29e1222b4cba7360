/*
 * Converts each value reported for a constraint into a ConstraintState and passes it to a channel.
 * onValueChanged asks the controller's c about the value. If c returns true, it builds a
 * ConstraintActive carrying the controller's a() result; otherwise it reuses the shared
 * ConstraintInactive instance. It then hands the state to the channel's e.
 */
package com.dortalor.android.datasourceadapter.workconstraints;

import androidx.work.impl.constraints.controllers.a;

import com.dortalor.android.datasourceadapter.channel.ChannelSink;
import com.dortalor.android.datasourceadapter.constraintstate.ConstraintActive;
import com.dortalor.android.datasourceadapter.constraintstate.ConstraintInactive;
import com.dortalor.android.datasourceadapter.constraintstate.ConstraintState;

import kotlinx.coroutines.channels.c;

public final class ConstraintMonitor {
    public final a controller;
    public final ChannelSink channel;

    public ConstraintMonitor(a controller, ChannelSink channelSink) {
        this.controller = controller;
        this.channel = channelSink;
    }

    public final void onValueChanged(Object obj) {
        a controller = this.controller;
        ConstraintState state = controller.c(obj) ? new ConstraintActive(controller.a()) : ConstraintInactive.INSTANCE;
        // The field is typed ChannelSink, but it is cast to the coroutine channel type c here. The
        // object given to the constructor must also be a c, or this line throws
        // ClassCastException.
        c sink = (c) this.channel;
        sink.e(state);
    }
}
