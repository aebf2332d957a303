package app.base.stat.ext

/*
 * Puts the numbered parameters ("param1" ... "param7") of a stat event into its map.
 */

fun MutableMap<String, String>.putParam1(value: String) { this["param1"] = value }

fun MutableMap<String, String>.putParam2(value: String) { this["param2"] = value }

fun MutableMap<String, String>.putParam3(value: String) { this["param3"] = value }

fun MutableMap<String, String>.putParam4(value: String) { this["param4"] = value }

fun MutableMap<String, String>.putParam5(value: String) { this["param5"] = value }

fun MutableMap<String, String>.putParam6(value: String) { this["param6"] = value }

fun MutableMap<String, String>.putParam7(value: String) { this["param7"] = value }
