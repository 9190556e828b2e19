/*
 * Robolectric tests of the receiver-address list and its add/edit form, run against the in-process
 * backend. Helpers open the list signed in and wait for its first layout. They pick the area on
 * the picker dialog and read Alice's (uid 1) addresses straight from the store. The tests cover
 * listing, adding, editing with the default flag, deleting, choosing for an order, the form's
 * checks, the eight-address limit, a failed load with retry, and the empty state.
 */
package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.PersonalAddressActivity;
import com.brarenia.two.activity.ReceiverAddressModifyActivity;
import com.brarenia.two.bean.ReceiverAddressBean;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends ProfileTestBase {

    /** Opens the address list from the personal tab, signed in. */
    static PersonalAddressActivity openList(String phone) {
        MainActivity main = personalTab(phone);
        click(main, R.id.ll_address);
        // personalTab signs the given phone in. follow takes the started list activity, and loaded
        // waits until its rows exist.
        return loaded(follow(main, PersonalAddressActivity.class));
    }

    /** Waits for the list's reply, then for the frame that lays the rows out. */
    static PersonalAddressActivity loaded(PersonalAddressActivity list) {
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.lv_peraonal_address)).getAdapter() != null);
        // The adapter is set when the reply arrives. Idling 20 ms more lets the next frame lay the
        // rows out; before that, row() would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list;
    }

    static View row(Activity list, int i) {
        // Returns the i-th laid-out child, so it only works after loaded() and for rows on screen.
        return ((RecyclerView) list.findViewById(R.id.lv_peraonal_address)).getChildAt(i);
    }

    static List<Store.Address> mine() {
        List<Store.Address> list = new ArrayList<Store.Address>();
        synchronized (Backend.LOCK) {
            // The list keeps the store's iteration order, and the tests below rely on it when they
            // index mine().get(0) and get(1).
            for (Store.Address a : Backend.store().addresses.values()) if (a.uid == 1) list.add(a);
        }
        return list;
    }

    /** The list shows the stored address. */
    @Test
    public void listShowsTheAddresses() {
        PersonalAddressActivity list = openList(ALICE_PHONE);
        View row = row(list, 0);
        // The region names and the street are joined with commas.
        assertEquals("广东省,广州市,天河区,长安街1号", text(row, R.id.tv_address));
        assertEquals("Alice", text(row, R.id.tv_person_name));
        assertEquals("13800000001", text(row, R.id.tv_PEI));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_defualt_address).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rl_emptyView).getVisibility());
    }

    static ReceiverAddressModifyActivity addForm(PersonalAddressActivity list) {
        click(list, R.id.titlebar_rl_right);
        Intent next = shadowOf(list).peekNextStartedActivity();
        // The intent is only peeked, so follow can still take it. editTag "0" opens the form in
        // add mode.
        assertEquals("0", next.getStringExtra("editTag"));
        return follow(list, ReceiverAddressModifyActivity.class);
    }

    static void pickRegion(ReceiverAddressModifyActivity form, String p, String c, String a) {
        click(form, R.id.et_address);
        ((OptionsPickerView) ShadowDialog.getLatestDialog()).select(p, c, a);
    }

    /** A new address, its area picked on the wheels, is saved. */
    @Test
    public void addAnAddress() {
        ReceiverAddressModifyActivity form = addForm(openList(ALICE_PHONE));
        type(form, R.id.et_people_name, "Bob");
        type(form, R.id.et_phone, "13900000009");
        pickRegion(form, "广东省", "深圳市", "南山区");
        // The picked names fill the field, joined with commas.
        assertEquals("广东省,深圳市,南山区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        type(form, R.id.et_address_details, "科技园2号");
        click(form, R.id.address_confirm);
        // Saving is asynchronous; the form finishes once the backend has accepted it.
        waitFor(form::isFinishing);
        assertEquals("地址新增成功！", latestToast());
        List<Store.Address> mine = mine();
        assertEquals(2, mine.size());
        Store.Address added = mine.get(1);
        // The picked area is stored as region id 440305, and a new address is not default (0).
        assertEquals("Bob 13900000009 科技园2号 440305 0",
                added.consignee + " " + added.mobile + " " + added.address + " " + added.regionId + " " + added.isDefault);
    }

    /** A second, not default address of Alice's, said 2. */
    static void secondAddress() {
        // Region 330106 is shown in the edit form as 浙江省,杭州市,西湖区.
        storeAddress(2, 1, "Alice Work", "010-12345678", "文三路100号", 330106);
    }

    static ReceiverAddressModifyActivity editForm(PersonalAddressActivity list, int i) {
        // rl_bianji is the row's edit control.
        row(list, i).findViewById(R.id.rl_bianji).performClick();
        return follow(list, ReceiverAddressModifyActivity.class);
    }

    static boolean isDefault(ReceiverAddressModifyActivity form) {
        return ((CheckBox) form.findViewById(R.id.checkbox_address)).isChecked();
    }

    /** Taps the form's default row; the debounced click is enabled again once the looper runs. */
    static void tapDefault(ReceiverAddressModifyActivity form) {
        click(form, R.id.rl_check_default);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An address is edited and made the default one. */
    @Test
    public void editAnAddressAndMakeItDefault() {
        secondAddress();
        ReceiverAddressModifyActivity form = editForm(openList(ALICE_PHONE), 1);
        assertEquals("Alice Work", ((TextView) form.findViewById(R.id.et_people_name)).getText().toString());
        assertEquals("浙江省,杭州市,西湖区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        type(form, R.id.et_address_details, "文三路101号");
        // leaving the form and coming back keeps what was typed
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(form);
        instrumentation.callActivityOnResume(form);
        assertEquals("文三路101号", ((TextView) form.findViewById(R.id.et_address_details)).getText().toString());
        tapDefault(form);
        assertTrue(isDefault(form));
        click(form, R.id.address_confirm);
        waitFor(form::isFinishing);
        assertEquals("地址修改成功！", latestToast());
        List<Store.Address> mine = mine();
        // The edited address is now default (1), and the first address loses its default (0).
        assertEquals("文三路101号 1 0", mine.get(1).address + " " + mine.get(1).isDefault + " " + mine.get(0).isDefault);
    }

    /** An address is deleted after the dialog's confirm; the list then shows it empty. */
    @Test
    public void deleteAnAddress() {
        PersonalAddressActivity list = openList(ALICE_PHONE);
        row(list, 0).findViewById(R.id.rl_caozuo).performClick();
        // rl_caozuo opens the alert dialog, and its tv_photo view is the delete confirm.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_photo).performClick();
        waitFor(() -> list.findViewById(R.id.rl_emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, mine().size());
        // The adapter is emptied as well, not only hidden behind the empty view.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.lv_peraonal_address)).getAdapter().getItemCount());
    }

    /** Started as the order confirmation starts it, a tapped row goes back with that address. */
    @Test
    public void chooseAnAddressForAnOrder() {
        secondAddress();
        signIn(ALICE_PHONE, PASSWORD);
        // Drops the intents queued by the sign-in, so none of them is mistaken for one this screen
        // starts.
        shadowOf(app()).clearNextStartedActivities();
        PersonalAddressActivity list = loaded(launch(PersonalAddressActivity.class,
                new Intent(app(), PersonalAddressActivity.class).putExtra("canSelecte", true)));
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(101, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        ReceiverAddressBean.Data.ReceiverList chosen = (ReceiverAddressBean.Data.ReceiverList) result.getSerializableExtra("aData");
        assertEquals(2, chosen.said);
        assertEquals("Alice Work", chosen.Consignee);
        // -5 as the default makes a missing addressNum extra fail; with two addresses the value is
        // 2.
        assertEquals(2, result.getIntExtra("addressNum", -5));
    }

    /** The form's checks, in their order, and the default row's tap on an address already default. */
    @Test
    public void addressFormChecks() {
        PersonalAddressActivity list = openList(ALICE_PHONE);
        ReceiverAddressModifyActivity form = addForm(list);
        // Each step is name, phone, details ("pick" picks the area instead) and the toast
        // expected. The fields carry over between steps, so the checks run in order: name, area,
        // details, phone missing, phone format. In the third step the area is set but the details
        // are still empty.
        String[][] steps = {
                {"", "", "", "收货人姓名不能为空!"}, {"Bob", "", "", "地址不可为空！"}, {"Bob", "", "pick", "资料再详细点,到的才会更快哦!"},
                {"Bob", "", "科技园2号", "手机号不可为空!"}, {"Bob", "12345", "科技园2号", "手机号填对了吗？"}};
        for (String[] step : steps) {
            type(form, R.id.et_people_name, step[0]);
            type(form, R.id.et_phone, step[1]);
            if (step[2].equals("pick")) pickRegion(form, "广东省", "深圳市", "南山区");
            else type(form, R.id.et_address_details, step[2]);
            click(form, R.id.address_confirm);
            assertEquals(step[3], latestToast());
        }
        settle();
        // None of the refused submits stored anything, so Alice still has one address.
        assertEquals(1, mine().size());

        ReceiverAddressModifyActivity edit = editForm(list, 0);
        assertTrue(isDefault(edit));
        tapDefault(edit);
        // Tapping the default row of an address that is already default unchecks it.
        assertTrue(!isDefault(edit));
    }

    /** With eight addresses, adding one is refused with a hint. */
    @Test
    public void atMostEightAddresses() {
        // Seven more addresses, said 2 to 8, make eight with the stored one.
        for (int said = 2; said <= 8; said++) {
            storeAddress(said, 1, "A" + said, "13800000001", "路" + said, 440106);
        }
        PersonalAddressActivity list = openList(ALICE_PHONE);
        click(list, R.id.titlebar_rl_right);
        // At the limit no form opens; an alert gives the hint instead.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals("最多只能添加8个收货地址", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A list that failed to load shows the error page; its retry loads the list. */
    @Test
    public void aFailedLoadIsRetried() {
        MainActivity main = personalTab(ALICE_PHONE);
        // The backend is stopped before the tap, so the list's first load fails. It is restarted
        // before the retry.
        Backend.stop();
        click(main, R.id.ll_address);
        PersonalAddressActivity list = follow(main, PersonalAddressActivity.class);
        // The error view may not exist until the error page is shown, hence the null check.
        waitFor(() -> list.findViewById(R.id.mTvLoadError) != null && list.findViewById(R.id.mTvLoadError).isShown());
        Backend.start();
        click(list, R.id.mTvLoadError);
        RecyclerView rv = list.findViewById(R.id.lv_peraonal_address);
        waitFor(() -> rv.getAdapter() != null);
        // The retry loads Alice's single address.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** A user with no address sees the list's empty hint. */
    @Test
    public void noAddressShowsTheEmptyHint() {
        // This phone's user has no stored address.
        PersonalAddressActivity list = openList("13800000003");
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_emptyView).getVisibility());
    }
}
