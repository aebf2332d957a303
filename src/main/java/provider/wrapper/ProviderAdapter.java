/*
 * Implements ProviderApi by forwarding all five calls to one d instance created with the adapter.
 * For each method, Java picks the overload of a that matches its arguments.
 */
package provider.wrapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.bykvm_if122.bykvm_19do.bykvm_for12.bykvm_19do.d;

public class ProviderAdapter implements ProviderApi {

    /**
     * Created eagerly and final, so it is never null and none of the methods checks for null. Any
     * exception thrown by a reaches the caller unchanged.
     */
    public final d delegate = new d();

    @Override
    public int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
        return delegate.a(uri, contentvalues, s, as);
    }

    @Override
    public String getType(Uri uri) {
        return delegate.a(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] as, String s, String[] as2, String s2) {
        return delegate.a(uri, as, s, as2, s2);
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentvalues) {
        return delegate.a(uri, contentvalues);
    }

    @Override
    public int delete(Uri uri, String s, String[] as) {
        return delegate.a(uri, s, as);
    }
}
