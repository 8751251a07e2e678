package TalviTix;

import java.util.List;

public class TagsRequest extends PeltaRo.Envelope<TagsRequest.Data> {

    public TagsRequest() {
        type = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.FieldKey("")
        public List<String> tags;
    }
}
