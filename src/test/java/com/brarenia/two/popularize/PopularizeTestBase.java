package com.brarenia.two.popularize;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Opens the popularize tab of the main screen, signed in as the seed promoter Alice. */
abstract class PopularizeTestBase extends AppTestBase {

    /** Signs in, opens the main screen and its popularize tab, and waits for both tab loads. */
    static MainActivity openTab() {
        signIn(ALICE_PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_popularize);
        // The use-price text reads "0.00" until a tab load has filled it in. settle then lets the
        // other load finish.
        waitFor(() -> !"0.00".equals(text(main, R.id.tv_use_price)));
        settle();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops the starts of the sign-in, so the next one is the tab's
        }
        return main;
    }

    /** The texts of every TextView under root, in layout order. */
    static List<String> texts(View root) {
        // The walk is depth-first, with parents before children. An empty TextView adds "" rather
        // than being skipped.
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the dialog opened last. Fails if none was opened or if it has since been dismissed.
     */
    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * Fails naming the id when the dialog lacks the view, instead of throwing a null pointer on
     * the click.
     */
    static void clickIn(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        assertTrue("no view " + id + " in the dialog", view != null);
        view.performClick();
    }
}
