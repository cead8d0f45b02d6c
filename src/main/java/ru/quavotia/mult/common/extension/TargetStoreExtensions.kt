package ru.quavotia.mult.common.extension

import ru.quavotia.mult.base.system.TargetStore

/**
 * Always the store with id rustore, looked up again on every access.
 */
val TargetStore.Companion.current: TargetStore
    get() = byId("rustore")
