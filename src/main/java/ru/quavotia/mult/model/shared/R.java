package ru.quavotia.mult.model.shared;

public final class R {
    private R() {
        super();
    }
}
