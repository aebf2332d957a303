/*
 * Row of the function list: a label and the action tied to it.
 */
package app.ui.funclist

data class FuncItemData(
    val funcName: String,
    val action: () -> Unit
)
