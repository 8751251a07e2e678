/*
 * Static entry points over the vallaLin_2 billing singleton. init stores the activity and callback
 * in TorneVio_2's static fields, initialises the singleton, and reports a tracking event with a
 * two-entry map. Every later call forwards product queries, purchase launches and lookups to that
 * same singleton, so init has to run before them. launchPurchase also depends on the activity that
 * init stored.
 */
package galvaVo;

import SynoRix.AdsTracker;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class BillingHelper {

    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");

    public static void init(Activity activity, BillingCallback callback) {
        // Logger output follows the app's debuggable flag, so release builds silence Logger calls.
        Logger.setDebug(CommonUtils.isDebuggable(activity));
        // launchPurchase later uses this activity to reach the UI thread, which is why init must
        // come first.
        TorneVio_2.context = activity;
        TorneVio_2.callback = callback;
        vallaLin_2.getInstance().init(activity);
        // An anonymous ArrayMap subclass whose instance initializer puts two fixed key/value
        // pairs, sent along with the tracking event below.
        ArrayMap<String, Object> customDimensions = new ArrayMap<String, Object>() {
            {
                put(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
                put(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""));
            }
        };
        AdsTracker.trackMap(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""), customDimensions);
    }

    public static void onResume(Activity activity) {
        vallaLin_2.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        // Pausing is forwarded to the singleton's destroy method; onResume forwards to its resume
        // counterpart.
        vallaLin_2.getInstance().destroy(activity);
    }

    /**
     * The key is kept only in a static field of TorneVio_2, where code that reads that field can
     * pick it up.
     */
    public static void setKey(String key) {
        TorneVio_2.t28FoyS_origami = key;
    }

    public static boolean isBillingInitSuccess() {
        return vallaLin_2.getInstance().isBillingInitSuccess();
    }

    public static void queryProducts(String[] productIDs, String[] productTypes) {
        vallaLin_2.getInstance().loadSkus(productIDs,productTypes);
    }

    public static void queryPurchases() {
        vallaLin_2.getInstance().refresh();
    }

    public static void launchBillingFlow(final String productKey) {
        // Same as launchPurchase, with an empty item name and an empty price.
        launchPurchase(productKey, "", "");
    }

    public static void launchPurchase(final String productKey, final String itemName, final String itemPriceMicros) {
        // Posts the call to the stored activity's UI thread, so callers may use this from any
        // thread; the three arguments are captured as finals for the Runnable.
        TorneVio_2.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vallaLin_2.getInstance().launchPurchaseFlow(productKey, itemName, itemPriceMicros);
            }
        });
    }

    public static String getProductPrice(String productKey) {
        return vallaLin_2.getInstance().getPrice(productKey);
    }

    public static String getProductTitle(String productKey) {
        return vallaLin_2.getInstance().getTitle(productKey);
    }

    public static boolean checkPurchased(String appPID) {
        // The answer comes from the singleton's isSubscribed and is logged through Log directly,
        // so Logger's debug switch does not silence it.
        boolean b = vallaLin_2.getInstance().isSubscribed(appPID);
        Log.v(TAG, appPID + fRDkEDc_origami.Decoder.decode(new byte[]{  }, "") + b);
        return b;
    }

    public static long getPurchaseTime(String productKey) {
        return vallaLin_2.getInstance().getPurchaseTime(productKey);
    }

    /**
     * 获取product描述信息
     */
    public static String getProductDescription(String productKey) { return vallaLin_2.getInstance().getDescription(productKey); }
}
