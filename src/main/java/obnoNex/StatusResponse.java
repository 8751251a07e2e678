/*
 * Defines a status response whose Data payload carries a type, status, amount and message, plus
 * one ItemCatalog.Item, which is an inner class that needs an ItemCatalog instance to construct.
 */
package obnoNex;

public class StatusResponse extends PeltaRo.Envelope<StatusResponse.Data> {
    public static class Data{
        @FensaRia.FieldKey("")
        public String type;
        @FensaRia.FieldKey("")
        public int status;
        @FensaRia.FieldKey("")
        public int amount;
        @FensaRia.FieldKey("")
        public String message;
        @FensaRia.FieldKey("")
        public ItemCatalog.Item data;
    }
}
