/*
 * Empty class; GoogleC2pChannelProvider.b creates one per call.
 */
package com.dortalor.android.datasourceadapter.ht;

public final class ChannelConfig {
}
