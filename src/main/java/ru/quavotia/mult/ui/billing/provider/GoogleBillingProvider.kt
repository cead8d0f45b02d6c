package ru.quavotia.mult.ui.billing.provider
