// Stand-in for the payment SDKs (Alipay and WeChat Pay billing services, not served and needing
// their vendors' apps). It answers every payment and agreement signing as unpaid (code 6001, the
// user left the payment) unless a test's own call to answerNextPaid() asks for one paid answer.
package standin.billing;

import android.app.Activity;

public final class Billing {
    /** The answer code of a completed payment or signing. */
    public static final int PAID = 9000;
    /** The answer code of a payment the user left unpaid. */
    public static final int UNPAID = 6001;

    private static volatile boolean nextPaid;

    private Billing() {
    }

    /** For tests only: the next payment or signing answers paid; later ones unpaid again. */
    public static void answerNextPaid() {
        nextPaid = true;
    }

    /** Pays the order described by orderStr; returns PAID or UNPAID. */
    public static synchronized int pay(Activity activity, String orderStr) {
        return answer();
    }

    /** Signs the auto-renew agreement of the order described by orderStr; returns PAID or UNPAID. */
    public static synchronized int sign(Activity activity, String orderStr) {
        return answer();
    }

    private static int answer() {
        int code = nextPaid ? PAID : UNPAID;
        nextPaid = false;
        return code;
    }
}
