/*
 * Reacts to a Boolean received as a ValueConsumer. When the value is true, it opens the privacy
 * policy through PrivacyPolicyHelper, using the list and context it captured and the dialog's
 * policy view.
 */
package initialization.ui;

import android.content.Context;

import java.util.List;

import app.util.function.ValueConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreeListener implements ValueConsumer {

    public final Context context;

    public final List list;

    public final PrivacyDialog owner;

    public PrivacyAgreeListener(List list, Context context, PrivacyDialog owner) {
        this.list = list;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.list;
        Context context = this.context;
        PrivacyDialog owner = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A false value does nothing, and a null value fails the check above.
        if (bool.booleanValue()) {
            PrivacyPolicyHelper.instance.openPolicy(list, context, owner.getPolicyView());
        }
    }
}
