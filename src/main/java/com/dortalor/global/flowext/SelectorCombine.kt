/*
 * Passes the first two array values to a two-argument combiner; an array shorter than two throws.
 */
package com.dortalor.global.flowext

internal suspend fun selectorCombine(values: Array<Any?>, combiner: suspend (Any?, Any?) -> Any?): Any? {
    return combiner(values[0], values[1])
}
