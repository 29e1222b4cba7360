/*
 * Bundles the state that parseHeader calls on one HttpHeaders object share. This covers class
 * metadata for the headers' runtime class, a type list holding only that class, the caller's
 * StringBuilder and an array value map.
 */
package com.dortalor.android.datasourceadapter.http3;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.ArrayValueMap;
import com.google.api.client.util.ClassInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * The context for {@link HttpHeaders#parseHeader(String, String, HeaderParseContext)} calls.
 *
 */
public final class HeaderParseContext {

  public final ClassInfo classInfo;

  public final StringBuilder builder;
  public final List<Type> types;
  public final ArrayValueMap valueMap;

  public HeaderParseContext(HttpHeaders headers, StringBuilder builder) {
    Class<? extends HttpHeaders> headerClass = headers.getClass();
    this.types = Arrays.asList(new Type[]{headerClass});
    this.classInfo = ClassInfo.of(headerClass, true /* ignore case */);
    this.builder = builder;
    // The map is bound to these headers, so every parseHeader call given this context adds to the
    // same map.
    this.valueMap = new ArrayValueMap(headers);
  }
}
