package IVDs4yr_origami;

/**
 * Base of the answers received over the socket.
 */
public class selvaRix_2<T>
{
    @FensaRia.FieldKey("")
    public int Y6UFFSm_origami;		// 0 = success

    @FensaRia.FieldKey("")
    public String message;

    @FensaRia.FieldKey("")
    public T data;
}
