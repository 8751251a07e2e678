package TalviTix;

import java.util.List;
import java.util.Map;

public class ProfileRequest extends PeltaRo.GarraVio_2<ProfileRequest.Data> {

    public static String defaultValue = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");

    public ProfileRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public List<String> tags;
        
        @FensaRia.selvaRix_2("")
        public Flags flags;
        
        @FensaRia.selvaRix_2("")
        public boolean active;
        @FensaRia.selvaRix_2("")
        public int level;
        @FensaRia.selvaRix_2("")
        public String title;
        @FensaRia.selvaRix_2("")
        public String subtitle=fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{},"");
        @FensaRia.selvaRix_2("")
        public List<String> labels;
        
        @FensaRia.selvaRix_2("")
        public Info info=new Info();
        @FensaRia.selvaRix_2("")
        public Details details=new Details();
        @FensaRia.selvaRix_2("")
        public String source;
        @FensaRia.selvaRix_2("")
        public int retries;
       
        @FensaRia.selvaRix_2("")
        public boolean verified;
       
        @FensaRia.selvaRix_2("")
        public boolean locked;
    }

    public static class Flags {
        @FensaRia.selvaRix_2("")
        public boolean enabled;
        @FensaRia.selvaRix_2("")
        public String token;
    }

    public static class Details {
        @FensaRia.selvaRix_2("")
        public Map<String, String> attributes;
        @FensaRia.selvaRix_2("")
        public String phone;
        @FensaRia.selvaRix_2("")
        public int age;
        @FensaRia.selvaRix_2("")
        public String firstName;
        @FensaRia.selvaRix_2("")
        public String lastName;
       
        @FensaRia.selvaRix_2("")
        public String token;
        @FensaRia.selvaRix_2("")
        public String avatarUrl;
    }

    public static class Info {
        @FensaRia.selvaRix_2("")
        public String osName;
        @FensaRia.selvaRix_2("")
        public String osVersion;
        @FensaRia.selvaRix_2("")
        public String brand;
        @FensaRia.selvaRix_2("")
        public String model;
        @FensaRia.selvaRix_2("")
        public int sdkVersion;
        @FensaRia.selvaRix_2("")
        public int major;
        @FensaRia.selvaRix_2("")
        public String carrier;
        @FensaRia.selvaRix_2("")
        public String network;
        @FensaRia.selvaRix_2("")
        public String language;
        @FensaRia.selvaRix_2("")
        public String locale;
        @FensaRia.selvaRix_2("")
        public String deviceId;
        @FensaRia.selvaRix_2("")
        public int screenWidth;
        @FensaRia.selvaRix_2("")
        public int screenHeight;
        @FensaRia.selvaRix_2("")
        public String timezone;
    }
}
