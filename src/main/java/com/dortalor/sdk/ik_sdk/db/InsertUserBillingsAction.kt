/*
 * Inserts the given billing list through the DAO, returning failures inside the Result.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertUserBillingsAction(private val billingList: List<com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail>) {

    suspend operator fun invoke(): Result<Unit?> {
        return runCatching {
            withContext(Dispatchers.IO) {}
            // No DAO means no insert and a successful null Result.
            AdRepository.getDao()?.insertAllUserBilling(billingList)
        }
    }
}
