/*
 * Marker interface typed by an analyzer's result type, declaring no members.
 */
package app.camera.analyze

interface Analyzer<T>
