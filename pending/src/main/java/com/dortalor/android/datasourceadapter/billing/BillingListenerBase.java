/*
 * Abstract base that declares IKBillingInterface and adds no members.
 */
package com.dortalor.android.datasourceadapter.billing;

import com.dortalor.android.sdk.billing.listener.IKBillingInterface;

public abstract class BillingListenerBase implements IKBillingInterface {}
