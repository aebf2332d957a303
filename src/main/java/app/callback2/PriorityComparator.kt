/*
 * Orders IAppCallback values by priority, highest first, because the arguments are swapped.
 */
package app.callback2

import app.callback2.IAppCallback

class PriorityComparator<T> : Comparator<IAppCallback> {
    override fun compare(o1: IAppCallback, o2: IAppCallback): Int {
        return compareValues(o2.priority, o1.priority)
    }
}
