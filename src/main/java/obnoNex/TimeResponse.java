/*
 * Defines a time response whose Data payload carries a single int time value.
 */
package obnoNex;

/**
 * 时间
 */
public class TimeResponse extends PeltaRo.Envelope<TimeResponse.Data> {
    public static class Data{
        @FensaRia.FieldKey("")
        public int time;
    }
}
