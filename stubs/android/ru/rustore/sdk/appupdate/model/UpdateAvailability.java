/*
 * Stand-in for the RuStore app update SDK's UpdateAvailability constants.
 */
package ru.rustore.sdk.appupdate.model;

public final class UpdateAvailability {

    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
