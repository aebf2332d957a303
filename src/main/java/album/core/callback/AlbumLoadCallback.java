package album.core.callback;

import java.util.ArrayList;

/**
 * Receives one page of album items on the main thread, with whether more pages follow.
 *
 * @param <T> item type
 */
public abstract class AlbumLoadCallback<T> {
    public abstract void onLoaded(ArrayList<T> result, boolean hasMore);
}
