package be.weltedex.utils.liveData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A value that is handled once, such as a navigation or a message.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null after that.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}

/**
 * Calls the block with each event's content, once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}

/**
 * LiveData for one-off events.
 */
class SingleLiveEvent<T> : MutableLiveData<T>()
