/*
 * An exception whose message appends the code in brackets, e.g. code 5 with msg timeout gives
 * timeout[5].
 */
package ad.slot

class AdException(code: Int, msg: String) : Exception("$msg[$code]")
