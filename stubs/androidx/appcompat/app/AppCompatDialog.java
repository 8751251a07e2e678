// Stand-in for androidx.appcompat.app.AppCompatDialog (AppCompat, ships only as an AAR): a platform Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        // Applies no AppCompat theme or delegate, unlike AppCompat's constructor.
        super(context);
    }
}
