package ru.quavotia.mult.common.extension

import ru.quavotia.mult.BuildConfig
import ru.quavotia.mult.base.system.TargetStore

/**
 * The store this build targets (BuildConfig.TARGET_STORE), looked up again on every access.
 */
val TargetStore.Companion.current: TargetStore
    get() = byId(BuildConfig.TARGET_STORE)
