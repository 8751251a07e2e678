package obnoNex;

/**
 * 时间
 */
public class TimeResponse extends PeltaRo.GarraVio_2<TimeResponse.Data> {
    public static class Data{
        @FensaRia.selvaRix_2("")
        public int time;
    }
}
