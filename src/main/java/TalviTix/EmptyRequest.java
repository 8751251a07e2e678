package TalviTix;

public class EmptyRequest extends PeltaRo.Envelope<EmptyRequest.Data> {

    public EmptyRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        
    }
}
