package TalviTix;

import java.util.List;

public class IntListRequest extends PeltaRo.Envelope<IntListRequest.Data> {

    public IntListRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public List<Integer> values;
    }
}
