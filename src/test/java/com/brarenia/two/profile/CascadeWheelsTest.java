/*
 * Checks that the three address wheels on the cascade screen stay linked: the province chosen sets
 * the city list, and the city chosen sets the district list. `shown` reads a wheel's current text
 * back through its adapter. `turnOne` turns a wheel by one item with a down, move and up touch
 * sequence. Each assertion reads all three wheels after one turn, so a wheel that fails to refresh
 * its child shows up at once.
 */
package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.cascade.MainCascadeActivity;
import com.brarenia.two.widget.wheel.WheelView;
import com.brarenia.two.widget.wheel.adapters.WheelViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CascadeWheelsTest extends AppTestBase {

    /** The text the wheel shows between its lines. */
    static String shown(WheelView wheel) {
        // The adapter is read by reflection from the field named viewAdapter, so renaming that
        // field breaks every test that uses this helper.
        WheelViewAdapter adapter = ReflectionHelpers.getField(wheel, "viewAdapter");
        // Asking the adapter for the current index with no view to reuse and no parent builds a
        // fresh item view, which must be a TextView for the cast to work.
        return ((TextView) adapter.getItem(wheel.getCurrentItem(), null, null)).getText().toString();
    }

    /** Drags the wheel up by one item's height, as a finger does. */
    static void turnOne(WheelView wheel) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame lays it out
        // Without the idle above, the wheel has no layout and a height of 0, so step would be 0
        // and the drag would not move it. For a 700-pixel wheel, step is 100 and y is 350, so the
        // finger goes from 350 up to 250.
        int step = wheel.getHeight() / 7, y = wheel.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t and x = 10; the move and up come 50 and 100 ms
        // later, at the same raised y, so there is no fling beyond the drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - step, 0));
    }

    /** The province wheel drives the city wheel, which drives the district wheel (assets/address.xml). */
    @Test
    public void wheelsFollowEachOther() {
        MainCascadeActivity wheels = launch(MainCascadeActivity.class);
        WheelView province = wheels.findViewById(R.id.address_province);
        WheelView city = wheels.findViewById(R.id.address_city);
        WheelView district = wheels.findViewById(R.id.address_district);
        assertEquals("广东省 广州市 越秀区", shown(province) + " " + shown(city) + " " + shown(district));
        // Turning the city alone leaves the province as it is and resets the district to the new
        // city's first entry.
        turnOne(city);
        assertEquals("广东省 深圳市 罗湖区", shown(province) + " " + shown(city) + " " + shown(district));
        // Turning the province resets both the city and the district to the first entries under
        // the new province.
        turnOne(province);
        assertEquals("浙江省 杭州市 上城区", shown(province) + " " + shown(city) + " " + shown(district));
        turnOne(district);
        assertEquals("拱墅区", shown(district));
        // The confirm button is clicked only to run its handler; nothing is asserted about its
        // effect.
        click(wheels, R.id.popwindow_address_btn_confirm);
    }
}
