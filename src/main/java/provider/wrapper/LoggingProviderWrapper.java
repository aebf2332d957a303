/*
 * Implements ProviderApi by passing each of its five calls to the overload of a on target whose
 * parameter list matches, so callers never touch that type directly. Counts fall back to 0 and
 * objects to null when there is no target.
 */
package provider.wrapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import bykvm_19do.bykvm_19do.bykvm_for12.bykvm_19do.bykvm_19do.bykvm_for12.bykvm_19do.bykvm_if122.bykvm_if122.a;
import com.bytedance.msdk.adapter.util.Logger;

/**
 * Forwards provider calls to the wrapped target; returns defaults when no target is set.
 */
public class LoggingProviderWrapper implements ProviderApi {

    /**
     * Public and not final. It is read afresh on every call, so replacing or clearing it after
     * construction changes where later calls go.
     */
    public a target = null;

    public LoggingProviderWrapper(a provider) {
        this.target = provider;
    }

    @Override
    public int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
        return target != null ? target.a(uri, contentvalues, s, as) : 0;
    }

    @Override
    public String getType(Uri uri) {
        // The log line is written on every getType call, even when target is null and the method
        // returns null.
        Logger.d("wrapper getType1");
        return target != null ? target.a(uri) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] as, String s, String[] as2, String s2) {
        return target != null ? target.a(uri, as, s, as2, s2) : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentvalues) {
        return target != null ? target.a(uri, contentvalues) : null;
    }

    @Override
    public int delete(Uri uri, String s, String[] as) {
        return target != null ? target.a(uri, s, as) : 0;
    }

}
