/*
 * Maps command names to handlers; the three built-in commands are registered on first access, and
 * registering a name again replaces its handler.
 */
package app.bridge.impl

import androidx.collection.ArrayMap
import app.bridge.command.BridgeCommand
import app.bridge.command.CommandHandler

object CommandRegistry {
    val commands = ArrayMap<Any, CommandHandler>()

    init {
        register(ShowToastCommand())
        register(ShowAdCommand())
        register(LoadAdCommand())
    }

    fun register(iCommand: BridgeCommand) {
        commands[iCommand.getName()] = iCommand
    }

}
