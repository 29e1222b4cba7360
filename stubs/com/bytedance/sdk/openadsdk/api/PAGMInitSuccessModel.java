// Stand-in for Pangle's PAGMInitSuccessModel (Pangle is not served): what a successful init hands back.
package com.bytedance.sdk.openadsdk.api;

public class PAGMInitSuccessModel {
}
