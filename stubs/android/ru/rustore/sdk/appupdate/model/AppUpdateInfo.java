/*
 * Stand-in for the RuStore app update SDK's AppUpdateInfo: only the member the app reads.
 */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateInfo {

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }
}
