package IVDs4yr_origami;

/**
 * Base of the request parameters sent over the socket (serialised by Gson with the subclass's fields).
 */
public class fRDkEDc_origami_2
{
}
