package TalviTix;

public class AppInfoRequest extends PeltaRo.Envelope<AppInfoRequest.Data> {

    public AppInfoRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String appName;

        @FensaRia.FieldKey("")
        public String packageName;

        @FensaRia.FieldKey("")
        public String versionName;
    }
}
