// Stand-in for an internal (obfuscated) class of the GroMore mediation SDK (com.bytedance.msdk, not
// served): the SDK's own content provider behind provider.wrapper. Plain: it holds no data, so
// queries find nothing and writes change no row.
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.bykvm_if122.bykvm_19do.bykvm_for12.bykvm_19do;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** The SDK's provider operations; the stand-in stores nothing. */
public class d {
    public d() {
    }

    /** update: no row changes. */
    public int a(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** getType: no type. */
    public String a(Uri uri) {
        return null;
    }

    /** query: nothing found. */
    public Cursor a(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /** insert: nothing stored. */
    public Uri a(Uri uri, ContentValues values) {
        return null;
    }

    /** delete: no row removed. */
    public int a(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
