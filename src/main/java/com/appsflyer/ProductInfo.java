/*
 * Holds one purchasable product as four public strings, each tagged with a FensaRia.FieldKey
 * annotation.
 */
package com.appsflyer;

/**
 * One product offered for purchase (id, price text, title, type), as sent to the game.
 */
public class ProductInfo {
    @FensaRia.FieldKey("")
    public String id;
    @FensaRia.FieldKey("")
    public String gcDHCDi_origami;
    @FensaRia.FieldKey("")
    public String s4TpM1i_origami;
    @FensaRia.FieldKey("")
    public String type;
}
