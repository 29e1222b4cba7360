/*
 * A Function0 whose invoke casts the stored ChannelSink to kotlinx.coroutines.channels.c, calls
 * f0(null) on it and returns gx.o.a. The kind given at construction selects a switch branch, but
 * all six cases and the default run the same three steps, so the result never depends on kind.
 */
package com.dortalor.android.datasourceadapter.loaders;

import kotlin.jvm.functions.Function0;

import com.dortalor.android.datasourceadapter.channel.ChannelSink;

public final class CloseChannelAction implements Function0 {

    /**
     * Must be an instance of kotlinx.coroutines.channels.c by the time invoke runs, otherwise the
     * cast throws ClassCastException.
     */
    public final ChannelSink channel;
    public final int kind;

    public CloseChannelAction(ChannelSink channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The default label sits above case 0 and shares its block, so kind values outside 0
            // to 5 behave exactly like 0.
            default:
            case 0: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 1: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 2: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 3: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 4: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
            case 5: {
                kotlinx.coroutines.channels.c channel = ((kotlinx.coroutines.channels.c)this.channel);
                channel.f0(null);
                return com.dortalor.android.datasourceadapter.gx.o.a;
            }
        }
    }
}
