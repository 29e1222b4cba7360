/*
 * Callback binder that SdkServiceConnection registers with the connected service; all of its
 * behaviour comes from IpcBinderBase.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import com.dortalor.sdk.ik_sdk.ipc.IpcBinderBase;

public final class IpcCallback extends IpcBinderBase {
}
