/*
 * Turns positional extra arguments into maps keyed customize_param_N. Strings take numbers 1 to 10
 * and floats take 11 to 20, so the two kinds never share a key.
 */
package com.dn.stock.http.req

object ExtensionArgs {

    private const val PREFIX = "customize_param_"

    private const val START_UP_STR = 1
    private const val START_UP_FL = 11

    private var maxCountOfStringArgs = 10
    private var maxCountOfFloatArgs = 10

    /**
     * convert("a","b") gives customize_param_1=a and customize_param_2=b. Arguments past the tenth
     * are dropped, and no arguments give an empty map.
     */
    fun convert(vararg arg: String): Map<String,String>{
        if(arg.isEmpty()){
            return emptyMap()
        }
        //强制个数
        return arg.take(maxCountOfStringArgs).mapIndexed { i, str -> "${PREFIX}${i+START_UP_STR}" to str }.toMap()
    }

    fun convert(vararg arg: Float): Map<String,Float>{
        if(arg.isEmpty()){
            return emptyMap()
        }
        //强制个数
        return arg.take(maxCountOfFloatArgs).mapIndexed { i, fl -> "${PREFIX}${i+START_UP_FL}" to fl }.toMap()
    }
}
