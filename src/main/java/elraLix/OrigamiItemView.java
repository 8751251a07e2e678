/*
 * Builds a tile for one ad, showing its image and, when present, a single-line black title over
 * the image's bottom edge. All layout work happens once, in the four-argument constructor, from
 * the given item and size. The one-argument constructor leaves the item null, so nothing is added.
 */
package elraLix;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OrigamiItemView extends RelativeLayout {
    private OrigamiAd item;
    private int width;
    private int height;

    public OrigamiItemView(Context context) {
        super(context);
    }

    public OrigamiItemView(Context context, OrigamiAd item, int width, int height) {
        super(context);
        this.item = item;
        this.width = width;
        this.height = height;
        buildLayout(context);
    }

    /**
     * Does nothing when item is null; otherwise adds the image first, because the title's
     * ALIGN_BOTTOM rule refers to the image's generated id.
     */
    private void buildLayout(Context context) {
        if (item != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Picks the centering rule from the aspect of the given size: wider than tall centers
            // horizontally, taller than wide centers vertically, and a square size centers in both
            // directions.
            if (this.width > this.height) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
            } else if (this.width < this.height) {
                params.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);
            }

            ImageView ivIcon = new ImageView(context);
            ivIcon.setId(View.generateViewId());
            // An empty or null image URL skips the load, so the image view stays blank but is
            // still added and still anchors the title.
            if (!TextUtils.isEmpty(item.imageUrl)) {
                com.bumptech.glide.Glide.with(context).load(item.imageUrl).into(ivIcon);
            }
            addView(ivIcon, params);
            if (!TextUtils.isEmpty(item.title)) {
                RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                rlparams.addRule(RelativeLayout.ALIGN_BOTTOM, ivIcon.getId());
                rlparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                // Lift the title onto the bottom edge of the vertically centered square image
                if (this.width < this.height) {
                    // Example: width 200 and height 300 give a bottom margin of (300 - 200) / 2 =
                    // 50. Wide or square sizes keep a zero margin.
                    rlparams.bottomMargin = ((this.height - this.width) / 2);
                }
                TextView tvTitle = new TextView(context);
                tvTitle.setSingleLine(true);
                // The ellipsize mode is the TruncateAt constant whose name is the decoded string;
                // Enum.valueOf throws IllegalArgumentException if that string names no constant.
                tvTitle.setEllipsize(TextUtils.TruncateAt.valueOf(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")));
                tvTitle.setTextColor(Color.BLACK);
                tvTitle.setText(item.title);
                addView(tvTitle, rlparams);
            }

        }
    }
}
