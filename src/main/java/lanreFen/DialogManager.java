/*
 * Shows at most one alert dialog at a time over the activity held by GarraVio_2 and handles its
 * button and cancel events. showDialog first checks a gate flag, the cancelled state, the activity
 * and whether a dialog is already on screen. It then builds a dialog whose positive button calls
 * openLink, and whose neutral button or cancel ends the process when exitOnDismiss is true. The
 * single shared instance keeps the last created dialog in a field so later calls can detect one
 * still showing.
 */
package lanreFen;

import TorsaNix.GarraVio_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppState;

import SynoRix.DeviceInfo;
import veldaTro.AppUtils;
import fRDkEDc_origami.Decoder;

public class DialogManager
{
    /**
     * Created eagerly; the private constructor forces callers through getInstance, so every caller
     * shares the same dialog fields and cancelled state.
     */
    private final static DialogManager INSTANCE = new DialogManager();
    /**
     * Last dialog built by the platform builder branch. It is only tested with isShowing and is
     * never reset to null after dismissal.
     */
    private Dialog alertDialog = null;
    private AppCompatDialog appCompatDialog = null;
    // Set once a non-exiting dialog is cancelled; no further dialogs are shown afterwards.
    private boolean cancelled = false;

    public static DialogManager getInstance()
    {
        return INSTANCE;
    }

    private DialogManager()
    {
    }

    /**
     * Picks one target in order. A non-empty marketPackage goes to AppUtils.openWithFallback;
     * otherwise a non-empty url is started as an Intent with a decoded action; otherwise the app's
     * own package name goes to openWithFallback. Any exception, such as no activity able to handle
     * the intent, is printed and swallowed, so a button tap cannot crash the app.
     */
    private void openLink(Activity activity, String marketPackage, String url)
    {
        try
        {
            if (!TextUtils.isEmpty(marketPackage))
            {
                AppUtils.openWithFallback(activity, marketPackage, SdkFacade.getInstance().getSdkId());
            }
            else if (!TextUtils.isEmpty(url))
            {
                activity.startActivity(new Intent(Decoder.decode(new byte[]{}, ""),
                                                  Uri.parse(url)));
            }
            else
            {
                AppUtils.openWithFallback(activity, DeviceInfo.getPackageName(AppState.getContext()), SdkFacade.getInstance().getSdkId());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Calls are dropped rather than queued. The method returns silently when the gate flag is off,
     * after a non-exiting cancel, when the activity is null or destroyed, or while an earlier
     * dialog is still showing.
     */
    public void showDialog(final String text, final boolean exitOnDismiss, final String marketPackage, final String url)
    {
        if (!GarraVio_2.getInstance().flag)
        {
            return;
        }
        if (cancelled)
        {
            return;
        }
        String message = text;
        // TextUtils.isEmpty is true for both null and "", so either is replaced by a decoded
        // default message.
        if (TextUtils.isEmpty(text))
        {
            message = Decoder.decode(new byte[]{}, "");
        }
        final Activity activity = GarraVio_2.getInstance().getActivity();
        // A destroyed activity cannot host a new window, so the call is skipped instead of
        // building a dialog that would fail on show.
        if (activity == null || activity.isDestroyed())
        {
            return;
        }
        if (activity instanceof Activity)
        {
            // Both fields are checked, so a dialog built by either builder blocks a second one.
            if (alertDialog != null && alertDialog.isShowing())
            {
                return;
            }
            if (appCompatDialog != null && appCompatDialog.isShowing())
            {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setPositiveButton(Decoder.decode(new byte[]{}, ""),
                                      new DialogInterface.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which)
                                          {
                                              openLink(activity, marketPackage, url);
                                          }
                                      });
            builder.setNeutralButton(Decoder.decode(new byte[]{}, ""),
                                     new DialogInterface.OnClickListener()
                                     {
                                         @Override
                                         public void onClick(DialogInterface dialog, int which)
                                         {
                                             // Tapping this button does not trigger the cancel
                                             // listener, so cancelled stays false and a later
                                             // showDialog can still show a dialog. With
                                             // exitOnDismiss, System.exit(0) ends the whole
                                             // process at once.
                                             if (exitOnDismiss)
                                             {
                                                 System.exit(0);
                                             }
                                         }
                                     });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    // Cancel (for example, the back key) without exit sets cancelled, which blocks
                    // every later showDialog until the process restarts.
                    if (exitOnDismiss)
                    {
                        System.exit(0);
                    }
                    else
                    {
                        cancelled = true;
                    }
                }
            });
            // Stored before show so that the isShowing checks above see it on the next call.
            alertDialog = builder.create();
            alertDialog.show();
        }
        else
        {
            // Uses the same message, buttons and listeners as the branch above, built with the
            // androidx builder; the result is kept in appCompatDialog instead.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setPositiveButton(Decoder.decode(new byte[]{}, ""),
                                      new DialogInterface.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which)
                                          {
                                              openLink(activity, marketPackage, url);
                                          }
                                      });
            builder.setNeutralButton(Decoder.decode(new byte[]{}, ""),
                                     new DialogInterface.OnClickListener()
                                     {
                                         @Override
                                         public void onClick(DialogInterface dialog, int which)
                                         {
                                             if (exitOnDismiss)
                                             {
                                                 System.exit(0);
                                             }
                                         }
                                     });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    if (exitOnDismiss)
                    {
                        System.exit(0);
                    }
                    else
                    {
                        cancelled = true;
                    }
                }
            });
            appCompatDialog = builder.create();
            appCompatDialog.show();
        }
    }
}
