/*
 * Declares two checks on an s40.e response: whether authentication is requested, and the
 * challenges it carries, returned as a map.
 */
package com.dortalor.android.datasourceadapter.client;

import java.util.HashMap;

import org.apache.http.auth.MalformedChallengeException;

public interface AuthenticationHandler {

    boolean isAuthenticationRequested(com.dortalor.android.datasourceadapter.s40.e response);

    HashMap getChallenges(com.dortalor.android.datasourceadapter.s40.e response) throws MalformedChallengeException;
}
