package PeltaRo;

public class ClientMessageType
{
    public static final String ECHO = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
}
