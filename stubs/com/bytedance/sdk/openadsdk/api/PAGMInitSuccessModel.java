// Stand-in for the Pangle SDK (not served): what a successful start reports.
package com.bytedance.sdk.openadsdk.api;

public class PAGMInitSuccessModel {
}
