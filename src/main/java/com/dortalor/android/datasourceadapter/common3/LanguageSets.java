/*
 * Holds two fixed sets of language codes, checked by exact, case-sensitive membership.
 */
package com.dortalor.android.datasourceadapter.common3;

import java.util.Set;

public abstract class LanguageSets {
    
    public static final Set<String> rtlLanguageCodes = kotlin.collections.SetsKt.setOf("ar");
    
    /**
     * Two codes, "hi" and "ne"; duplicates in the array would collapse into one.
     */
    public static final Set<String> devanagariLanguageCodes = kotlin.collections.ArraysKt.toSet(new String[]{"hi", "ne"});
}
