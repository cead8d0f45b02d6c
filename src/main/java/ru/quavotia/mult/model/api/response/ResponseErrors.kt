package ru.quavotia.mult.model.api.response

// A response that came without its data block.
fun throwRuntime(message: String): Nothing = throw RuntimeException(message)
