/*
 * Declares an empty class with no members or behavior.
 */
package stat.holder

class StatHelper
