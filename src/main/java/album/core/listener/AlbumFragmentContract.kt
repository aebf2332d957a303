package album.core.listener

/** The album screen as its photo list sees it: asks for the next page when the list nears its end. */
interface AlbumFragmentContract {
    fun loadNextPage()
}
