package com.dortalor.app.translate_3.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SharedPrefQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EncryptedSharedPrefQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecognizerGlobalQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecognizerChineseQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecognizerDevanagariQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecognizerJapaneseQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RecognizerKoreanQualifier
