package com.common.lib.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowUtils {
    /**
     * Collects [flow] while [owner] is at least in [state]: collecting stops when it falls below and
     * starts again (a replaying flow then delivers its latest value again) when it comes back.
     */
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit) =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) { flow.collect { action(it) } }
        }
}
