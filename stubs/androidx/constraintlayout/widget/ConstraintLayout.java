// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (ConstraintLayout 2.x, ships only as an AAR):
// only the members elraLix/OrigamiWebView calls. It lays its children out by their left/top/right/bottom
// constraints to the parent or to sibling views (ids), with margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : childWidthSpec;
            child.measure(widthSpec, heightSpec);
            // Children's heights are summed as if stacked, unlike ConstraintLayout, which sizes
            // itself from the solved constraints.
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.leftToLeft == LayoutParams.PARENT_ID ? lp.leftMargin : edge(lp.leftToLeft, true, 0) + lp.leftMargin;
            int right = lp.rightToRight == LayoutParams.PARENT_ID ? parentWidth - lp.rightMargin
                    : lp.rightToRight != LayoutParams.UNSET ? edge(lp.rightToRight, false, parentWidth) - lp.rightMargin
                    : lp.rightToLeft != LayoutParams.UNSET ? edge(lp.rightToLeft, true, parentWidth) - lp.rightMargin
                    : left + child.getMeasuredWidth();
            if (lp.width == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, right - left), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            } else if (lp.leftToLeft == LayoutParams.UNSET) {
                left = right - child.getMeasuredWidth();
            } else {
                // With both sides set, the child is centred with no bias, and a child wider than
                // the space starts at the left edge, whereas ConstraintLayout centres it over both
                // edges.
                left = left + Math.max(0, (right - left - child.getMeasuredWidth()) / 2);
            }
            int top = lp.topMargin;
            if (lp.topToBottom != LayoutParams.UNSET) {
                View anchor = findViewById(lp.topToBottom);
                top = (anchor != null ? anchor.getBottom() : 0) + lp.topMargin;
            } else if (lp.topToTop != LayoutParams.UNSET && lp.topToTop != LayoutParams.PARENT_ID) {
                View anchor = findViewById(lp.topToTop);
                // A topToTop sibling centres the child vertically on that sibling, and
                // bottomToBottom is never read, unlike ConstraintLayout, where topToTop alone
                // aligns the top edges.
                top = anchor != null ? anchor.getTop() + (anchor.getHeight() - child.getMeasuredHeight()) / 2 : top;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private int edge(int id, boolean leftEdge, int fallback) {
        View anchor = findViewById(id);
        if (anchor == null) {
            return fallback;
        }
        return leftEdge ? anchor.getLeft() : anchor.getRight();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        private static final int UNSET = -1;

        public int leftToLeft = UNSET;
        public int rightToRight = UNSET;
        public int rightToLeft = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToBottom = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
