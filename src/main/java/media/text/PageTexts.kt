package media.text

/**
 * Texts of the paged lists, set once by the screens that show them (the works page sets the
 * footer shown when the list has no more pages).
 */
object PageTexts {
    /** Footer text shown when a paged list has reached its last page. */
    var scrollToBottomText: String = ""
}
