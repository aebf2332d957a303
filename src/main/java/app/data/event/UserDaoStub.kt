/*
 * Declares an empty class with no members or behavior.
 */
package app.data.event

class UserDaoStub
