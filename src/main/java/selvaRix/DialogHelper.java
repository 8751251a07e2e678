/*
 * Builds small UI feedback in code without layout resources: a loading dialog with a spinner and a
 * label, and a short toast. Both first check the activity lifecycle and skip showing when it is
 * finishing, or on API 17 and later when it is destroyed. createLoadingDialog returns the dialog
 * even when it was not shown, and the caller dismisses it.
 */
package selvaRix;

import SynoRix.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class DialogHelper {

    /** 创建加载弹框 */
    @SuppressLint("")
    public static Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);

        LinearLayout root = new LinearLayout(activity);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        root.setOrientation(LinearLayout.HORIZONTAL);
        rootParams.setMargins(0,0,0,0);
        root.setLayoutParams(rootParams);
        // Padding and margins are raw pixels, while the dialog width is converted from dp.
        root.setPadding(16,20,16,20);

        // 背景圆角
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8f);
        // Color.parseColor throws IllegalArgumentException if the string is not a recognised
        // color.
        bg.setColor(Color.parseColor(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
        root.setBackground(bg);

        // 圈圈
        ProgressBar pb = new ProgressBar(activity, null,
                android.R.attr.progressBarStyle);
        pb.setIndeterminate(true);

        LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        pb.setLayoutParams(pbParams);

        // 文本
        TextView tv = new TextView(activity);
        // A weight of 1 lets the label take the width left beside the spinner.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        );
        tvParams.gravity = Gravity.CENTER_VERTICAL;
        tvParams.leftMargin = 24;
        tv.setLayoutParams(tvParams);
        tv.setText(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

        root.addView(pb);
        root.addView(tv);

        dialog.setContentView(root);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window width to 280 dp converted to pixels; the height keeps its existing
        // attribute.
        lp.width = AppUtils.dpToPx(activity, 280);
        window.setAttributes(lp);
        // A transparent window background lets the rounded background's corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // isDestroyed exists only from API 17, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!(activity.isFinishing() || activity.isDestroyed())) {
                dialog.show();
            }
        } else {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }

        // Returned whether or not it was shown.
        return dialog;
    }

    /**
     * Uses the activity as the toast context, with the same lifecycle guard as the dialog.
     */
    public static void showToast(Activity activity, String message) {
        // 根据 API 版本选择合适的 Lifecycle 检查方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17+，可以使用 isDestroyed()
            if (activity.isFinishing() || activity.isDestroyed()) {
                return; // Activity 已销毁或正在销毁，直接返回
            }
        } else {
            // API < 17，只能检查 isFinishing()
            if (activity.isFinishing()) {
                return; // Activity 已销毁或正在销毁，直接返回
            }
        }
        // Activity 仍处于活动状态，安全显示 Toast
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
