package com.dortalor.app.translate_3.di

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import com.google.crypto.tink.proto.AesSivKey
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.update.AppUpdateManager
import com.dortalor.android.datasourceadapter.update.UpdateManager
import com.dortalor.app.translate_3.data.local.file.PdfFileProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.security.KeyStore
import java.util.Collections
import java.util.Optional
import javax.crypto.KeyGenerator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun sharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // Plain preferences file, kept apart from the encrypted file opened below.
        return context.getSharedPreferences("ALL_LANGUAGE_TRANSLATOR_3", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun encryptedSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        val aead: com.dortalor.android.datasourceadapter.wi.d
        val daead: com.dortalor.android.datasourceadapter.wi.a
        val keySpecs: KeyGenParameterSpec = com.dortalor.android.datasourceadapter.j6.b.a
        // The master key spec must be 256-bit AES-GCM, with no padding, for both encrypt and
        // decrypt. Any other spec fails here before the keystore is touched.
        if (keySpecs.keySize != 256)
            throw IllegalArgumentException(("invalid key size, want 256 bits got ${keySpecs.keySize} bits"))
        if (!keySpecs.blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM)))
            throw IllegalArgumentException((("invalid block mode, want GCM got ${keySpecs.blockModes.contentToString()}")))
        if (keySpecs.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT))
            throw IllegalArgumentException((("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpecs.purposes}")))
        if (!keySpecs.encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE)))
            throw IllegalArgumentException((("invalid padding mode, want NoPadding got ${keySpecs.encryptionPaddings.contentToString()}")))
        // If user authentication is required, the validity must be at least 1 second, because a
        // key that needs authentication for every use is rejected.
        if (keySpecs.isUserAuthenticationRequired &&
            keySpecs.userAuthenticationValidityDurationSeconds < 1
        ) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported " +
                        "(UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        // Create the master key in the Android keystore if it does not exist yet
        val keyStoreAlias = keySpecs.keystoreAlias
        // load(null) opens the Android keystore. A key is generated only when the alias is absent,
        // so an existing master key is reused and entries already encrypted with it stay readable.
        val weakMasterKey = KeyStore.getInstance("AndroidKeyStore")
        weakMasterKey.load(null)
        if (!weakMasterKey.containsAlias(keyStoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )

            keyGenerator.init(keySpecs)
            keyGenerator.generateKey()
        }
        val masterKeyAlias = keySpecs.keystoreAlias
        val keyEncryptionScheme : PrefKeyEncryptionScheme = PrefKeyEncryptionScheme.AES256_SIV
        val valueEncryptionScheme : PrefValueEncryptionScheme = PrefValueEncryptionScheme.AES256_GCM
        com.dortalor.android.datasourceadapter.zi.c.a_3

        // Register the key managers used by both keysets
        val primitiveFactories = arrayOf(
            com.dortalor.android.datasourceadapter.bj.a(com.dortalor.android.datasourceadapter.wi.d::class.java, 11)
        )
        com.dortalor.android.datasourceadapter.wi.r.f(
            com.dortalor.android.datasourceadapter.zi.b(AesSivKey::class.java, primitiveFactories),
            true
        )
        com.dortalor.android.datasourceadapter.wi.r.g(com.dortalor.android.datasourceadapter.zi.e())
        com.dortalor.android.datasourceadapter.xi.a.a()

        val keyUri = "android-keystore://" + masterKeyAlias

        // Keyset protecting the preference keys
        val keysetManagerBuilder = com.dortalor.android.datasourceadapter.aj.a()
        keysetManagerBuilder.e = keyEncryptionScheme.a_3
        // The key keyset and the value keyset are stored under separate names, so each encryption
        // scheme keeps its own keyset.
        keysetManagerBuilder.d(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
        if (!keyUri.startsWith("android-keystore://"))
            throw IllegalArgumentException("key URI must start with android-keystore://")
        keysetManagerBuilder.c_3 = keyUri
        val keysetManager: com.dortalor.android.datasourceadapter.f8.c = keysetManagerBuilder.a()
        // The handle is read while holding the manager's lock.
        val keysetHandle0 = synchronized(keysetManager) {
            (keysetManager.b_3 as com.dortalor.android.datasourceadapter.wi.i).a()
        }

        // Keyset protecting the preference values
        val keysetManagerBuilder1 = com.dortalor.android.datasourceadapter.aj.a()
        keysetManagerBuilder1.e = valueEncryptionScheme.a_3
        keysetManagerBuilder1.d(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
        if (!keyUri.startsWith("android-keystore://"))
            throw IllegalArgumentException("key URI must start with android-keystore://")
        keysetManagerBuilder1.c_3 = keyUri
        val keysetManager1: com.dortalor.android.datasourceadapter.f8.c = keysetManagerBuilder1.a()
        val keysetHandle1 = synchronized(keysetManager1) {
            (keysetManager1.b_3 as com.dortalor.android.datasourceadapter.wi.i).a()
        }
        aead = keysetHandle0.a(com.dortalor.android.datasourceadapter.wi.d::class.java)
        daead = keysetHandle1.a(com.dortalor.android.datasourceadapter.wi.a::class.java)
        // This is a separate file from the plain preferences above, so encrypted and plain entries
        // never share storage.
        val sharedPreferences = context.getSharedPreferences(
            "ALL_LANGUAGE_TRANSLATOR_3_ENCRYPTED",
            Context.MODE_PRIVATE
        )
        return androidx.security.crypto.a(sharedPreferences, daead, aead)
    }

    /**
     * None of the recognizer providers are scoped. Every injection builds a new instance.
     */
    @Provides
    fun textRecognizerProvider(): com.dortalor.android.datasourceadapter.dl.g {
        return com.dortalor.android.datasourceadapter.a.a.k(com.dortalor.android.datasourceadapter.kl.a())
    }

    @Provides
    fun textRecognizerChineseProvider(): com.dortalor.android.datasourceadapter.dl.g {
        return com.dortalor.android.datasourceadapter.a.a.k(com.dortalor.android.datasourceadapter.fl.a())
    }

    @Provides
    fun textRecognizerDevanagariProvider(): com.dortalor.android.datasourceadapter.dl.g {
        return com.dortalor.android.datasourceadapter.a.a.k(com.dortalor.android.datasourceadapter.gl.a())
    }

    @Provides
    fun textRecognizerJapaneseProvider(): com.dortalor.android.datasourceadapter.dl.g {
        return com.dortalor.android.datasourceadapter.a.a.k(com.dortalor.android.datasourceadapter.il.a())
    }

    @Provides
    fun textRecognizerKoreanProvider(): com.dortalor.android.datasourceadapter.dl.g {
        return com.dortalor.android.datasourceadapter.a.a.k(com.dortalor.android.datasourceadapter.jl.a())
    }

    @Provides
    fun provideTTSManager(
        @ApplicationContext context: Context,
    ): SpeechContract {
        return TextToSpeechManager(context)
    }

    @Provides
    fun provideFirebaseRecognizer(): FirebaseVisionTextRecognizer {
        // This recognizer is not scoped either, so each injection asks FirebaseVision for it
        // again.
        return FirebaseVision.getInstance().cloudTextRecognizer
    }

    @Provides
    @Singleton
    fun provideRemoteModelManager(): com.dortalor.android.datasourceadapter.wk.e {
        // Locks on the class so concurrent first calls go through one path. Because of @Singleton,
        // the result is kept for the app's lifetime.
        val manager = synchronized(com.dortalor.android.datasourceadapter.wk.e::class.java) {
            com.dortalor.android.datasourceadapter.xk.g.c().a(com.dortalor.android.datasourceadapter.wk.e::class.java)
        }
        return manager
    }

    /**
     * Builds a language detector from the bundled "language_detector.tflite" asset. A new detector
     * is built on every injection.
     */
    @Provides
    fun languageDetector(@ApplicationContext context: Context): com.dortalor.android.datasourceadapter.tk.g {
        Optional.empty<Any>()
        val modelAssetFileDescriptor = Optional.empty<Int>()
        val modelAssetBuffer = Optional.empty<ByteBuffer>()
        val delegateOptions = Optional.empty<Any>()
        val modelAssetPath = Optional.of("language_detector.tflite")
        val modelSourceConfig = com.dortalor.android.datasourceadapter.rk.a(
            modelAssetPath,
            modelAssetFileDescriptor,
            modelAssetBuffer,
            delegateOptions
        )
        // Exactly one model source must be set
        if ((if (modelAssetPath.isPresent) 1 else 0) +
            (if (modelAssetFileDescriptor.isPresent) 1 else 0) +
            (if (modelAssetBuffer.isPresent) 1 else 0) != 1
        ) {
            throw IllegalArgumentException("Please specify only one of the model asset path, the model asset file descriptor, and the model asset buffer.")
        }
        // This check can only fail when a buffer source is set, and that buffer is neither direct
        // nor memory-mapped.
        if (modelAssetBuffer.isPresent && !modelAssetBuffer.get().isDirect &&
            modelAssetBuffer.get() !is MappedByteBuffer
        ) {
            throw IllegalArgumentException("The model buffer should be either a direct ByteBuffer or a MappedByteBuffer.")
        }
        // Delegate options are empty, so this branch never runs with the current values.
        if (delegateOptions.isPresent) {
            delegateOptions.get()
            throw IllegalArgumentException("Specified Delegate type does not match the provided delegate options.")
        }

        val firstClassifierOption = Optional.empty<Any>()
        val maxResults = Optional.empty<Int>()
        val thirdClassifierOption = Optional.empty<Any>()
        val categoryAllowlist = Collections.emptyList<String>()
        if (categoryAllowlist == null) {
            throw NullPointerException("Null categoryAllowlist")
        }
        val categoryDenylist = Collections.emptyList<String>()
        if (categoryDenylist == null) {
            throw NullPointerException("Null categoryDenylist")
        }
        val options = com.dortalor.android.datasourceadapter.tk.b(
            modelSourceConfig,
            firstClassifierOption,
            maxResults,
            thirdClassifierOption,
            categoryAllowlist,
            categoryDenylist
        )
        // maxResults is empty, so this check passes. If it is set, it must be at least 1.
        if (maxResults.isPresent && maxResults.get() <= 0) {
            throw IllegalArgumentException("If specified, maxResults must be > 0.")
        }
        // An allowlist and a denylist cannot both be non-empty. Both are empty here.
        if (categoryAllowlist.isNotEmpty() && categoryDenylist.isNotEmpty()) {
            throw IllegalArgumentException("Category allowlist and denylist are mutually exclusive.")
        }

        com.dortalor.android.datasourceadapter.tk.g.b_3
        val launchOptions = com.dortalor.android.datasourceadapter.av.e0()
        launchOptions.a = -1L
        launchOptions.b = com.dortalor.android.datasourceadapter.tk.d()
        val simpleName = com.dortalor.android.datasourceadapter.tk.g::class.java.simpleName
        val inputStreams = com.dortalor.android.datasourceadapter.tk.g.b_3
        if (inputStreams == null) {
            throw NullPointerException("Null inputStreams")
        }
        val outputStreams = com.dortalor.android.datasourceadapter.tk.g.c
        if (outputStreams == null) {
            throw NullPointerException("Null outputStreams")
        }
        val taskGraphConfig = com.dortalor.android.datasourceadapter.rk.b(
            simpleName,
            options,
            inputStreams,
            outputStreams,
            false
        )
        // The task graph needs at least one input stream and at least one output stream.
        if (inputStreams.isEmpty() || outputStreams.isEmpty()) {
            throw IllegalArgumentException("Task graph's name, input streams, and output streams should be non-empty.")
        }
        val t = com.google.mediapipe.tasks.core.a.f(context, taskGraphConfig, launchOptions)
        return com.dortalor.android.datasourceadapter.tk.g(
            t
        )
    }

    @Provides
    fun provideAppUpdateManager(@ApplicationContext context: Context): com.dortalor.android.datasourceadapter.pg.b {
        // Lazily create the shared update component holder
        val holder = synchronized(com.dortalor.android.datasourceadapter.pg.c::class.java) {
            if (com.dortalor.android.datasourceadapter.pg.c.a_3 == null) {
                val applicationContext = context.applicationContext
                // Falls back to the given context when it has no application context.
                com.dortalor.android.datasourceadapter.pg.c.a_3 = com.dortalor.android.datasourceadapter.dt.x(
                    com.dortalor.android.datasourceadapter.a00.a(applicationContext ?: context, 26)
                )
            }
            com.dortalor.android.datasourceadapter.pg.c.a_3
        }
        return (holder.b_3 as com.dortalor.android.datasourceadapter.qg.c).zza()
                as com.dortalor.android.datasourceadapter.pg.b
    }

    @Provides
    fun provideInAppUpdateManager(
        @ApplicationContext context: Context,
        appUpdateManager: com.dortalor.android.datasourceadapter.pg.b
    ): UpdateManager {
        return AppUpdateManager(context, appUpdateManager)
    }

    /**
     * A single AdSessionManager is shared across the whole app.
     */
    @Provides
    @Singleton
    fun provideInterAd(): AdSessionManager {
        return AdSessionManager()
    }

    @Provides
    @Singleton
    fun provideFileProvider(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
    ): RenderState {
        // PdfFileProvider is bound as the app-wide RenderState and gets the injected IO
        // dispatcher.
        return PdfFileProvider(context, ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideMoshi(): com.dortalor.android.datasourceadapter.yr.x {
        val builder = com.dortalor.android.datasourceadapter.ua.c(3)
        val adapterFactory = com.dortalor.android.datasourceadapter.`as`.d(0)
        // Inserted at index 0, so this factory sits ahead of any factory already in the list.
        builder.a_3.add(0, adapterFactory)
        return com.dortalor.android.datasourceadapter.yr.x(builder)
    }
}
