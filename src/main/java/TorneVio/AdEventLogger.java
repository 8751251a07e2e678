/*
 * Turns MAX ad callbacks into tracking calls for several analytics services. Each event enters
 * through onAdEvent, which first shortens the ad's network name with mapNetwork. It then passes
 * the ad's fields to AdsTracker.logAd and hands placement, event name and short network name to
 * sendEvent. sendEvent joins placement and event name into one event string for AdjustTracker and
 * CrashReporter. For one event name only, onAdEvent also builds a JSON revenue record and forwards
 * it to MediationInitializer. All members are static, and the only shared state is the log tag.
 */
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
    /**
     * Log tag read only by the fallback branch of mapNetwork; it is static but not final, so code
     * in the class could reassign it.
     */
    private static String TAG = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    // Maps a MAX network name to its short code; unknown names are logged and returned unchanged.
    public static String mapNetwork(String name) {
        // Ends as -1 unless a case both matches the hash and passes its equals check.
        int index;
        // Labeled block: a confirmed match leaves it with break lookup and so skips the index = -1
        // at its end, while a plain break only leaves the switch and falls through to that reset.
        lookup: {
            // Switching on hashCode first narrows the name to one candidate without comparing it
            // to every constant. The equals check inside each case is still needed because
            // different strings can share a hash. A null name throws NullPointerException here.
            switch (name.hashCode()) {
                // Every case below has the same shape. For example, a name hashing to -2118473762
                // that equals the decoded constant gets index 10, while a name with the same hash
                // but other text only breaks out of the switch and ends with index -1.
                case -2118473762:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -2101398755:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -2101048242:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -1911674237:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case -1841273621:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -1815097323:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1797095055:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1721428911:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1654014959:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1483680708:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -1449420461:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1275066445:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1207509743:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1164953351:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -885611305:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -795510179:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -792031545:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -646417621:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -513187163:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case 2336756:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 2390490:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 2424269:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 2581482:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 63078704:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 82545010:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 149942051:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 561774310:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 822154038:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1214795319:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case 1536087374:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1550256801:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 1553154373:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 2015979731:
                    if (name.equals(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                        index = 24;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached both when no hash matched and when a hash matched but its equals check
            // failed.
            index = -1;
        }
        // Second stage turns the index into the returned short code. Indices are not in hash
        // order, and some share one result, such as 0, 1 and 2, or 6 and 7.
        switch (index) {
            case 0:
            case 1:
            case 2:
                // Three different input names collapse to this one code.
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
            // Index -1 lands here: the name is written to the error log after a decoded prefix,
            // and the input itself is returned unchanged.
            default:
                Log.e(TAG, fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + name);
                return name;
        }
    }

    /**
     * Accepts an untyped ad and casts it to MaxAd; the cast makes the call bind to the MaxAd
     * overload instead of to itself. A non-MaxAd object throws ClassCastException, and null passes
     * the cast but fails at getNetworkName in the other overload.
     */
    public static void onAdEvent(String eventName, String placement, Object ad) {
        onAdEvent(eventName, placement, (MaxAd) ad);
    }

    /**
     * Expects a non-null ad. logAd and sendEvent run for every event, before and outside the try
     * block, so an exception from logAd reaches the caller while one from the revenue step below
     * does not.
     */
    public static void onAdEvent(String eventName, String placement, MaxAd ad) {
        // The short code from mapNetwork goes to logAd and sendEvent; the JSON record further down
        // uses the raw network name instead.
        String networkName = mapNetwork(ad.getNetworkName());
        // The ad unit ID is passed twice, in the third and eighth positions, along with the
        // revenue and the network's own placement.
        AdsTracker.logAd(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), placement, ad.getAdUnitId(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), eventName, ad.getRevenue(), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getAdUnitId(), networkName, ad.getNetworkPlacement());
        sendEvent(placement, eventName, networkName);
        try {
            // TextUtils.equals tolerates a null eventName, which simply does not match, so only
            // the one decoded event name builds a revenue record.
            if (TextUtils.equals(eventName, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
                // Holds placement, revenue, raw network name, format display name and ad unit ID,
                // plus two decoded fixed values; revenue is stored under two keys.
                JSONObject revenueJson = new JSONObject();
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), placement);
                // JSONObject.put rejects NaN or infinite doubles with JSONException, which the
                // catch below absorbs, so no record is forwarded in that case.
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getRevenue());
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getNetworkName());
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getFormat().getDisplayName());
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getAdUnitId());
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), ad.getRevenue());
                revenueJson.put(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""), fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                // Forwarded as serialized text rather than as the JSONObject itself.
                MediationInitializer.forwardEvent(revenueJson.toString());
            }
        } catch (Exception e) {
        }
    }

    private static void logEvent(String eventName, String props) {
    }

    /**
     * Fans one event out to three sinks, each called independently of the others.
     */
    private static void sendEvent(String placement, String eventName, String networkName) {
        // The placement is handed over as the props argument.
        logEvent(eventName, placement);
        // Example: placement p and event e give p, then the decoded separator, then e.
        String adEvent = placement + fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + eventName;
        // Each tracker call has its own try, so a failure in AdjustTracker still lets
        // CrashReporter run; failures are only printed as stack traces.
        try {
            AdjustTracker.trackEvent(adEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The context comes from V2SHtOs_origami.AdContext, and the short network code travels
            // as a separate argument rather than inside the event string.
            CrashReporter.logEvent(V2SHtOs_origami.AdContext.getContext(), adEvent, networkName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
