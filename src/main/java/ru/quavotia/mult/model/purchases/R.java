package ru.quavotia.mult.model.purchases;

public final class R {
    private R() {
        super();
    }
}
