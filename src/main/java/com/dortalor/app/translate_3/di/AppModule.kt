/*
 * Hilt module in the singleton component that provides app-wide dependencies: plain and encrypted
 * SharedPreferences, per-script ML Kit text recognizers, speech, a cloud recognizer, a language
 * detector, Play update managers, an ad session, a RenderState and Moshi. Bindings marked
 * @Singleton yield one shared instance, while the others build a new object on each injection.
 * Qualifier annotations let callers choose between bindings of the same type, such as the two
 * SharedPreferences files and the five recognizers.
 */
package com.dortalor.app.translate_3.di

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.update.AppUpdateManager
import com.dortalor.android.datasourceadapter.update.UpdateManager
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Plain preference file opened in private mode, so only this app can read it; one instance is
     * shared.
     */
    @Provides
    @Singleton
    @SharedPrefQualifier
    fun sharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("ALL_LANGUAGE_TRANSLATOR_3", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    @EncryptedSharedPrefQualifier
    fun encryptedSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // Each check below confirms the library's AES-256-GCM spec. A failure throws
        // IllegalArgumentException during injection, so anything that depends on the encrypted
        // preferences fails to be created.
        val keySpecs: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        if (keySpecs.keySize != 256)
            throw IllegalArgumentException(("invalid key size, want 256 bits got ${keySpecs.keySize} bits"))
        if (!keySpecs.blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM)))
            throw IllegalArgumentException((("invalid block mode, want GCM got ${keySpecs.blockModes.contentToString()}")))
        // Purposes are bit flags and must equal encrypt and decrypt combined exactly, so an extra
        // purpose bit also fails.
        if (keySpecs.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT))
            throw IllegalArgumentException((("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpecs.purposes}")))
        if (!keySpecs.encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE)))
            throw IllegalArgumentException((("invalid padding mode, want NoPadding got ${keySpecs.encryptionPaddings.contentToString()}")))
        // Rejects only the case where authentication is required with a validity under one second,
        // which is per-operation authentication; a spec with no authentication passes.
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
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before its aliases can be queried; null means no input
        // stream or password.
        keyStore.load(null)
        // The key is generated only when the alias is missing. Generating it again would replace
        // the key and leave values encrypted with the old one unreadable.
        if (!keyStore.containsAlias(keyStoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )

            keyGenerator.init(keySpecs)
            keyGenerator.generateKey()
        }
        // The same alias tells EncryptedSharedPreferences which keystore key wraps its keysets.
        val masterKeyAlias = keySpecs.keystoreAlias
        // AES256_SIV is deterministic, so a given preference name always encrypts to the same
        // stored key and can be looked up; values use randomized AES256_GCM.
        val keyEncryptionScheme : PrefKeyEncryptionScheme = PrefKeyEncryptionScheme.AES256_SIV
        val valueEncryptionScheme : PrefValueEncryptionScheme = PrefValueEncryptionScheme.AES256_GCM
        // This is a separate file from the plain preferences above, so encrypted and plain entries
        // never share storage. The key and value keysets are kept under separate names.
        return EncryptedSharedPreferences.create(
            "ALL_LANGUAGE_TRANSLATOR_3_ENCRYPTED",
            masterKeyAlias,
            context,
            keyEncryptionScheme,
            valueEncryptionScheme
        )
    }

    /**
     * Not scoped, so each injection gets a new recognizer client. The qualifier chooses the
     * script, and this one uses the default Latin options.
     */
    @Provides
    @RecognizerGlobalQualifier
    fun textRecognizerProvider(): TextRecognizer {
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    @Provides
    @RecognizerChineseQualifier
    fun textRecognizerChineseProvider(): TextRecognizer {
        return TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
    }

    @Provides
    @RecognizerDevanagariQualifier
    fun textRecognizerDevanagariProvider(): TextRecognizer {
        return TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
    }

    @Provides
    @RecognizerJapaneseQualifier
    fun textRecognizerJapaneseProvider(): TextRecognizer {
        return TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
    }

    @Provides
    @RecognizerKoreanQualifier
    fun textRecognizerKoreanProvider(): TextRecognizer {
        return TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
    }

    /**
     * Unscoped, so each injection site gets its own TextToSpeechManager built on the application
     * context.
     */
    @Provides
    fun provideTTSManager(
        @ApplicationContext context: Context,
    ): SpeechContract {
        return TextToSpeechManager(context)
    }

    @Provides
    fun provideFirebaseRecognizer(): FirebaseVisionTextRecognizer {
        return FirebaseVision.getInstance().cloudTextRecognizer
    }

    @Provides
    @Singleton
    fun provideRemoteModelManager(): RemoteModelManager {
        // Because of @Singleton, the result is kept for the app's lifetime.
        return RemoteModelManager.getInstance()
    }

    /**
     * Loads the detector model from the app's assets by the given path; because it is unscoped,
     * each injection creates a new detector.
     */
    @Provides
    fun languageDetector(@ApplicationContext context: Context): LanguageDetector {
        val baseOptions = BaseOptions.builder().setModelAssetPath("language_detector.tflite").build()
        val options = LanguageDetector.LanguageDetectorOptions.builder().setBaseOptions(baseOptions).build()
        return LanguageDetector.createFromOptions(context, options)
    }

    @Provides
    fun provideAppUpdateManager(@ApplicationContext context: Context): com.google.android.play.core.appupdate.AppUpdateManager {
        // Falls back to the given context only if applicationContext is null.
        return AppUpdateManagerFactory.create(context.applicationContext ?: context)
    }

    /**
     * The Play Core manager argument is supplied by the binding above. Its fully qualified name
     * keeps it apart from the app's imported AppUpdateManager class of the same simple name, which
     * wraps it.
     */
    @Provides
    fun provideInAppUpdateManager(
        @ApplicationContext context: Context,
        appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager
    ): UpdateManager {
        return AppUpdateManager(context, appUpdateManager)
    }

    /**
     * Scoped, so every consumer shares one ad session.
     */
    @Provides
    @Singleton
    fun provideInterAd(): AdSessionManager {
        return AdSessionManager()
    }

    /**
     * One instance is shared app-wide; the CoroutineDispatcher parameter is resolved from an
     * unqualified dispatcher binding in the graph.
     */
    @Provides
    @Singleton
    fun provideFileProvider(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
    ): RenderState {
        // FileProviderImpl is bound as the app-wide RenderState and gets the injected IO
        // dispatcher.
        return FileProviderImpl(context, ioDispatcher)
    }

    /**
     * One Moshi instance is shared, so the adapters it builds are cached once for the app.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Added ahead of the built-in adapters, so Kotlin classes are read through their
        // constructors.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
