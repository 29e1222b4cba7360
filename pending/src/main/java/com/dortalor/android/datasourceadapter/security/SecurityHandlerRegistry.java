/*
 * Holds one shared registry, reached through INSTANCE, that maps PDF security filter names to
 * handler classes and is filled once in the constructor. It registers Standard and Adobe.PubSec,
 * checking before each insert that the name is not taken yet.
 */
package com.dortalor.android.datasourceadapter.security;

import java.util.HashMap;

public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    /**
     * Keyed by filter name string; SecurityHandler looks names up here.
     */
    public final HashMap handlers = new HashMap();

    public SecurityHandlerRegistry() {
        HashMap filters = new HashMap();
        // A repeated name throws IllegalStateException instead of silently replacing the earlier
        // class.
        if (handlers.containsKey("Standard")) {
            throw new IllegalStateException("The security handler name is already registered");
        }
        handlers.put("Standard", StandardFilterBase.class);
        filters.put(StandardHandlerBase.class, StandardFilterBase.class);
        if (handlers.containsKey("Adobe.PubSec")) {
            throw new IllegalStateException("The security handler name is already registered");
        }
        handlers.put("Adobe.PubSec", SecurityFilterBase.class);
        filters.put(BaseSecurityHandler.class, SecurityFilterBase.class);
    }
}
