package com.dortalor.app.translate_3.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiRequest

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiAiRequest

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkHttpGoogleTranslateQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkHttpAiTranslateQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrlTranslateQualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiKeyQualifier
