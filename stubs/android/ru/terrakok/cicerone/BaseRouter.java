/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 5.x API), which this Maven
 * mirror does not serve: only the classes and members the app calls, written for this project.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /** Hands the commands to the navigator, or keeps them until one is set. */
    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
