/*
 * When its owner is destroyed, removes the stored observer from liveData and, if that LiveData is
 * non-sticky and left with no observers, drops its bus map entry at once. All four fields must be
 * set before registration.
 */
package com.common.lib.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ForeverLifecycleObserver : LifecycleEventObserver {
    lateinit var liveData: LiveDataBus.EventLiveData<Any>
    lateinit var observer: Observer<Any>
    lateinit var eventClass: Class<Any>
    lateinit var bus: LiveDataBus
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            liveData.removeObserver(observer)
            if (!liveData.isSticky() && !liveData.hasObservers()) {
                bus.eventMap.remove(eventClass.name)
            }
        }
    }
}
