package TalviTix;

public class MessageRequest extends PeltaRo.Envelope<MessageRequest.Data> {
    public MessageRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public String message;
    }
}
