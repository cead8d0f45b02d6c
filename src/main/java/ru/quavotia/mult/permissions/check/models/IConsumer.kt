/*
 * A serializable one-method function from a value of type T to a result of type U.
 */
package ru.quavotia.mult.permissions.check.models

import java.io.Serializable

interface IConsumer<T, U> : Serializable {
    fun consume(t: T): U
}
