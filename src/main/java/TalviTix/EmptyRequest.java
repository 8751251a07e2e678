package TalviTix;

public class EmptyRequest extends PeltaRo.Envelope<EmptyRequest.Data> {

    public EmptyRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        
    }
}
