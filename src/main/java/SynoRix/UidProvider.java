package SynoRix;

public class UidProvider {

    public static String getUid() {
        return GarraVio_2.getByKey(drariRen_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[] { }, ""), "");
    }

    public static long getUidLong() {
        return GarraVio_2.getByKey(drariRen_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[] { }, ""), -1L);
    }

    public static String getUidValue() {
        return GarraVio_2.getByKey(drariRen_2.getContext(), fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[] { }, ""), "");
    }

}
