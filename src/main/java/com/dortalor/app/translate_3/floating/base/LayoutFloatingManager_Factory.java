/*
 * Creates FloatingLayoutManager objects for the injection graph from a Context provider. create
 * stores the provider, and each get reads one Context and passes it to newInstance, which calls
 * the FloatingLayoutManager constructor. The empty scope metadata leaves the binding unscoped, so
 * each get builds a new manager.
 */
package com.dortalor.app.translate_3.floating.base;

import android.content.Context;

import com.dortalor.android.datasourceadapter.floating3.FloatingLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LayoutFloatingManager_Factory implements Factory<FloatingLayoutManager> {
    private final Provider<Context> contextProvider;

    public LayoutFloatingManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FloatingLayoutManager get() {
        return newInstance(contextProvider.get());
    }

    public static LayoutFloatingManager_Factory create(Provider<Context> contextProvider) {
        return new LayoutFloatingManager_Factory(contextProvider);
    }

    public static FloatingLayoutManager newInstance(Context context) {
        return new FloatingLayoutManager(context);
    }
}
