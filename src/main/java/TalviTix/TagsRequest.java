package TalviTix;

import java.util.List;

public class TagsRequest extends PeltaRo.GarraVio_2<TagsRequest.Data> {

    public TagsRequest() {
        type = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FensaRia.selvaRix_2("")
        public List<String> tags;
    }
}
