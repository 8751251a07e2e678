/*
 * Keys by which the bus groups listeners; a post reaches only the listeners subscribed to the same
 * constant.
 */
package sez2EHk_origami;

/**
 * Event types of the app event bus (version B).
 */
public enum EventType {
    VfpBwff_origami,
    Pl6Brkr_origami,
    FgKWZiK_origami,
    pqhFIwx_origami,
    yZD3weD_origami,
    krGjXEs_origami,
    GXwyiK2_origami,
    T3yFgxY_origami,
    K8TSXw4_origami,
    QkNBGWM_origami
}
