package app.core.notify

import l.a.s2.c

interface Gate {
    /**
     * isEnabled reads the same state directly, without going through stateFlow.
     */
    val stateFlow: c<Boolean>
    fun isEnabled(): Boolean
}
