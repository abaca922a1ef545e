package com.talrator.common.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * In-app event bus. An event reaches the observers registered under its key; an observer whose
 * owner is not started yet gets it when the owner starts. Observers go away with their owner.
 */
private val observers = mutableMapOf<String, MutableList<EventObserver>>()

private class EventObserver(val owner: LifecycleOwner, val block: (Any?) -> Unit) {
    val pending = mutableListOf<Any?>()

    fun deliver(value: Any?) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) block(value) else pending.add(value)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observeEvent(key: String, block: (T) -> Unit) {
    val observer = EventObserver(this) { block(it as T) }
    observers.getOrPut(key) { mutableListOf() }.add(observer)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            val values = observer.pending.toList()
            observer.pending.clear()
            values.forEach(observer.block)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            observers[key]?.remove(observer)
        }
    })
}

/** Sends the event to every observer of the key, on the main thread. */
fun sendEvent(key: String, value: Any? = key) {
    val send = Runnable { observers[key]?.toList()?.forEach { it.deliver(value) } }
    if (Looper.myLooper() == Looper.getMainLooper()) send.run() else Handler(Looper.getMainLooper()).post(send)
}
