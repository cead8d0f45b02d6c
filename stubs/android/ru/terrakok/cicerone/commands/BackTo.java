/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 5.x API), which this Maven
 * mirror does not serve: only the classes and members the app calls, written for this project.
 */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

/** Goes back to a screen in the chain; a null screen means the root. */
public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
