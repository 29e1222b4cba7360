/*
 * Collects headers rather than sending a request. Each addHeader call is parsed into the shared
 * HttpHeaders through parseHeader with the given HeaderParseContext, and execute always throws
 * UnsupportedOperationException.
 */
package com.dortalor.android.datasourceadapter.http3;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;

public final class HeaderRecordingRequest extends LowLevelHttpRequest {
    public final HttpHeaders headers;
    public final HeaderParseContext state;

    public HeaderRecordingRequest(HttpHeaders headers, HeaderParseContext state){
      this.headers = headers;
      this.state = state;
    }
    @Override
    public final void addHeader(String key, String value) {
      headers.parseHeader(key, value, state);
    }

    @Override
    public final LowLevelHttpResponse execute() {
      throw new UnsupportedOperationException();
    }
  }
