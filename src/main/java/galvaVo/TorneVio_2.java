package galvaVo;

import android.app.Activity;

/**
 * Billing: what BillingHelper.init and setKey hand to the billing layers (the activity, the callback, the key).
 */
class TorneVio_2 {
    static Activity context;
    static BillingCallback callback;
    static String t28FoyS_origami;
}
