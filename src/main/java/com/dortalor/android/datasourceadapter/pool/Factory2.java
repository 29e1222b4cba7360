/*
 * Supplies objects through create; ObjectPools.createPool takes one when building a pool.
 */
package com.dortalor.android.datasourceadapter.pool;

public interface Factory2 {


	Object create();
}
