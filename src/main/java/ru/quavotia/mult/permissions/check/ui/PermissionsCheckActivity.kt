/*
 * Request-code and argument-key constants shared by the permissions check flow.
 */
package ru.quavotia.mult.permissions.check.ui

const val PERMISSIONS_CHECK_REQUEST = 1099

const val PERMISSIONS_CHECK_PARAMS_KEY = "PERMISSIONS_CHECK_PARAMS_KEY"
