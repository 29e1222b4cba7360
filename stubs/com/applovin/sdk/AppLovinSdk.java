// Stand-in for AppLovin's SDK entry class (AppLovin is not served): the SDK looks this class up to know that MAX is in the app.
package com.applovin.sdk;

public final class AppLovinSdk {
    private AppLovinSdk() {
    }
}
