/*
 * Marker interface with no members; input and output events such as PhraseInputEvent and
 * SpeakOutputEvent implement it.
 */
package com.dortalor.android.datasourceadapter.translate2;

public interface TranslatorEvent {}
