/*
 * Forwards callback values to the stored channel sink. Kinds 0, 2 and any higher kind wrap the
 * value in a Result and pass it to the channel's e method. Kind 1 logs a Throwable and passes it
 * to f0. Every path returns Unit.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.android.datasourceadapter.channels.ChannelSink;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.functions.OneArgFunction;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;

import kotlin.Result;

public final class ChannelSender implements OneArgFunction {

    public final int kind;
    public final ChannelSink channel;

    public ChannelSender(ChannelSink channelSink, int i) {
        this.kind = i;
        this.channel = channelSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and the default run this same wrap-and-send step, so they behave
                // identically.
                obj = new Result(obj);
                ((kotlinx.coroutines.channels.c) this.channel).e(obj);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 expects a Throwable. It is logged under the TranslateRealTimeViewModel
                // tag before the channel call, so the log line is written even if that call
                // throws.
                Throwable error = (Throwable) obj;
                Logger2 logger2 = LoggerProvider2.AppLog;
                logger2.tag("TranslateRealTimeViewModel");
                logger2.log("startSpeechRecognition: " + error);
                ((kotlinx.coroutines.channels.c) this.channel).f0(error);
                return Unit.INSTANCE;
            case 2:
                obj = new Result(obj);
                ((kotlinx.coroutines.channels.c) this.channel).e(obj);
                return Unit.INSTANCE;
            default:
                obj = new Result(obj);
                ((kotlinx.coroutines.channels.c) this.channel).e(obj);
                return Unit.INSTANCE;
        }
    }
}
