/*
 * Declares an empty interface that PushServicePresenter receives as its service.
 */
package ru.quavotia.mult.mobile.ui.push

interface PushService
