package com.org.appstepsservice

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

fun Completable.subscribeOnIO(): Completable = subscribeOn(Schedulers.io())

fun <T : Any> Flowable<T>.subscribeOnIO(): Flowable<T> = subscribeOn(Schedulers.io())
