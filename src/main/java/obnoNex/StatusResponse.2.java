package obnoNex;

public class StatusResponse extends PeltaRo.GarraVio_2<StatusResponse.StatusBody> {
    public static class StatusBody {
        @FensaRia.selvaRix_2("")
        public ITZkAFn_origami_2.TorneVio_2 data;
        @FensaRia.selvaRix_2("")
        public int status;
    }
}
