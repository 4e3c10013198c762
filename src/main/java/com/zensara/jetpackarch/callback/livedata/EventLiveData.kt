package com.zensara.jetpackarch.callback.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose observeInFragment delivers only values set after the observer registers, while
 * the fragment's view lives.
 */
class EventLiveData<T>(value: T) : MutableLiveData<T>(value) {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        val start = version
        observe(fragment.viewLifecycleOwner) { if (version > start) observer.onChanged(it) }
    }
}
