/*
 * Shows an ad page full screen: a header bar on top and a WebView below that loads the item's URL,
 * with links under certain prefixes handed to other apps through an Intent. For one reward type,
 * the header also holds a claim button, a progress bar and a status text. These are driven by a
 * CountDownTimer that fills the bar over durationSeconds, then marks the reward ready and notifies
 * the listener. The host registers a Listener with setH5Listener and starts the countdown with
 * startCountDown or restart. The host stops the countdown with cancelCountDown. Back-key handling
 * and the header icon both report closing through the same listener.
 */
package elraLix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.game.R;

public class OrigamiWebView extends LinearLayout {

    private WebView webView;
    private ProgressBar progressBar;
    private TextView rewardText;
    private OrigamiAd item;
    private CountDownTimer countDownTimer;
    Listener listener;
    /**
     * Set only when a countdown finishes and cleared by restart. Until it is set, taps on the
     * reward row are ignored.
     */
    private boolean rewardReady = false;

    public OrigamiWebView(Context context) {
        super(context);
    }

    /**
     * The item must be non-null, because init and buildHeader read its fields unconditionally. Its
     * url defaults to an empty string rather than null.
     */
    public OrigamiWebView(Context context, OrigamiAd item) {
        super(context);
        this.item = item;
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // The header is added before the WebView, so in this vertical layout it sits above the
        // page.
        buildHeader(context);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        addView(webView, params);

        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    if (!TextUtils.isEmpty(url) && (url.startsWith(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) || url.startsWith(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) || url.startsWith(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")))) {
                        Intent intent = new Intent(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(item.url);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so each press acts once. Back with history steps
                // back and consumes the key. Back without history falls through the switch to the
                // check below, which reports a close. Returning false lets the key continue to
                // other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                        default:
                            break;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) onClose();
                }

                return false;
            }
        });

    }

    /**
     * The null check covers views built with the one-argument constructor, which never creates a
     * WebView.
     */
    public void reloadWebView() {

        if (webView != null) {
            webView.reload();
        }

    }

    private void buildHeader(final Context context) {
        // The header is 153 dp tall when the reward type matches the decoded value, and 63 dp
        // otherwise. The same comparison decides whether the reward row is built.
        int height = TextUtils.equals(item.rewardType, fRDkEDc_origami.Decoder.decode(new byte[]{}, "")) ? dp(context, 153) : dp(context, 63);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);

        RelativeLayout topView = new RelativeLayout(context);
        topView.setBackgroundColor(Color.parseColor(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
        addView(topView, params);

        RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rparams.leftMargin = dp(context, 10);
        rparams.topMargin = dp(context, 10);

        ImageView ivTop = new ImageView(context);
        ivTop.setImageResource(R.drawable.origamitop1);
        // Tapping the top-left icon reports a close through the listener.
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        topView.addView(ivTop, rparams);

        rparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rparams.topMargin = dp(context, 15);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setGravity(Gravity.CENTER);
        topView.addView(tvTitle, rparams);

        // Reward row: claim button, countdown progress bar and status text
        if (TextUtils.equals(item.rewardType, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            rparams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rparams.topMargin = dp(context, 60);
            // The whole row is the click target, so taps anywhere on it act only once rewardReady
            // is true.
            ConstraintLayout rewardView = new ConstraintLayout(context);
            topView.addView(rewardView, rparams);
            rewardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rewardReady) {
                        onRewardClick();
                    }
                }
            });
            ConstraintLayout.LayoutParams clparams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            clparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            clparams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            clparams.rightMargin = dp(context, 10);
            ImageView ivReward = new ImageView(context);
            ivReward.setId(View.generateViewId());
            ivReward.setImageResource(R.drawable.origamitop3);
            rewardView.addView(ivReward, clparams);
            // A width of 0 with both left and right constraints stretches the bar from 40 dp past
            // the parent's left edge to 10 dp before the reward image.
            clparams = new ConstraintLayout.LayoutParams(0, dp(context, 15));
            clparams.leftMargin = dp(context, 40);
            clparams.rightMargin = dp(context, 10);
            clparams.topToTop = ivReward.getId();
            clparams.bottomToBottom = ivReward.getId();
            clparams.rightToLeft = ivReward.getId();
            clparams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setId(View.generateViewId());
            // The bar's maximum is counted in milliseconds, for example 30 seconds gives 30000, so
            // it matches the elapsed value set in onTick. With a duration of zero or less, the bar
            // keeps its default maximum.
            if (item.durationSeconds > 0) {
                progressBar.setMax((int) (item.durationSeconds * 1000));
            }
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.origamiprogress1, null));
            rewardView.addView(progressBar, clparams);

            clparams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            clparams.leftToLeft = progressBar.getId();
            clparams.rightToRight = progressBar.getId();
            clparams.topToBottom = progressBar.getId();
            clparams.topMargin = dp(context, 10);
            rewardText = new TextView(context);
            rewardText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rewardText.setTextColor(Color.WHITE);
            // The status text is the decoded prefix, the duration in seconds and the decoded
            // suffix, joined in that order.
            rewardText.setText(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + item.durationSeconds + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
            rewardView.addView(rewardText, clparams);
        }
    }

    /**
     * Converts dp to pixels with rounding. For example, a density of 2.75 and 10 dp give 27.5 +
     * 0.5 = 28 pixels.
     */
    private int dp(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Clears the ready flag first, so the old state cannot be claimed. It then cancels any running
     * timer, so two timers cannot drive the bar. It restores the initial status text and starts a
     * fresh countdown. The bar's position is rewritten by the new timer's first tick.
     */
    public void restart() {
        rewardReady = false;
        cancelCountDown();
        if (rewardText != null)
            rewardText.setText(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + item.durationSeconds + fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
        startCountDown();
    }

    /**
     * Starts a timer only when the duration is positive and the reward type matches. Otherwise it
     * does nothing, and rewardReady never becomes true. It ticks every 50 ms, and each call
     * replaces the stored timer reference.
     */
    void startCountDown() {

        if (item.durationSeconds > 0 && TextUtils.equals(item.rewardType, fRDkEDc_origami.Decoder.decode(new byte[]{}, ""))) {
            countDownTimer = new CountDownTimer(item.durationSeconds * 1000, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed milliseconds. For example, a 30-second duration with 12000 ms left
                    // gives 18000.
                    final int finished = (int) (item.durationSeconds * 1000 - millisUntilFinished);

                    if (progressBar != null) {
                        progressBar.setProgress(finished);
                    }
                }

                @Override
                public void onFinish() {

                    if (rewardText != null) {
                        rewardText.setText(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));
                    }

                    if (progressBar != null) {
                        // The bar is forced to full, because the last tick may arrive before the
                        // exact end.
                        progressBar.setProgress(progressBar.getMax());
                    }
                    // The flag is set before the listener is notified, so claim taps work from
                    // then on.
                    rewardReady = true;
                    onReward();
                }
            }.start();
        }

    }

    /**
     * Holds a single listener; each call replaces the previous one. With null, every event is
     * dropped.
     */
    public void setH5Listener(Listener listener) {
        this.listener = listener;
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onRewardClick() {
        if (listener != null) {
            listener.onRewardClick();
        }
    }

    /**
     * Nulling the reference makes repeated calls harmless. A CountDownTimer keeps firing until it
     * is cancelled.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * onClose comes from the header icon or from back with no history. onReward fires once per
     * finished countdown. onRewardClick fires for taps on the reward row after it is ready.
     */
    public interface Listener {

        void onClose();

        void onReward();

        void onRewardClick();
    }

}
