package TalviTix;

import java.util.List;
import java.util.Map;

public class ProfileRequest extends PeltaRo.Envelope<ProfileRequest.Data> {

    public static String defaultValue = fRDkEDc_origami.Decoder.decode(new byte[]{},"");

    public ProfileRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public List<String> tags;
        
        @FensaRia.FieldKey("")
        public Flags flags;
        
        @FensaRia.FieldKey("")
        public boolean active;
        @FensaRia.FieldKey("")
        public int level;
        @FensaRia.FieldKey("")
        public String title;
        @FensaRia.FieldKey("")
        public String subtitle=fRDkEDc_origami.Decoder.decode(new byte[]{},"");
        @FensaRia.FieldKey("")
        public List<String> labels;
        
        @FensaRia.FieldKey("")
        public Info info=new Info();
        @FensaRia.FieldKey("")
        public Details details=new Details();
        @FensaRia.FieldKey("")
        public String source;
        @FensaRia.FieldKey("")
        public int retries;
       
        @FensaRia.FieldKey("")
        public boolean verified;
       
        @FensaRia.FieldKey("")
        public boolean locked;
    }

    public static class Flags {
        @FensaRia.FieldKey("")
        public boolean enabled;
        @FensaRia.FieldKey("")
        public String token;
    }

    public static class Details {
        @FensaRia.FieldKey("")
        public Map<String, String> attributes;
        @FensaRia.FieldKey("")
        public String phone;
        @FensaRia.FieldKey("")
        public int age;
        @FensaRia.FieldKey("")
        public String firstName;
        @FensaRia.FieldKey("")
        public String lastName;
       
        @FensaRia.FieldKey("")
        public String token;
        @FensaRia.FieldKey("")
        public String avatarUrl;
    }

    public static class Info {
        @FensaRia.FieldKey("")
        public String osName;
        @FensaRia.FieldKey("")
        public String osVersion;
        @FensaRia.FieldKey("")
        public String brand;
        @FensaRia.FieldKey("")
        public String model;
        @FensaRia.FieldKey("")
        public int sdkVersion;
        @FensaRia.FieldKey("")
        public int major;
        @FensaRia.FieldKey("")
        public String carrier;
        @FensaRia.FieldKey("")
        public String network;
        @FensaRia.FieldKey("")
        public String language;
        @FensaRia.FieldKey("")
        public String locale;
        @FensaRia.FieldKey("")
        public String deviceId;
        @FensaRia.FieldKey("")
        public int screenWidth;
        @FensaRia.FieldKey("")
        public int screenHeight;
        @FensaRia.FieldKey("")
        public String timezone;
    }
}
