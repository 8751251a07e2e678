/*
 * Holds four string constants built by Decoder.decode when the class loads, and checks the running
 * package name against two fixed names.
 */
package galvaVo;

import android.content.Context;
import android.text.TextUtils;

public final class Constants {
    public static final String STRING_1 = fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
    public static final String STRING_2 = fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
    public static final String STRING_3 = fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");
    public static final String STRING_4 = fRDkEDc_origami.Decoder.decode(new byte[]{  }, "");

    public static boolean isValidPackage(Context context) {
        // TextUtils.equals does not throw on null, so a null package name just gives false.
        return TextUtils.equals(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""),context.getPackageName()) || TextUtils.equals(fRDkEDc_origami.Decoder.decode(new byte[]{  }, ""),context.getPackageName());
    }
}
