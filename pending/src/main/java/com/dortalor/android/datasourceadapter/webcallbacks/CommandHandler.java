/*
 * Receives a named command with its parameters and returns a boolean result.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

import com.dortalor.android.datasourceadapter.mraid.CommandParams;

public interface CommandHandler {
    boolean processCommand(String command, CommandParams commandParams);
}
