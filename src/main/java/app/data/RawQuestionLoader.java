/*
 * Each call opens a new InputStream on the raw resource R.raw.question through the application
 * context, and the caller must close it.
 */
package app.data;

import com.dn.picture.R;

import app.context.AppContext;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RawQuestionLoader implements Callable<InputStream> {
    public static final RawQuestionLoader INSTANCE = new RawQuestionLoader();
    @Override
    public InputStream call() {
        return AppContext.getContext().getResources().openRawResource(R.raw.question);
    }
}
