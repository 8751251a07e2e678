/*
 * Binds selvaRix_2 to Timing, whose only field is the FieldKey-annotated long expiresAt.
 */
package privaVio;

public class Timed extends IVDs4yr_origami.selvaRix_2<Timed.Timing> {
    public class Timing {
        @FensaRia.FieldKey(
            ""
        )
        public long expiresAt;
    }
}
