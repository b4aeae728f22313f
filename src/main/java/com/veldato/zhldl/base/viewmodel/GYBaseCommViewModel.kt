/*
 * Keeps a UiState for MVI screens: setState writes a private MutableLiveData, and observers read
 * it through stateLiveData.
 */
package com.veldato.zhldl.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.lib.util.DimensionUtils
import state.UiState

/**
 *    desc   : MVI模式-继承{@linkGYBaseViewModel}
 */
abstract class GYBaseCommViewModel<I> : GYBaseViewModel<I>() {

    /**
     * 内部使用的state
     */
    private val mutableState: MutableLiveData<UiState> = MutableLiveData()

    /**
     * 外部使用的state
     */
    var stateLiveData: LiveData<UiState> = mutableState

    /*
     * 主线程发送state
     */
    fun setState(state: UiState) {
        if (DimensionUtils.isMainThread()) {
            mutableState.value = state
        } else {
            // Only the main thread can assign value, so other threads post instead; several posts
            // before delivery keep only the last.
            mutableState.postValue(state)
        }
    }

}
