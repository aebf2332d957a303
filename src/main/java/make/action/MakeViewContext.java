/*
 * Holds a MakeView together with an Android Context in two final fields, so both can be handed
 * around as one value.
 */
package make.action;

import android.content.Context;

import com.dn.picture.ui.make.MakeView;

public final class MakeViewContext {
    public final MakeView view;
    public final Context context;

    public MakeViewContext(MakeView view, Context context) {
        this.view = view;
        this.context = context;
    }
}
