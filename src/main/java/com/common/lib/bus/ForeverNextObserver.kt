/*
 * Passes every value but the first one received on to observer.
 */
package com.common.lib.bus

import androidx.lifecycle.Observer

class ForeverNextObserver : LiveDataBus.SkipLastValueObserver<Any>() {
    lateinit var observer: Observer<Any>
    override fun onNewValue(value: Any) {
        observer.onChanged(value)
    }

}
