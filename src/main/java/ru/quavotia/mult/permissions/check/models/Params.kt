/*
 * A serializable holder of permission names plus two callbacks taking a String, one for granted
 * and one for denied.
 */
package ru.quavotia.mult.permissions.check.models

import java.io.Serializable

class Params(
    val permissions: Array<String>,
    val onGranted: IConsumer<String, Unit>,
    val onDenied: IConsumer<String, Unit>
) : Serializable
