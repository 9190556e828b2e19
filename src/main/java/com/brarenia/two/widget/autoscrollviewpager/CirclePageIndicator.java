/*
 * Draws one dot per page of a ViewPager and moves a filled dot as the pager turns, listening to
 * the pager as its OnPageChangeListener. setViewPager hooks the pager and reads its current item.
 * After that, onPageScrolled keeps currentPage and pageOffset for a dot that slides with the
 * swipe, while onPageSelected keeps snapPage for a dot that jumps. getPageCount and
 * toIndicatorPage are the hooks a subclass overrides to map many pager positions onto fewer dots.
 * onMeasure and onDraw share one geometry: dots of the given radius with centres three radii
 * apart.
 */
package com.brarenia.two.widget.autoscrollviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a pager, one per page, the current page's dot filled. With snap on, the
 * filled dot jumps when a page settles; otherwise it follows the swipe.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float radius;
    private boolean centered;
    private boolean snap;
    private int currentPage;
    private int snapPage;
    /**
     * Fraction of the way from currentPage towards the next page during a swipe, as reported by
     * onPageScrolled.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x88FFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Transparent and zero wide, so onDraw draws no outline until setStrokeWidth gives it a
        // width.
        strokePaint.setColor(0x00000000);
        strokePaint.setStrokeWidth(0);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaches from the previous pager so its turns no longer move these dots.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        // Mapped through toIndicatorPage, so a subclass must set up whatever that mapping reads
        // before this call.
        currentPage = toIndicatorPage(viewPager.getCurrentItem());
        snapPage = currentPage;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    /** Centres the row of dots in the view (otherwise it starts at the left). */
    public void setCentered() {
        centered = true;
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    /** Rings every dot with a one-pixel-per-dp outline in the fill colour. */
    public void setStrokeWidth() {
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        strokePaint.setColor(fillPaint.getColor());
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // The measured size depends on the radius, so the view is measured again.
        requestLayout();
        invalidate();
    }

    /** The number of dots. */
    protected int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    /** The dot of a pager position. */
    protected int toIndicatorPage(int position) {
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float stroke = strokePaint.getStrokeWidth();
        // Width of count dots plus one radius of gap between neighbours, plus the stroke; 4 dots
        // of radius 6 give 48 + 18 = 66 pixels before padding, stroke and the extra pixel.
        int wantedWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
                + Math.max(0, count - 1) * radius + stroke + 1);
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 1);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // left is the centre of the first dot, not its edge.
        float spacing = 3 * radius;
        float left = getPaddingLeft() + radius + strokePaint.getStrokeWidth() / 2;
        if (centered) {
            float rowWidth = (count - 1) * spacing + 2 * radius;
            // Splits the free width evenly on both sides: width 100, no padding and 3 dots of
            // radius 4 give a row 32 wide, so the first centre is at 34 + 4 = 38 and the others
            // are at 50 and 62.
            left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        }
        float cy = getPaddingTop() + radius + strokePaint.getStrokeWidth() / 2;
        for (int i = 0; i < count; i++) {
            float cx = left + i * spacing;
            canvas.drawCircle(cx, cy, radius, pagePaint);
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
        float fillX = left + (snap ? snapPage : currentPage + pageOffset) * spacing;
        // On the last dot a positive offset would slide the fill past the row, as when an endless
        // banner wraps to its first page, so the fill is held on the last dot.
        if (!snap && currentPage == count - 1 && pageOffset > 0) {
            fillX = left + currentPage * spacing;
        }
        canvas.drawCircle(fillX, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = toIndicatorPage(position);
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, onPageScrolled normally moves the dot; it is moved here only when no swipe
        // offset is pending, as when the page was set without scrolling.
        if (snap || pageOffset == 0) {
            currentPage = toIndicatorPage(position);
        }
        snapPage = toIndicatorPage(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
