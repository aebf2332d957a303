/*
 * Mutable display settings with defaults of one item, autoplay and looping on, speed 1 and offset
 * 0.
 */
package media.options

class DisplayOptions<T>(
    var count: Int = 1,

    var autoPlay: Boolean = true,
    var looping: Boolean = true,
    var intervalMs: Int = 20,

    var speed: Int = 1,

    var startOffset: Int = 0)
