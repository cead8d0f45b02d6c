package ru.quavotia.mult.model.settings;

public final class R {
    private R() {
        super();
    }
}
