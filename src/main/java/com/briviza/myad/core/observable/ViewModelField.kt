package com.briviza.myad.core.observable

import androidx.databinding.BaseObservable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable

/**
 * [ViewModelField] serves as a class to host data that we want to subscribe both from Data Binding side and RxJava
 */
data class ViewModelField<T>(private var mValue: T, private val init: Boolean = true) :
    BaseObservable(), Consumer<T>, Serializable {
    /**
     * With init false, subscribers get nothing until the first changing set.
     */
    var observable: BehaviorSubject<T> = if (init) BehaviorSubject.createDefault(mValue) else BehaviorSubject.create()

    var value: T
        get() = mValue
        set(newValue) {
            // Equal values are dropped, so neither binding nor Rx observers see repeats.
            if (newValue == mValue) return
            mValue = newValue
            notifyChange()
            observable.onNext(mValue)
        }

    override fun accept(newValue: T) {
        value = newValue
    }

}
