package com.dortalor.android.datasourceadapter.common3;

import java.util.Set;

public abstract class LanguageSets {
    
    /**
     * Matching is exact, so "ar-EG" or "AR" is not in this set.
     */
    public static final Set<String> rtlLanguageCodes = com.dortalor.android.datasourceadapter.collections.SetsKt.setOf("ar");
    
    public static final Set<String> devanagariLanguageCodes = com.dortalor.android.datasourceadapter.collections.ArraysKt.toSet(new String[]{"hi", "ne"});
}
