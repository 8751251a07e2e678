package com.appsflyer;

public class ConstantsOne {
    public static final String VALUE = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{}, "");
}
