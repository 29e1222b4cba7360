/*
 * Carries an HTTP method name for a d subclass. The two-argument form also null-checks the method
 * and sets the inherited e field through URI.create, which throws on a malformed URL.
 */
package com.dortalor.android.datasourceadapter.http;

import com.google.api.client.util.Preconditions;
import com.dortalor.android.datasourceadapter.v30.d;

import java.net.URI;

public final class MethodRequest extends d {
    public final int kind;
    public final String method;

    public MethodRequest(String method) {
        this.kind = 1;
        this.method = method;
    }

    public MethodRequest(String method, String url) {
        this.kind = 0;
        this.method = Preconditions.checkNotNull(method);
        this.e = URI.create(url);
    }

    @Override
    public final String getMethod() {
        return method;
    }
}
