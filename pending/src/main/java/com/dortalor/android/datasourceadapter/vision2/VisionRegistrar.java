/*
 * A component factory whose create gathers every FeatureFlags registered in the container. It
 * returns a new PreloadFailureListener only when that set is empty. A non-empty set ends in the
 * exception that Helpers.iteratorError builds from the iterator.
 */
package com.dortalor.android.datasourceadapter.vision2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class VisionRegistrar implements ComponentFactory {

    public static final VisionRegistrar INSTANCE = new VisionRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Set<FeatureFlags> options = container.setOf(FeatureFlags.class);
        PreloadFailureListener listener = new PreloadFailureListener();
        new HashMap<>();
        new HashMap<>();
        Iterator<FeatureFlags> iterator = options.iterator();
        // Any registered option is rejected
        if (iterator.hasNext()) {
            throw Helpers.iteratorError(iterator);
        }
        return listener;
    }


}
