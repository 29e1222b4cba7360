package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.writeUserStringPref
import com.google.gson.Gson
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import android.util.Base64

/**
 * The products the user owns, as last loaded from the billing preferences: the load time and the
 * list. An empty list means the user owns nothing.
 */
internal object IapPackageCache {
    val gson = Gson()

    @Volatile
    var value: Pair<Long, ArrayList<SdkIapPackageDto>> = 0L to arrayListOf()

    var pair: Pair<Long, ArrayList<SdkIapPackageDto>>
        get() = value
        set(newValue) { value = newValue }

    /** Whether a purchase also runs a billing [AdSession]; nothing turns it on. */
    @Volatile
    var trackAds = false

    @Volatile
    var tempPackage: SdkTempIapPackageDto? = null

    /**
     * Whether [signature] is the store's signature of [originalJson] under the app's base64 RSA
     * [publicKey]. Without a key nothing verifies.
     */
    fun verifySignature(productId: String, publicKey: String, originalJson: String, signature: String): Boolean {
        if (publicKey.isBlank() || signature.isBlank()) return false
        return runCatching {
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(originalJson.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        }.getOrDefault(false)
    }

    /** Stores [packages] as the owned products and makes them the cached list. */
    suspend fun saveAll(packages: List<SdkIapPackageDto>) {
        val list = ArrayList(packages)
        writeUserStringPref("sdk_iap_package", gson.toJson(list))
        value = System.currentTimeMillis() to list
    }
}
