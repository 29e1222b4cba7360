/*
 * Abstract base for a unit of work that subclasses can execute or cancel.
 */
package com.dortalor.android.datasourceadapter.callback;

public abstract class BaseAction {
    public abstract void cancel();

    public abstract void execute();
}
