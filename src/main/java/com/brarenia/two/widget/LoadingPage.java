package com.brarenia.two.widget;

import android.view.View;

/**
 * The older name of the loading page, kept for its retry callback. The page itself is
 * {@link ErYLoadingPage}: an {@link OnReload} is its retry click listener, so
 * {@code ErYLoadingPage.showErroePage(View.OnClickListener)} takes it as it is.
 */
public final class LoadingPage {

    /**
     * No instances; the class only holds the interface.
     */
    private LoadingPage() {
    }

    /**
     * Implementations write only reload(). The default onClick lets them go wherever a click
     * listener is taken.
     */
    public interface OnReload extends View.OnClickListener {

        void reload();

        /** A tap on the error page's retry text reloads. */
        @Override
        default void onClick(View v) {
            reload();
        }
    }
}
