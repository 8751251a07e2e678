package TalviTix;

public class AppInfoRequest extends PeltaRo.GarraVio_2<AppInfoRequest.Data> {

    public AppInfoRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String appName;

        @FensaRia.selvaRix_2("")
        public String packageName;

        @FensaRia.selvaRix_2("")
        public String versionName;
    }
}
