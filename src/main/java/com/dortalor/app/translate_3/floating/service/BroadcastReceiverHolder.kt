package com.dortalor.app.translate_3.floating.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Holds a context and the receiver registered there, which hands every signal intent to
 * BroadcastReceiverFunction; unregisterSignalReceivers undoes the registration.
 */
abstract class BroadcastReceiverHolder(@JvmField val context: Context) {
    private val receiveBroadcast = BroadcastReceiverFunction(
        1, this, BroadcastReceiverHolder::class.java, "receiveBroadcast", "receiveBroadcast(Landroid/content/Intent;)V", 0
    )

    @JvmField
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            receiveBroadcast(intent)
        }
    }

    fun unregisterSignalReceivers() {
        // Unregistering a receiver that was never registered throws; that case is ignored.
        runCatching { context.unregisterReceiver(receiver) }
    }
}
