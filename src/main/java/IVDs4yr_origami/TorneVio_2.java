package IVDs4yr_origami;

/**
 * One message received over the socket: its raw text and the event/request it belongs to.
 */
public class TorneVio_2
{
    public String CRBNDDp_origami;		// raw payload text

    public String ciras5r_origami;		// event or request name
}
