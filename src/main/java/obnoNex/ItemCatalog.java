/*
 * Defines an item catalog response whose Wrapper payload holds one Info, which lists Item records.
 * Item judges its expiry against the server clock from BririMex.TimeSyncManager and counts as
 * equal to another Item by id alone. Info.merge folds another Info, and optionally a JSON object,
 * into the current one field by field.
 */
package obnoNex;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCatalog extends PeltaRo.Envelope<ItemCatalog.Wrapper> {
    public class Wrapper {
        @FensaRia.FieldKey("")
        public Info info;
    }
    public class Item{
        @FensaRia.FieldKey("")
        public String id;
        @FensaRia.FieldKey("")
        public String name;
        @FensaRia.FieldKey("")
        public String description;
        @FensaRia.FieldKey("")
        public int count;
        /*
        second
         */
        @FensaRia.FieldKey("")
        public int expireTime;


        /**
         * expireTime is in seconds, and 0 means no expiry. Otherwise the value is widened to long
         * before it is multiplied by 1000, because 1,700,000,000 times 1000 would overflow an int.
         * The item stays valid only while the result is strictly greater than the server time in
         * milliseconds.
         */
        public boolean isValid(){
            if (expireTime == 0 ){
                return true;
            }
            return  ((long)expireTime)* 1000 > BririMex.TimeSyncManager.getInstance().getServerTimeMillis();
        }

        /**
         * Equality and hashCode use only id, so Items with the same id but different counts are
         * equal, and two null ids are equal and both hash to 0.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Item item = (Item) o;
            return TextUtils.equals(item.id,id);
        }

        @Override
        public int hashCode() {
            return id!=null?id.hashCode():0;
        }
    }
    public  class Info{
        @FensaRia.FieldKey("")
        public String description;
        @FensaRia.FieldKey("")
        public List<Item> items;
        @FensaRia.FieldKey("")
        public int priority = Integer.MIN_VALUE;
        @FensaRia.FieldKey("")
        public float weight = 0;

        @FensaRia.FieldKey("")
        public float ratio = -1;


        @FensaRia.FieldKey("")
        public boolean enabled;

        /**
         * info must be non-null. items, priority, weight and ratio are taken from info only when
         * they are set, where MIN_VALUE, 0 and a negative value mean unset. This means a weight of
         * 0 is never merged in, and a priority of 3 merged with MIN_VALUE stays 3.
         */
        public void merge(Info info, JSONObject elements){
            if (info.items !=null){
                items = info.items;
            }
            if (info.priority != Integer.MIN_VALUE){
                priority = info.priority;
            }

            if (info.weight != 0){
                weight = info.weight;
            }

            // When elements is given, enabled takes the boolean read from it, and if that read
            // throws JSONException the trace is printed and enabled is left unchanged. When
            // elements is null, enabled can only change from false to true.
            if ( elements != null ){
                try {
                    boolean mute = elements.getBoolean(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    if ( mute != this.enabled ){
                        this.enabled = mute;
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

            }else{
                if (!this.enabled){
                    if ( info.enabled != this.enabled ){
                        this.enabled = info.enabled;
                    }
                }
            }

            if (info.ratio >= 0){
                this.ratio = info.ratio;
            }
        }
    }
}
