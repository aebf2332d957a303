/*
 * Keeps an integer state and, on each real change, calls the process registered for the new state
 * with the old and new values; a state with no process is only logged.
 */
package app.consume

import androidx.collection.SparseArrayCompat
import app.config2.GatesConfig

class StateMachine {

    fun interface StateProcess {
        fun onStateChanged(stateMachine: StateMachine, lastState: Int, state: Int)
    }

    var state: Int = -1024
        private set

    val processes = SparseArrayCompat<StateProcess>()

    fun setState(s: Int) {
        // A call with the current value returns here, and the process runs only after the lock is
        // released.
        val last = synchronized(this) {
            if (s == state) return
            val a = state
            state = s
            a
        }
        val process = processes[s]
        if (process != null) {
            process.onStateChanged(this, last, s)
        } else {
            GatesConfig.logger("machine").log(
                "",
                "no process found for state [$s] from [$last]"
            )
        }
    }

    fun registerProcess(s: Int, process: StateProcess) {
        processes.put(s, process)
    }

}
