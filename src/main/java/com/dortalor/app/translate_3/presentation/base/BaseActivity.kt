package com.dortalor.app.translate_3.presentation.base

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext is the one point where the base context can be swapped; wrapping later
        // would not reach resources already attached.
        super.attachBaseContext(LocaleUtil.wrap(newBase))
    }

    fun AppCompatActivity.launchAndRepeatStarted(
        vararg launchBlocks: suspend () -> Unit,
        onStarted: (() -> Unit)? = null
    ) {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the blocks when the lifecycle drops below STARTED, then
            // reruns every block and onStarted on each return to STARTED.
            this@launchAndRepeatStarted.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each block runs in its own child coroutine, so a block that never returns does
                // not hold back the others or onStarted.
                launchBlocks.forEach { block -> launch { block() } }
                onStarted?.invoke()
            }
        }
    }

    fun setAliasState(aliasName: String, enabled: Boolean) {
        val newState = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        // DONT_KILL_APP keeps the running process alive while the alias state changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, aliasName),
            newState,
            PackageManager.DONT_KILL_APP
        )
    }
}
