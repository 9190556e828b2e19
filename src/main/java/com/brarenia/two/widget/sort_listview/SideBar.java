/*
 * Draws the index letters in equal cells from top to bottom and handles every touch itself in
 * dispatchTouchEvent. The index of the touched cell is kept in choose, which onDraw uses to
 * highlight that letter. The same index picks the text passed to the listener and to the text
 * view.
 */
package com.brarenia.two.widget.sort_listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z (and #) index down the side of a sorted list. Touching or sliding over it reports the
 * letter under the finger once per change; the letter is also shown in the text view set with
 * setTextView, which hides again when the finger lifts.
 */
public class SideBar extends View {

    /**
     * The order here is the drawing order from top to bottom, and these strings are what the
     * listener receives.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener l) {
        listener = l;
    }

    /** The view that shows the touched letter large (over the list). */
    public void setTextView(TextView dialog) {
        textDialog = dialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.WHITE : Color.rgb(0x33, 0x65, 0xC0));
            paint.setFakeBoldText(i == choose);
            // Centres each letter vertically in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The touch's fraction of the height is scaled to the 27 cells: height 540 and y 100 give
        // 5, the letter F; touches below the view give 27 or more, and the range check below skips
        // them.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A lifted or cancelled finger clears the highlight and hides the text view without
        // telling the listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        setBackgroundColor(0x40000000);
        // Only a change of cell is reported, so sliding within one letter does not repeat the
        // callback.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        // super.dispatchTouchEvent is never called and true is always returned, so this view keeps
        // the whole gesture and its onTouchEvent and touch listeners never run.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
