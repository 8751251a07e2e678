/*
 * Keys EventBus groups subscribers by; a post reaches only listeners registered for the same
 * constant.
 */
package RHv6fFi_origami;

/**
 * Event types of the app event bus (version A).
 */
public enum EventType {
    yftHll8_origami,
    SLlTqPN_origami,
    nLDfBAZ_origami,
    YIl4mPz_origami,
    Ppzxqdd_origami,
    UAQXlvc_origami,
    L8evynS_origami,
    XAPH3tv_origami,
    STaOpCJ_origami
}
