package com.dortalor.android.datasourceadapter.tts;

/**
 * Marker interface with no members; TextToSpeechManager implements it.
 */
public interface SpeechContract {
}
