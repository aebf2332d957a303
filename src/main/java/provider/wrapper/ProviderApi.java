/*
 * Shared contract of ProviderAdapter and LoggingProviderWrapper. Its update, getType, query,
 * insert and delete signatures match those of Android's ContentProvider.
 */
package provider.wrapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public interface ProviderApi {

    int update(Uri uri, ContentValues contentvalues, String s, String[] as);

    String getType(Uri uri);

    /**
     * Arguments follow the ContentProvider.query order: projection, selection, selection
     * arguments, sort order.
     */
    Cursor query(Uri uri, String[] as, String s, String[] as2, String s2);

    Uri insert(Uri uri, ContentValues contentvalues);

    int delete(Uri uri, String s, String[] as);

}
