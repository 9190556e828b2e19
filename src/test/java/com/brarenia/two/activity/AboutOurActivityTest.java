package com.brarenia.two.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.brarenia.two.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutOurActivityTest {

    @Test
    public void showsTheVersionName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutOurActivity.class);
        AboutOurActivity activity = Robolectric.buildActivity(AboutOurActivity.class, intent).setup().get();

        TextView version = (TextView) activity.findViewById(R.id.tv_version);
        assertEquals("版本: 1.0.0", version.getText().toString());
        assertEquals("关于我们", activity.mTitleBar.getTvCenter().getText().toString());
    }
}
