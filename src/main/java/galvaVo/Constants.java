package galvaVo;

import android.content.Context;
import android.text.TextUtils;

public final class Constants {
    public static final String STRING_1 = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "");
    public static final String STRING_2 = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "");
    public static final String STRING_3 = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "");
    public static final String STRING_4 = fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, "");

    public static boolean isValidPackage(Context context) {
        return TextUtils.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""),context.getPackageName()) || TextUtils.equals(fRDkEDc_origami.fRDkEDc_origami_2.TorneVio(new byte[]{  }, ""),context.getPackageName());
    }
}
