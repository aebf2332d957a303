/*
 * Declares a class with no members, state or behaviour.
 */
package ad.slot

class EmptyHolder
