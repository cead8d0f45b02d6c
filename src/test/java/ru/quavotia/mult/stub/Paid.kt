package ru.quavotia.mult.stub

import com.google.gson.JsonNull

/** Test code only: records an active purchase of [productId] for every session the stub knows. */
object Paid {
    fun grant(stub: BackendStub.Handle, productId: String = "1") = synchronized(stub.state) {
        stub.state.sessions.values.forEach { session ->
            stub.state.purchases += Accounts.Purchase("paid-" + session.id, productId, session, JsonNull.INSTANCE).apply { active = true }
        }
    }
}
