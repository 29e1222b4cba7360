/*
 * Abstract Room database with one DAO accessor and a volatile, initially null shared-instance
 * field.
 */
package com.dortalor.android.sdk.data.db

import androidx.room.RoomDatabase

abstract class IKSdkRoomDB : RoomDatabase() {

    abstract fun  commonAdsDao(): IKSdkDbDAO

    companion object {
        @Volatile var instance: IKSdkRoomDB?=null
    }
}
