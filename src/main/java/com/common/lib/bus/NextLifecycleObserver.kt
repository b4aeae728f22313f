/*
 * On the owner's destruction, waits 3000 ms on the bus scope, then removes the eventClass entry if
 * liveData has no observers. It removes no observer itself and does not check stickiness, so a
 * sticky entry can be removed too.
 */
package com.common.lib.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NextLifecycleObserver : LifecycleEventObserver {
    lateinit var liveData: LiveDataBus.EventLiveData<Any>
    lateinit var eventClass: Class<Any>
    lateinit var bus: LiveDataBus
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            bus.scope.launch {
                //延迟三秒，尝试移除liveData
                delay(3000)
                if (!liveData.hasObservers()) {
                    bus.eventMap.remove(eventClass.name)
                }
            }
        }
    }
}
