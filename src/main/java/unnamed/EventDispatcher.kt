/*
 * Turns navigation requests into command objects and hands the whole batch to dispatchAll.
 * dispatchAll posts the batch to the message bus handler wrapped in a ChainCallback. Each public
 * method is a thin wrapper that builds the commands.
 */
package unnamed

class EventDispatcher {

    val bus = MessageBus()

    init {
        LinkedHashMap<Any, Any>()
    }

    fun dispatchEmpty() = dispatchAll(BackCommand())

    fun dispatch(factory: ScreenFactory) = dispatchAll(BackToCommand(factory))

    fun sendWrapped(factory: ScreenFactory) = dispatchAll(ReplaceCommand(factory))

    fun sendSingle(screen: AppScreen) = dispatchAll(ForwardCommand(screen))

    // The first screen replaces the current one, the rest are pushed on top of it.
    fun sendSequence(vararg screens: AppScreen) {
        val commands = ArrayList<NavCommand>(screens.size)
        for ((index, screen) in screens.withIndex()) {
            commands.add(if (index == 0) ReplaceCommand(screen) else ForwardCommand(screen))
        }
        // BackTo(null) always goes first, followed by the screen commands. For example, three
        // screens yield BackTo(null), Replace, Forward, Forward.
        dispatchAll(BackToCommand(null), *commands.toTypedArray())
    }

    fun dispatchAll(vararg commands: NavCommand) {
        bus.handler.post(ChainCallback(bus, 11, commands))
    }
}
