package app.zalsaria.ecpm

/**
 * The bottom (floor) ecpm of an ad space; the built-in configuration has none.
 */
class BottomEcpm
