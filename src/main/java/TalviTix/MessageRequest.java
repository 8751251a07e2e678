package TalviTix;

public class MessageRequest extends PeltaRo.GarraVio_2<MessageRequest.Data> {
    public MessageRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public String message;
    }
}
