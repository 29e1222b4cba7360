/*
 * A Provider whose get asks the stored fragment component for its internal view-model factory
 * factory, which that component takes from its activity component. FragmentComponentImpl wraps it
 * in DoubleCheck so the lookup runs only once.
 */
package com.dortalor.android.datasourceadapter.component;

import dagger.internal.Provider;

import http.t.me.OfficalDsMods;

public final class FragmentFactoryProvider implements Provider {
    public final FragmentComponentImpl fragmentComponentImpl;

    static {
        OfficalDsMods.classes3Init0(50);
    }

    public FragmentFactoryProvider(FragmentComponentImpl fragmentComponentImpl) {
        this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public final Object get() {
        return fragmentComponentImpl.getHiltInternalFactoryFactory();
    }

}
