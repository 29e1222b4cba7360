package com.dortalor.app.translate_3.presentation.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to keep the names of classes that are used in map keys.
 */
@IdentifierNameString
@DaggerGenerated
public final class ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully-qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel";

  /**
   * Keeps a reference to the key class type.
   */
  @KeepFieldType
  static ConversationViewModel keepFieldType;
}
