/*
 * Delivers each value at most once. Every setValue or postValue raises a shared pending flag, and
 * each observer is wrapped so that it receives the value only if it is the first to clear that
 * flag.
 */
package com.common.lib.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * livedata 只发送一次
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            dispatchIfPending(this@SingleLiveData, observer, t)
        }
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private fun <T> dispatchIfPending(
            liveData: SingleLiveData<T>,
            observer: Observer<in T>,
            t: T
        ) {
            // The atomic swap lets only one wrapper win for each value. With two observers, the
            // second sees false and is skipped.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
