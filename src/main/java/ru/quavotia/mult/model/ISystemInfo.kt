/*
 * Read-only device and app facts: TV flag, device id and model, OS and app versions.
 */
package ru.quavotia.mult.model

interface ISystemInfo {

    val isTV: Boolean
    val deviceId: String
    val deviceModel: String
    val osVersion: Int
    val osVersionName: String
    val appVersionCode: Int
    val appVersionName: String
    val appName: String

}
