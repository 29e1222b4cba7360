/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.dortalor.android.datasourceadapter.conversation;

public final class ConversationPlaceholder {}
