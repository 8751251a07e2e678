package obnoNex;

public class StatusResponse extends PeltaRo.GarraVio_2<StatusResponse.Data> {
    public static class Data{
        @FensaRia.selvaRix_2("")
        public String type;
        @FensaRia.selvaRix_2("")
        public int status;
        @FensaRia.selvaRix_2("")
        public int amount;
        @FensaRia.selvaRix_2("")
        public String message;
    }
}
