package com.dortalor.android.datasourceadapter.translate

import com.google.mlkit.common.sdkinternal.ModelType
import com.google.mlkit.common.model.RemoteModel as MlKitRemoteModel

/** The offline translation model of one language, as ML Kit's RemoteModelManager downloads it. */
class RemoteModel(languageCode: String) : MlKitRemoteModel(languageCode, null, ModelType.TRANSLATE)
