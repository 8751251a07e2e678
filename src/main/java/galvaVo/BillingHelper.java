package galvaVo;

import SynoRix.elraLix_2;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class BillingHelper {

    private static String TAG = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "");

    public static void init(Activity activity, selvaRix_2 selvaRix) {
        Logger.setDebug(CommonUtils.isDebuggable(activity));
        TorneVio_2.FxdsqGN_origami = activity;
        TorneVio_2.TZ6ZAu6_origami = selvaRix;
        vallaLin_2.fa5KH4v_origami().init(activity);
        ArrayMap<String, Object> customDimensions = new ArrayMap<String, Object>() {
            {
                put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""));
                put(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""));
            }
        };
        elraLix_2.fRDkEDc_origami(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""), customDimensions);
    }

    public static void onResume(Activity activity) {
        vallaLin_2.fa5KH4v_origami().onResume(activity);
    }

    public static void onPause(Activity activity) {
        vallaLin_2.fa5KH4v_origami().elraLix(activity);
    }

    public static void setKey(String key) {
        TorneVio_2.t28FoyS_origami = key;
    }

    public static boolean isBillingInitSuccess() {
        return vallaLin_2.fa5KH4v_origami().isBillingInitSuccess();
    }

    public static void queryProducts(String[] productIDs, String[] productTypes) {
        vallaLin_2.fa5KH4v_origami().TorneVio(productIDs,productTypes);
    }

    public static void queryPurchases() {
        vallaLin_2.fa5KH4v_origami().Fi5U3fV_origami();
    }

    public static void launchBillingFlow(final String productKey) {
        launchPurchase(productKey, "", "");
    }

    public static void launchPurchase(final String productKey, final String itemName, final String itemPriceMicros) {
        TorneVio_2.FxdsqGN_origami.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vallaLin_2.fa5KH4v_origami().TorneVio(productKey, itemName, itemPriceMicros);
            }
        });
    }

    public static String getProductPrice(String productKey) {
        return vallaLin_2.fa5KH4v_origami().merwfUD_origami(productKey);
    }

    public static String getProductTitle(String productKey) {
        return vallaLin_2.fa5KH4v_origami().ckZTLL8_origami(productKey);
    }

    public static boolean checkPurchased(String appPID) {
        boolean b = vallaLin_2.fa5KH4v_origami().EafXLbd_origami(appPID);
        Log.v(TAG, appPID + fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "") + b);
        return b;
    }

    public static long getPurchaseTime(String productKey) {
        return vallaLin_2.fa5KH4v_origami().VgRN2FR_origami(productKey);
    }

    /**
     * 获取product描述信息
     */
    public static String getProductDescription(String productKey) { return vallaLin_2.fa5KH4v_origami().K48KhE8_origami(productKey); }
}
