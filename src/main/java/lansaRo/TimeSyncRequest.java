package lansaRo;

/**
 * Request type with no fields of its own; all content comes from its base class.
 */
public class TimeSyncRequest extends IVDs4yr_origami.fRDkEDc_origami_2 {
}
