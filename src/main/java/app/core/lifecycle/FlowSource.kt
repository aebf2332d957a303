package app.core.lifecycle

import l.a.s2.c

interface FlowSource {
    /**
     * Failures travel inside the Result instead of being thrown.
     */
    fun flow(): c<Result<Int>>
}
