/*
 * Routes events by their runtime class name, giving each class one EventLiveData in a shared map.
 * Observers register through observe, post reaches only a class already in the map, and postSticky
 * creates a sticky entry if needed. Non-sticky entries are dropped after their owners are
 * destroyed and nobody observes them.
 */
package com.common.lib.bus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * liveDataBus 工具
 */
class LiveDataBus {

    /**
     * Runs the delayed cleanup on the main thread.
     */
    val scope by lazy {
        MainScope()
    }
    val eventMap by lazy {
        // postSticky may add entries from a background thread.
        java.util.concurrent.ConcurrentHashMap<String, EventLiveData<*>>()
    }

    fun <T : Any?> getEventLiveData(eventClass: Class<T>): EventLiveData<T> {
        // Entries are keyed by class name only, so whoever creates one first decides whether it is
        // sticky.
        var eventLiveData = eventMap[eventClass.name] as EventLiveData<T>?
        if (eventLiveData == null) {
            eventLiveData = EventLiveData()
            eventMap[eventClass.name] = eventLiveData
        }
        return eventLiveData
    }


    /**
     * 注册 当前生命周期内有效
     * @param eventClass 事件类型 Class
     */
    fun <T : Any?> observe(owner: LifecycleOwner, eventClass: Class<T>, observer: Observer<T>) {
        val eventLiveData = getEventLiveData(eventClass)
        eventLiveData.observe(owner, observer)
        /*不是sticky liveData ，可以移除*/
        if (!eventLiveData.isSticky()) {
            owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // If any observer registers within the 3000 ms the entry stays; otherwise a
                    // later post for this class is ignored until something observes it again.
                    scope.launch {
                        //延迟三秒，尝试移除liveData
                        delay(3000)
                        if (!eventLiveData.hasObservers()) {
                            eventMap.remove(eventClass.name)
                        }
                    }
                }
            })
        }
    }


    fun <T : Any> post(event: T) {
        val name = event.javaClass.name
        val eventLiveData = eventMap[name] as EventLiveData<T>?
        if (eventLiveData == null) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            eventLiveData.value = event
        } else {
            // postValue hands the value to the main thread; several calls before it runs deliver
            // only the last one.
            eventLiveData.postValue(event)
        }
    }


    fun <T : Any> postSticky(event: T) {
        val name = event.javaClass.name
        var eventLiveData = eventMap[name] as EventLiveData<T>?
        if (eventLiveData == null) {
            eventLiveData = EventLiveData(true)
            eventMap[name] = eventLiveData
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            eventLiveData.value = event
        } else {
            eventLiveData.postValue(event)
        }
    }

    /**
     * 是否sticky 决定是否移除liveData
     */
    class EventLiveData<T>(private val sticky: Boolean = false) : MutableLiveData<T>() {
        fun isSticky(): Boolean = sticky
    }

    /* 跳过第一次 onChanged 的值 */
    abstract class SkipLastValueObserver<T> : Observer<T> {
        private var skipped = false
        override fun onChanged(value: T) {
            // The first call per instance is skipped; on a LiveData holding a value, that is the
            // value replayed at registration.
            if (!skipped) {
                skipped = true
            } else {
                onNewValue(value)
            }
        }

        abstract fun onNewValue(value: T)
    }

    /**
     * 单例
     */
    companion object {
        @get:JvmName("instance")
        val instance: LiveDataBus = InstanceHolder.instance

        fun getInstance() = instance

        fun get() = instance
    }

    private object InstanceHolder {
        val instance = LiveDataBus()
    }
}
