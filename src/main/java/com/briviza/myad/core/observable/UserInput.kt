package com.briviza.myad.core.observable

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Define an User Input as a PublishSubject so the View can trigger a String etc...
 */
fun <T> PublishSubject<T>.triggerWith(param: T) = onNext(param)

/**
 * Extension to avoid using Unit on input Triggers
 */
fun PublishSubject<Unit>.trigger() = onNext(Unit)

/**
 * Same trigger, with the subject passed in
 */
@JvmName("triggerSubject")
fun trigger(subject: PublishSubject<Unit>) = subject.trigger()
