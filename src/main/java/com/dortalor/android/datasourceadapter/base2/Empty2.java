/*
 * Exposes one shared Empty2 instance, created when the class initializes; Empty2 holds no state.
 */
package com.dortalor.android.datasourceadapter.base2;

public final class Empty2 {

    public final static Empty2 instance = new Empty2();
}
