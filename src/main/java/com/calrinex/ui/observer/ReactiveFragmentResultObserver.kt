package com.calrinex.ui.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hands a dialog fragment's results to one subscriber at a time as an Rx [Observable]
 * ([ResultObservable]). The subscriber is let go when [dispose] is called or the fragment is
 * destroyed; results sent after that are dropped.
 */
abstract class ReactiveFragmentResultObserver<T : Any>(val fragment: Fragment) {

    /** The observable last handed out; its [ResultObservable.listener] is the current subscriber. */
    var observable: ResultObservable? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        })
    }

    /** The result pushed when the dialog is asked for again while it is already shown. */
    abstract fun getResult(): T

    /** Lets the current subscriber go and forgets the observable. */
    fun dispose() {
        observable?.listener?.dispose()
        observable = null
    }

    /** The results of the fragment, for one subscriber. */
    inner class ResultObservable : Observable<T>() {
        /** The subscriber, once subscribed. */
        var listener: Listener? = null

        override fun subscribeActual(observer: Observer<in T>) {
            val l = Listener(observer)
            listener = l
            observer.onSubscribe(l)
        }
    }

    /** One subscription: [observer] receives results until disposed. */
    inner class Listener(val observer: Observer<in T>) : Disposable {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean = disposed
    }
}
