/*
 * A plain Exception subclass that can be created with or without a message.
 */
package ru.quavotia.mult.model.download

class EmptyBodyException : Exception {
    constructor(message: String?) : super(message)
    constructor() : super()
}
