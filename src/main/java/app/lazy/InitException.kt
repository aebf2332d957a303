/*
 * An Exception subclass that carries only a message, with no cause.
 */
package app.lazy

class InitException(message: String) : Exception(message)
