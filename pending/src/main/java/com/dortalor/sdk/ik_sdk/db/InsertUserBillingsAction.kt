package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

internal class InsertUserBillingsAction(private val billingList: List<IKUserBillingDto>) {

    suspend operator fun invoke(): Result<Unit?> {
        // Exceptions come back inside the Result; a null DAO gives success holding null.
        return runCatching {
            withContext(h0.b) {}
            AdRepository.getDao()?.insertAllUserBilling(billingList)
        }
    }
}
