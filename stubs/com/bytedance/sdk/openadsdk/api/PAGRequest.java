// Stand-in for Pangle's PAGRequest (Pangle is not served): the base of a load request.
package com.bytedance.sdk.openadsdk.api;

public abstract class PAGRequest {
}
