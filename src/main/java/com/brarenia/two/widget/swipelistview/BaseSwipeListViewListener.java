package com.brarenia.two.widget.swipelistview;

/**
 * What a SwipeListView tells: a row opened by a swipe, a tap on an open row's uncovered back part,
 * and the start, changes and end of the list's multiple-choice mode. Each does nothing here; a
 * listener overrides what it needs.
 */
public class BaseSwipeListViewListener {

    /** The row at position was swiped open; toRight when its front moved to the right. */
    public void onOpened(int position, boolean toRight) {
    }

    /** The uncovered back part of the open row at position was tapped. */
    public void onClickBackView(int position) {
    }

    /**
     * Choice mode began; open rows have already been closed.
     */
    public void onChoiceStarted() {
    }

    /**
     * The checked state of the row at position changed while in choice mode.
     */
    public void onChoiceChanged(int position, boolean selected) {
    }

    /**
     * Choice mode ended.
     */
    public void onChoiceEnded() {
    }
}
