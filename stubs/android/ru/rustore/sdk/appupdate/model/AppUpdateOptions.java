/*
 * Stand-in for the RuStore app update SDK's AppUpdateOptions: the builder the app calls.
 */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateOptions {

    private AppUpdateOptions() {
    }

    public static final class Builder {

        public AppUpdateOptions build() {
            return new AppUpdateOptions();
        }
    }
}
