/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 5.x API), which this Maven
 * mirror does not serve: only the classes and members the app calls, written for this project.
 */
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
