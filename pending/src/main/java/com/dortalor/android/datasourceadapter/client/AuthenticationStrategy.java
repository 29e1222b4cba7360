/*
 * Declares the steps of an authentication exchange, each taking an s40.e response or an
 * authenticating host together with a v40.c context. A strategy reports whether a response asks
 * for authentication and parses its challenges into a map. It then picks an ordered LinkedList of
 * candidates for a host, and is told whether a k40.a scheme succeeded or failed. Parsing
 * challenges may throw MalformedChallengeException.
 */
package com.dortalor.android.datasourceadapter.client;

import java.util.LinkedList;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.auth.MalformedChallengeException;

public interface AuthenticationStrategy {

    boolean isAuthenticationRequested(
            com.dortalor.android.datasourceadapter.s40.e response,
            com.dortalor.android.datasourceadapter.v40.c context);

    Map getChallenges(
            com.dortalor.android.datasourceadapter.s40.e response,
            com.dortalor.android.datasourceadapter.v40.c context) throws MalformedChallengeException;

    LinkedList select(
            Map challenges,
            HttpHost host,
            com.dortalor.android.datasourceadapter.s40.e response,
            com.dortalor.android.datasourceadapter.v40.c context);

    void authSucceeded(
            HttpHost authhost,
            com.dortalor.android.datasourceadapter.k40.a authScheme,
            com.dortalor.android.datasourceadapter.v40.c context);

    void authFailed(
            HttpHost authhost,
            com.dortalor.android.datasourceadapter.k40.a authScheme,
            com.dortalor.android.datasourceadapter.v40.c context);

}
