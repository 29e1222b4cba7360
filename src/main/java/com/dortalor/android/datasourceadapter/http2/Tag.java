/*
 * Declares no members, so implementing it only marks a type as a Tag.
 */
package com.dortalor.android.datasourceadapter.http2;

public interface Tag {
}
