/*
 * A handler that also names itself; CommandRegistry keys it by that name.
 */
package app.bridge.command

abstract class BridgeCommand : CommandHandler {
    abstract fun getName(): String
}
