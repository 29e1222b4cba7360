/*
 * A lambda that builds the user-premium load-fail message only when it is invoked.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

private val reCallLoadAdFailLog: () -> Any = { "loadFail: ${IKSdkErrorCode.USER_PREMIUM}" }
