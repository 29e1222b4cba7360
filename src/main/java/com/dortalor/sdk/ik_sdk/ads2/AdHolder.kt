package com.dortalor.sdk.ik_sdk.ads2

import android.view.ViewGroup
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The exit-app widget ad's holder: the view group it is shown in, the repository its placement is
 * read from and the listener told how the show went.
 */
open class AdHolder {
    var showCallback: AdShowCallback? = null

    var containerView: ViewGroup? = null

    val repositoryState = MutableStateFlow<AdRepository?>(AdRepository)
}
