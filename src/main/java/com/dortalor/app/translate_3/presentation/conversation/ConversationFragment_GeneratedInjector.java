/*
 * Declares the entry point through which the fragment-scoped Hilt component fills a
 * ConversationFragment's fields; Hilt_ConversationFragment casts its component to this type and
 * calls the method.
 */
package com.dortalor.app.translate_3.presentation.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
