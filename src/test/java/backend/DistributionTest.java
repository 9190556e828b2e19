package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class DistributionTest extends BackendTestBase {

    static JSONObject income(int uid) throws Exception {
        return ok("Distribution/GetIncome?Uid=" + uid, null).getJSONObject("data");
    }

    static JSONObject check(String md5) throws Exception {
        return ok("Distribution/CheckSetSecurityCode?Uid=1&SecurityCode=" + md5, null).getJSONObject("data");
    }

    static final String APPLY = "{\"AccountNo\":\"alice@pay\",\"Amount\":%s,\"TrueName\":\"Alice\",\"Type\":1,\"Uid\":\"1\"}";

    @Test
    public void commissionsPerTeamLevelFrozenUntilReceipt() throws Exception {
        // Cindy (3) buys; Bob (2) is her level 1, Alice (1) her level 2
        ok("User/editReceiver", "{\"address\":\"a\",\"consignee\":\"C\",\"editTag\":\"0\",\"isdefault\":1,\"mobile\":\"13800000003\",\"regionId\":110101,\"said\":\"0\",\"uid\":\"3\"}");
        int said = ok("User/receiverList", "{\"uid\":\"3\"}").getJSONObject("data").getJSONArray("receiverList").getJSONObject(0).getInteger("said");
        String oid = ok("User/submitOrder", "{\"balance\":0,\"couponnum\":\"\",\"is_rece\":0,\"pids\":\"301\",\"said\":" + said
                + ",\"type\":4,\"uid\":\"3\"}").getJSONObject("data").getString("oId");
        assertEquals(0.0, income(2).getDoubleValue("TotalCommission"), 1e-9);
        Backend.markPaid(oid);
        assertEquals(8.8, income(2).getDoubleValue("FrozenMoney"), 1e-9);   // 10% of 88.00
        assertEquals(4.4, income(1).getDoubleValue("FrozenMoney"), 1e-9);   // 5%
        assertEquals(200.0, income(1).getDoubleValue("WithdrawMoney"), 1e-9);
        ok("User/TakeDelivery", "{oid:\"" + oid + "\"}");
        JSONObject money = ok("Distribution/CommitionMoney?Uid=1", null).getJSONObject("data");
        assertEquals(0.0, money.getDoubleValue("FrozenMoney"), 1e-9);
        assertEquals(204.4, money.getDoubleValue("WithdrawMoney"), 1e-9);
        JSONObject month = ok("Distribution/GetSalesByMounth?Uid=1&condition=2&pageNumber=1&pageSize=5", null).getJSONArray("data").getJSONObject(0);
        assertEquals(88.0, month.getJSONObject("Lv2").getDoubleValue("Amount"), 1e-9);
        assertEquals(4.4, month.getJSONObject("Lv2").getDoubleValue("Commission"), 1e-9);
        assertEquals("5%", month.getJSONObject("Lv2").getString("percent"));
        JSONArray team = ok("Distribution/GetLowerLevelCount?Uid=1", null).getJSONArray("data");
        assertEquals(1, (int) team.getJSONObject(0).getInteger("Agent"));
        assertEquals(1, (int) team.getJSONObject(1).getInteger("Normal"));
    }

    @Test
    public void withdrawalCheckedAgainstBalanceAndSecurityCode() throws Exception {
        assertEquals("超出可提现金额", failure("Distribution/CheckAccountBalance?Uid=1&Money=200.01", null));
        JSONObject fee = ok("Distribution/CheckAccountBalance?Uid=1&Money=50", null).getJSONObject("data");
        assertTrue(fee.getBoolean("check"));
        assertEquals(2.0, fee.getDoubleValue("comcharge"), 1e-9);
        assertEquals("请先验证提现密码", failure("Distribution/WithdrawalApply", String.format(APPLY, "50.0")));
        JSONObject bad = check(Store.md5("111111"));
        assertFalse(bad.getBoolean("IsCheck"));
        assertEquals(4, (int) bad.getInteger("Surplus"));
        assertTrue(check(MD5_123456).getBoolean("IsCheck"));
        ok("Distribution/WithdrawalApply", String.format(APPLY, "50.0"));
        assertEquals("请先验证提现密码", failure("Distribution/WithdrawalApply", String.format(APPLY, "50.0"))); // one check, one withdrawal
        assertEquals(150.0, income(1).getDoubleValue("WithdrawMoney"), 1e-9);
        JSONObject record = ok("Distribution/CommissionDrawList?Uid=1", null).getJSONArray("data").getJSONObject(0)
                .getJSONArray("Record").getJSONObject(0);
        assertEquals(1, (int) record.getInteger("status"));
        assertEquals(2.0, record.getDoubleValue("Brokerage"), 1e-9);
        check(MD5_123456);
        assertEquals("超出可提现金额", failure("Distribution/WithdrawalApply", String.format(APPLY, "150.5")));
        int id = Backend.store().withdrawals.get(0).id;
        Backend.setWithdrawalStatus(id, 3, "账户错误");
        assertEquals(200.0, income(1).getDoubleValue("WithdrawMoney"), 1e-9);
    }

    @Test
    public void securityCodeLocksAfterFiveWrongTries() throws Exception {
        for (int i = 0; i < 5; i++) check(Store.md5("000000"));
        JSONObject locked = check(MD5_123456);
        assertFalse(locked.getBoolean("IsCheck"));
        assertTrue(locked.getBoolean("IsLock"));
        assertEquals(0, (int) locked.getInteger("Surplus"));
        // setting a new code (after the SMS check) unlocks it
        ok("Distribution/SetSecurityCode", "{Uid:\"1\",SecurityCode:\"" + Store.md5("222222") + "\"}");
        assertTrue(check(Store.md5("222222")).getBoolean("IsCheck"));
    }
}
