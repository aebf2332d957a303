package app.home.adapter

import android.view.View

/**
 * Receives clicks from [HomePageAdapter]'s rows and their nested lists; [key] is the row type
 * the click came from.
 */
interface AdapterEventListener {
    /** A click on [data] inside row type [key]. */
    fun onItemAction(key: Int, view: View, data: Any)

    /** A click on [data] at [innerPos] inside row type [key]. */
    fun onChildAction(key: Int, view: View, innerPos: Int, data: Any)
}
