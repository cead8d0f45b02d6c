/*
 * Lists the target stores by string id; byId throws NullPointerException for an unknown id.
 */
package ru.quavotia.mult.base.system

enum class TargetStore (val id: String) {
    GOOGLE("google"),
    HUAWEI("huawei"),
    RUSTORE("rustore"),
    YANDEX("yandex");

    companion object {
        fun byId(id: String) = values().find {
            it.id == id
        }!!
    }
}
