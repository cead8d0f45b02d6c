package ru.quavotia.mult.model.touch;

public final class R {
    private R() {
        super();
    }
}
