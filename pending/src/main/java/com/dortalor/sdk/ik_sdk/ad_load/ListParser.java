/*
 * Turns a string into a list, returning a new empty ArrayList when h.X accepts the input, when h.M
 * throws, or when h.M yields null, so callers never receive null.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public abstract class ListParser {
   public static List parse(String value) {
      if (com.dortalor.android.datasourceadapter.l00.h.X(value)) {
         return new ArrayList<>();
      }
      Object result;
      try {
         result = com.dortalor.android.datasourceadapter.l00.h.M(90, value);
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }
      List list = (List) (result instanceof Result.Failure ? null : result);
      return list == null ? new ArrayList<>() : list;
   }
}
