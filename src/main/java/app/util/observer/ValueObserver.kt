package app.util.observer

import androidx.lifecycle.Observer

/**
 * Passes only non-null values on to [observer], so the wrapped observer never sees the empty
 * state a LiveData starts with.
 */
class ValueObserver<T>(private val observer: Observer<T>) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) {
            observer.onChanged(value)
        }
    }
}
