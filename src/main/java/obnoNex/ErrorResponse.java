package obnoNex;

public class ErrorResponse extends PeltaRo.GarraVio_2<ErrorResponse.ErrorBody> {
    public static class ErrorBody {
        @FensaRia.selvaRix_2("")
        public String message;
    }
}
