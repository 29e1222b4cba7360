/*
 * Wraps one Credentials instance as a fixed provider with value semantics: equals matches any
 * FixedCredentialsProvider whose getCredentials is equal, with two nulls counting as equal, and
 * hashCode and toString derive from the same field, so equal wrappers hash alike.
 */
package com.dortalor.android.datasourceadapter.mh;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.Credentials;

public final class CredentialsProviderImpl extends FixedCredentialsProvider {

  public final Credentials credentials;

  public CredentialsProviderImpl(Credentials credentials) {
    this.credentials = credentials;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FixedCredentialsProvider) {
      FixedCredentialsProvider that = (FixedCredentialsProvider) o;
      Credentials credentials = this.credentials;
      Credentials credentials2 = that.getCredentials();
      return (credentials == null)
          ? (credentials2 == null)
          : credentials.equals(credentials2);
    }
    return false;
  }

  @Override
  public final Credentials getCredentials() {
    return credentials;
  }

  @Override
  public final int hashCode() {
    Credentials credentials = this.credentials;
    int v = 1000003;
    // A null credentials field hashes to 0 ^ 1000003 = 1000003.
    return (credentials == null ? 0 : credentials.hashCode()) ^ v;
  }

  @Override
  public final String toString() {
    return "FixedCredentialsProvider{"
        + "credentials="
        + credentials
        + "}";
  }
}
