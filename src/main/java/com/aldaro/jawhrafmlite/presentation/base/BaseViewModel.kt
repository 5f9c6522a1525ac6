/*
 * Base view model that keeps its navigator through a weak reference, so the view it points to can
 * still be collected. It also owns one CompositeDisposable, which is disposed when the view model
 * is cleared.
 */
package com.aldaro.jawhrafmlite.presentation.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

abstract class BaseViewModel<N> : ViewModel() {
    private lateinit var mNavigator: WeakReference<N>
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * setNavigator must run first, or the lateinit access throws; the result becomes null once the
     * navigator is garbage-collected.
     */
    fun getNavigator(): N? {
        return mNavigator.get()
    }

    fun setImageToView() {
    }
    fun setNavigator(navigator: N) {
        this.mNavigator = WeakReference(navigator)
    }

    override fun onCleared() {
        mCompositeDisposable.dispose()
        super.onCleared()
    }

    fun getCompositeDisposable(): CompositeDisposable {
        return mCompositeDisposable
    }



}
