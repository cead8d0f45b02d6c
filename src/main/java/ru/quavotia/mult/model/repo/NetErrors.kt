package ru.quavotia.mult.model.repo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import unnamed.isNetworkFault

// For onErrorResumeNext: a network fault switches to the fallback (the cached copy), any other
// error passes on.
fun <T : Any> handleNetError(fallback: () -> Single<T>): Function<Throwable, Single<T>> =
    Function { error -> if (error.isNetworkFault()) fallback() else Single.error(error) }
