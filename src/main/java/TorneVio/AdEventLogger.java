package TorneVio;

import SynoRix.AdsTracker;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AdjustTracker;
import com.appsflyer.CrashReporter;
import com.appsflyer.MediationInitializer;

import org.json.JSONObject;

public class AdEventLogger {
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    // Maps a MAX network name to its short code; unknown names are logged and returned unchanged.
    public static String mapNetwork(String s) {
        char c;
        l1: {
            switch (s.hashCode()) {
                case -2118473762:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 10;
                        break l1;
                    }
                    break;
                case -2101398755:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 3;
                        break l1;
                    }
                    break;
                case -2101048242:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 11;
                        break l1;
                    }
                    break;
                case -1911674237:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 19;
                        break l1;
                    }
                    break;
                case -1841273621:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 32;
                        break l1;
                    }
                    break;
                case -1815097323:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 20;
                        break l1;
                    }
                    break;
                case -1797095055:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 22;
                        break l1;
                    }
                    break;
                case -1721428911:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 25;
                        break l1;
                    }
                    break;
                case -1654014959:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 26;
                        break l1;
                    }
                    break;
                case -1483680708:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 30;
                        break l1;
                    }
                    break;
                case -1449420461:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 2;
                        break l1;
                    }
                    break;
                case -1275066445:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 7;
                        break l1;
                    }
                    break;
                case -1207509743:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 29;
                        break l1;
                    }
                    break;
                case -1164953351:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 15;
                        break l1;
                    }
                    break;
                case -885611305:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 8;
                        break l1;
                    }
                    break;
                case -795510179:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 16;
                        break l1;
                    }
                    break;
                case -792031545:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 6;
                        break l1;
                    }
                    break;
                case -646417621:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 1;
                        break l1;
                    }
                    break;
                case -513187163:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 4;
                        break l1;
                    }
                    break;
                case 2336756:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 13;
                        break l1;
                    }
                    break;
                case 2390490:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 14;
                        break l1;
                    }
                    break;
                case 2424269:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 17;
                        break l1;
                    }
                    break;
                case 2581482:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 21;
                        break l1;
                    }
                    break;
                case 63078704:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 27;
                        break l1;
                    }
                    break;
                case 82545010:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 28;
                        break l1;
                    }
                    break;
                case 149942051:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 12;
                        break l1;
                    }
                    break;
                case 561774310:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 5;
                        break l1;
                    }
                    break;
                case 822154038:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 9;
                        break l1;
                    }
                    break;
                case 1214795319:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 0;
                        break l1;
                    }
                    break;
                case 1536087374:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 18;
                        break l1;
                    }
                    break;
                case 1550256801:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 31;
                        break l1;
                    }
                    break;
                case 1553154373:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 23;
                        break l1;
                    }
                    break;
                case 2015979731:
                    if (s.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        c = 24;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            c = (char) 65535;
        }
        switch (c) {
            case 0:
            case 1:
            case 2:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 3:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 4:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 5:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 6:
            case 7:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 8:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 9:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 10:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 11:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 12:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 13:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 14:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 15:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 16:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 17:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 18:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 19:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 20:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 21:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 22:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 23:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 24:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 25:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 26:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 27:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 28:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 29:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 30:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 31:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            case 32:
                return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            default:
                Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + s);
                return s;
        }
    }

    public static void onAdEvent(String eventName, String placement, Object ad) {
        onAdEvent(eventName, placement, (MaxAd) ad);
    }

    public static void onAdEvent(String eventName, String placement, MaxAd ad) {
        String networkName = mapNetwork(ad.getNetworkName());
        AdsTracker.logAd(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), placement, ad.getAdUnitId(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), eventName, ad.getRevenue(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getAdUnitId(), networkName, ad.getNetworkPlacement());
        sendEvent(placement, eventName, networkName);
        try {
            if (TextUtils.equals(eventName, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), placement);
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getRevenue());
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getNetworkName());
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getFormat().getDisplayName());
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getAdUnitId());
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getRevenue());
                jSONObject.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                MediationInitializer.forwardEvent(jSONObject.toString());
            }
        } catch (Exception e) {
        }
    }

    private static void logEvent(String eventName, String props) {
    }

    private static void sendEvent(String placement, String eventName, String mediationName) {
        logEvent(eventName, placement);
        String mediation = placement + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventName;
        try {
            AdjustTracker.trackEvent(mediation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CrashReporter.logEvent(V2SHtOs_origami.AdContext.getContext(), mediation, mediationName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
