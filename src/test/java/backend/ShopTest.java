package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class ShopTest extends BackendTestBase {

    static String submit(String uid, String pids, int type, String coupon, double balance) {
        return "{\"balance\":" + balance + ",\"couponnum\":\"" + coupon + "\",\"is_rece\":0,\"pids\":\"" + pids
                + "\",\"remarks\":\"\",\"said\":1,\"type\":" + type + ",\"uid\":\"" + uid + "\"}";
    }

    static JSONObject detail(String osn) throws Exception {
        return ok("User/orderDetailByOSN", "{\"uid\":\"1\",osn:\"" + osn + "\"}").getJSONObject("data");
    }

    @Test
    public void productListFiltersSortsAndPages() throws Exception {
        JSONArray list = ok("Product/ProductList", "{\"cid\":\"1\",\"page\":1,\"pagesize\":20,\"sortcolumn\":2,\"sortdirection\":1}")
                .getJSONObject("data").getJSONArray("porList");
        assertEquals(5, list.size()); // both sub-categories of 水果, the ended product left out
        for (int i = 1; i < list.size(); i++)
            assertTrue(list.getJSONObject(i - 1).getDouble("ShopPrice") <= list.getJSONObject(i).getDouble("ShopPrice"));
        JSONObject empty = ok("Product/ProductList", "{\"cid\":\"1\",\"page\":2,\"pagesize\":20,\"sortcolumn\":0,\"sortdirection\":0}");
        assertTrue(empty.getString("message").contains("没有数据了"));
        JSONArray found = ok("Product/homeSearch", "{\"page\":1,\"pagesize\":20,\"searchkey\":\"大米\",\"sortcolumn\":0,\"sortdirection\":0}")
                .getJSONObject("data").getJSONArray("porList");
        assertEquals("301", found.getJSONObject(0).getString("pid"));
    }

    @Test
    public void productDetailListsTheSkuSiblings() throws Exception {
        JSONObject o = ok("Product/productDetail", "{\"pid\":\"102\",\"uid\":\"0\"}");
        assertTrue(o.getBoolean("status")); // GoodsDetailActivity's callback checks status, not code
        JSONObject d = o.getJSONObject("data");
        JSONArray values = d.getJSONArray("SkuInfoArray").getJSONObject(0).getJSONArray("value");
        assertEquals("101", values.getJSONObject(0).getString("PId"));
        assertEquals("102", values.getJSONObject(1).getString("PId"));
    }

    @Test
    public void cartLinesPerUserRespectStock() throws Exception {
        ok("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"102\",\"number\":\"15\"}");
        assertEquals("库存不足", failure("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"102\",\"number\":\"6\"}"));
        ok("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"102\",\"number\":\"5\"}");
        ok("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"201\",\"number\":\"1\"}");
        failure("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"105\",\"number\":\"1\"}"); // off sale
        ok("cart/EditCart", "{uid:\"1\",pid:\"102\",num:\"3\"}");
        assertEquals("库存不足", failure("cart/EditCart", "{uid:\"1\",pid:\"102\",num:\"21\"}"));
        JSONArray lines = ok("cart/CartFullList", "{\"uid\":\"1\"}").getJSONObject("data").getJSONArray("productList");
        assertEquals(2, lines.size());
        assertEquals(3, (int) lines.getJSONObject(0).getInteger("pNum"));
        assertEquals(4, (int) ok("Product/productDetail", "{\"pid\":\"101\",\"uid\":\"1\"}").getJSONObject("data").getInteger("cartNumber"));
        assertEquals(0, ok("cart/CartFullList", "{\"uid\":\"3\"}").getJSONObject("data").getJSONArray("productList").size());
        ok("cart/DelForCart", "{uid:\"1\",pids:\"102,201\"}");
        assertEquals(0, ok("cart/CartFullList", "{\"uid\":\"1\"}").getJSONObject("data").getJSONArray("productList").size());
    }

    @Test
    public void orderTotalWithShippingCouponAndBalance() throws Exception {
        ok("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"101\",\"number\":\"1\"}");
        ok("cart/AddProdToCart", "{\"uid\":\"1\",\"pid\":\"201\",\"number\":\"1\"}");
        JSONObject confirm = ok("User/defaultAddressOrderInfo", "{uid:\"1\",pids:\"101,201\",type:\"1\"}").getJSONObject("data");
        JSONObject exp = confirm.getJSONArray("expensesList").getJSONObject(0);
        assertEquals(52.4, exp.getDoubleValue("ProductAmount"), 1e-9);
        assertEquals(10.0, exp.getDoubleValue("ShipFee"), 1e-9);
        assertEquals(1, (int) confirm.getJSONObject("receiverInfo").getInteger("said"));
        assertEquals(0.0, ok("User/modifyAddressOrderInfo", "{uid:\"1\",said:\"1\",weight:\"2000\",productamount:\"99\"}")
                .getJSONObject("data").getDoubleValue("shopFee"), 1e-9);
        JSONArray coupons = ok("User/ValidCouponList", "{\"uid\":\"1\",\"allproductamount\":\"52.4\"}").getJSONObject("data").getJSONArray("couponList");
        assertEquals(1, coupons.size()); // C0002 has expired
        assertEquals("余额不足", failure("User/submitOrder", submit("1", "101,201", 1, "C0001", 100.01)));
        JSONObject order = ok("User/submitOrder", submit("1", "101,201", 1, "C0001", 20.0)).getJSONObject("data");
        assertEquals(1, (int) order.getInteger("orderState"));
        assertEquals(32.4, order.getDoubleValue("orderAmount"), 1e-9); // 52.40 + 10 - 10 - 20
        JSONObject d = detail(order.getString("oNum"));
        assertEquals(10.0, d.getDoubleValue("couponmoney"), 1e-9);
        assertEquals(20.0, d.getDoubleValue("usedMoney"), 1e-9);
        assertEquals("10.00", d.getString("expenses"));
        assertEquals(-1, (int) d.getJSONArray("proList").getJSONObject(0).getInteger("refstatus"));
        assertEquals("80.00", ok("User/accountBalance", "{\"uid\":\"1\"}").getJSONObject("data").getString("balan"));
        assertEquals(0, ok("cart/CartFullList", "{\"uid\":\"1\"}").getJSONObject("data").getJSONArray("productList").size());
        assertEquals("优惠券不可用", failure("User/submitOrder", submit("1", "103", -1, "C0001", 0)));
        // cancelling gives back the balance, the coupon and the stock
        ok("User/CancelOrder", "{uid:\"1\",oid:\"" + order.getString("oId") + "\"}");
        assertEquals("100.00", ok("User/accountBalance", "{\"uid\":\"1\"}").getJSONObject("data").getString("balan"));
        assertEquals(1, ok("User/ValidCouponList", "{\"uid\":\"1\",\"allproductamount\":\"52.4\"}").getJSONObject("data").getJSONArray("couponList").size());
        assertEquals(50, (int) ok("Product/productDetail", "{\"pid\":\"101\",\"uid\":\"1\"}").getJSONObject("data").getInteger("StockNum"));
        failure("User/CancelOrder", "{uid:\"1\",oid:\"" + order.getString("oId") + "\"}");
        // paid in full by balance: no online payment, the order is paid at once
        assertEquals(2, (int) ok("User/submitOrder", submit("1", "201", -1, "", 22.5)).getJSONObject("data").getInteger("orderState"));
    }

    @Test
    public void orderIsPaidOnlyWhenThePaymentSaysSo() throws Exception {
        JSONObject order = ok("User/submitOrder", submit("1", "301", 4, "", 0)).getJSONObject("data");
        String osn = order.getString("oNum"), oid = order.getString("oId");
        String charge = send(url("services.shop.example", "api/User/Eycharges"), "{\"amount\":\"9800\",\"body\":\"www.store.example\","
                + "\"channel\":\"wx\",\"client_ip\":\"127.0.0.1\",\"order_no\":\"" + osn + "1234\",\"subject\":\"示例商品\"}").body().string();
        JSONObject ch = JSON.parseObject(charge);
        assertEquals("charge", ch.getString("object"));
        assertFalse(ch.getBoolean("paid"));
        String wrong = send(url("services.shop.example", "api/User/Eycharges"), "{\"amount\":\"100\",\"order_no\":\"" + osn + "99\"}").body().string();
        assertNotNull(JSON.parseObject(wrong).getJSONObject("error"));
        assertEquals(1, ok("user/orderList", "{\"uid\":\"1\",\"orderstate\":\"1\",\"pagenumber\":\"1\",\"pagesize\":\"20\"}").getJSONArray("data").size());
        assertEquals("该订单不能确认收货", failure("User/TakeDelivery", "{oid:\"" + oid + "\"}"));
        assertTrue(Backend.markPaid(ch.getString("id")));
        assertFalse(Backend.markPaid(osn));
        JSONArray paid = ok("user/orderList", "{\"uid\":\"1\",\"orderstate\":\"2\",\"pagenumber\":\"1\",\"pagesize\":\"20\"}").getJSONArray("data");
        assertEquals(osn, paid.getJSONObject(0).getString("OSN"));
        ok("User/TakeDelivery", "{oid:\"" + oid + "\"}");
        assertEquals("已完成", detail(osn).getString("orderStatusTitle"));
        JSONArray trace = ok("User/expressDetail", "{\"oid\":\"" + oid + "\",\"shipno\":\"" + osn + "\"}").getJSONArray("data");
        assertEquals(3, trace.size());
    }

    @Test
    public void refundLimitsAndStates() throws Exception {
        JSONObject order = ok("User/submitOrder", submit("1", "103", -1, "", 0)).getJSONObject("data");
        String oid = order.getString("oId"), apply = "{\"oid\":\"" + oid + "\",\"pid\":\"103\",\"refundimgs\":\"\",\"refundintrud\":\"坏了\",\"refundnum\":\"";
        assertEquals("订单未付款,不能退款", failure("User/ApplyRefund", apply + "1\",\"refundreason\":\"其他\"}"));
        Backend.markPaid(oid);
        assertEquals("退款数量超出购买数量", failure("User/ApplyRefund", apply + "2\",\"refundreason\":\"其他\"}"));
        ok("User/ApplyRefund", apply + "1\",\"refundreason\":\"其他\"}");
        assertEquals("该商品已申请退款", failure("User/ApplyRefund", apply + "1\",\"refundreason\":\"其他\"}"));
        JSONObject line = detail(order.getString("oNum")).getJSONArray("proList").getJSONObject(0);
        assertEquals("退款中", line.getString("reftitle"));
        String ship = "{\"shipno\":\"SF100\",oid:\"" + oid + "\",pid:\"103\"}";
        assertEquals("退款申请尚未通过审核", failure("User/UpdateRefundInfo", ship));
        Backend.setRefundState(oid, 103, 8, "同意");
        ok("User/UpdateRefundInfo", ship);
        Backend.setRefundState(oid, 103, 10, "已退款");
        JSONObject state = ok("User/RefundState", "{oid:\"" + oid + "\",pid:\"103\"}").getJSONObject("data");
        assertEquals(10, (int) state.getInteger("State"));
        assertEquals("SF100", state.getString("shipno"));
        assertEquals(29.9, state.getDoubleValue("refund"), 1e-9);
        assertEquals("129.90", ok("User/accountBalance", "{\"uid\":\"1\"}").getJSONObject("data").getString("balan"));
    }

    @Test
    public void addressesKeepOneDefault() throws Exception {
        String add = "{\"address\":\"路2号\",\"consignee\":\"Tom\",\"editTag\":\"0\",\"isdefault\":1,\"mobile\":\"13900000000\",\"regionId\":310104,\"said\":\"0\",\"uid\":\"1\"}";
        ok("User/editReceiver", add);
        JSONArray list = ok("User/receiverList", "{\"uid\":\"1\"}").getJSONObject("data").getJSONArray("receiverList");
        assertEquals(0, (int) list.getJSONObject(0).getInteger("isdefault"));
        JSONObject added = list.getJSONObject(1);
        assertEquals(1, (int) added.getInteger("isdefault"));
        assertEquals("上海市", added.getString("ProvinceName"));
        ok("User/editReceiver", add.replace("\"editTag\":\"0\"", "\"editTag\":\"-1\"").replace("\"said\":\"0\"", "\"said\":\"" + added.getString("said") + "\""));
        list = ok("User/receiverList", "{\"uid\":\"1\"}").getJSONObject("data").getJSONArray("receiverList");
        assertEquals(1, list.size());
        assertEquals(1, (int) list.getJSONObject(0).getInteger("isdefault"));
        assertEquals("收货地址不存在", failure("User/editReceiver", add.replace("\"editTag\":\"0\"", "\"editTag\":\"1\"").replace("\"uid\":\"1\"", "\"uid\":\"3\"").replace("\"said\":\"0\"", "\"said\":\"1\"")));
    }

    @Test
    public void couponsAndGiftCardsAreUsedOnce() throws Exception {
        ok("User/ObCoupons", "{\"uid\":\"1\",\"flag\":\"2\"}");
        assertEquals("已领取过", failure("User/ObCoupons", "{\"uid\":\"1\",\"flag\":\"2\"}"));
        assertEquals(3, ok("user/couponList", "{\"uid\":\"1\",\"pagesize\":\"20\",\"pagenumber\":\"1\"}").getJSONObject("data").getJSONArray("couponList").size());
        assertEquals("卡号或密码错误", failure("User/CheckCard", "{\"uid\":\"3\",\"card\":\"8800001\",\"pwd\":\"000000\"}"));
        ok("User/CheckCard", "{\"uid\":\"3\",\"card\":\"8800001\",\"pwd\":\"123456\"}");
        assertEquals("100.00", ok("User/accountBalance", "{\"uid\":\"3\"}").getJSONObject("data").getString("balan"));
        assertEquals("该礼金卡已被使用", failure("User/CheckCard", "{\"uid\":\"1\",\"card\":\"8800001\",\"pwd\":\"123456\"}"));
    }
}
