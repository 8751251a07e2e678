/*
 * Holds the client-side ECHO message type name, decoded once when the class is initialized.
 */
package PeltaRo;

public class ClientMessageType
{
    public static final String ECHO = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
}
