package com.common.util.ext

/**
 * A server-given section title as shown on screen: surrounding whitespace dropped and inner runs
 * of whitespace (line breaks included) shown as one space, so the title stays on one line.
 */
fun formatTitle(title: String?): String = title.orEmpty().trim().replace(Regex("\\s+"), " ")
