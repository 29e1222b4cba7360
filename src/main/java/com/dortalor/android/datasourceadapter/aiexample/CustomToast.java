package com.dortalor.android.datasourceadapter.aiexample;

import android.content.Context;
import android.widget.Toast;

public abstract class CustomToast extends Toast {

    public static final int DURATION_DEFAULT = Toast.LENGTH_SHORT;

    /**
     * Every instance is built with a null Context, since no other constructor exists.
     */
    protected CustomToast() {
        super((Context) null);
    }
}
