/*
 * Holds three public int arrays grouped by dot indicator style: plain, worm and spring. Several
 * values appear in more than one array.
 */
package com.dortalor.android.datasourceadapter.indicator;

public abstract class IndicatorAttrs {
    public static final int[] dotsIndicatorAttrs = {2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969053, 2130969657, 2130969720};
    public static final int[] wormDotsAttrs = {2130969012, 2130969045, 2130969046, 2130969047, 2130969049, 2130969050, 2130969051, 2130969052, 2130969848};
    public static final int[] springDotsAttrs = {2130969045, 2130969046, 2130969047, 2130969049, 2130969050, 2130969051, 2130969052};
}
