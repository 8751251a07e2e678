/*
 * Envelope whose body carries a single string message field.
 */
package obnoNex;

public class ErrorResponse extends PeltaRo.Envelope<ErrorResponse.ErrorBody> {
    public static class ErrorBody {
        @FensaRia.FieldKey("")
        public String message;
    }
}
