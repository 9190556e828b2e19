// Stand-in for the shop backend's database: an in-memory store with a small seed catalogue, read and changed by Api.
package backend;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class Store {
    public static final long FREE_SHIPPING = 9900, SHIP_FEE = 1000; // cents
    public static final int[] LEVEL_PERCENT = {10, 5, 2};
    public static final int MAX_CODE_TRIES = 5;
    public static final long MONTH_TASK_TARGET = 50000;
    public static final long WITHDRAW_FREE_FROM = 10000, WITHDRAW_FEE = 200;
    public static final String PIC = "http://pic.shop.example/", API = "http://services.shop.example/",
            H5 = "http://www.shop.example/H5/", HOME = "http://app.shop.example/";

    public static class User {
        public int uid, parentUid, identity, identityState, securityFails;
        public String phone, pwdMd5, openId = "", nickname, avatar = PIC + "img/avatar.png", gender = "", birthday = "1990-01-01";
        public String securityMd5 = "";
        public boolean securityChecked, haveTask;
        public long balance, beAgentTime, taskEnd, securityFailedAt;
    }
    public static class Sms { public String phone, code; public int purpose; public long expires; }
    public static class Category { public int id, parentId, displayorder; public String title; }
    public static class Product {
        public int pid, group, categoryId, stock, state, saleProperty, weight, sales;
        public long price, marketPrice, flashStart, flashEnd, created;
        public String name, title, info, shipAddress = "", videoId = "";
        public String[] sku = {}, props = {}; // key, value pairs
    }
    public static class Address { public int said, uid, regionId, isDefault; public String consignee, mobile, address; }
    public static class Coupon {
        public String couponNum, flag, range; public int uid; public boolean used;
        public long giveMoney, threshold, start, end;
    }
    public static class GiftCard { public String cardNo, pwd; public long amount; public int usedBy; }
    public static class Line { public int pid, qty; public long price, marketPrice; public String name, img, detail; }
    public static class Order {
        public int orderId, uid, status; // 1 unpaid, 2 paid awaiting receipt, 3 completed, 0 cancelled
        public String osn, consignee, mobile, address, invoice, remark, couponNum = "";
        public long created, productAmount, shipFee, couponMoney, usedBalance, onlinePay;
        public List<Line> lines = new ArrayList<Line>();
        public List<String[]> events = new ArrayList<String[]>(); // {datetime, remark}
    }
    public static class Refund {
        public int orderId, pid, qty, state = 7; // 7 pending, 8 approved, 10/11 done, 12 rejected
        public long amount, applyTime, verifyTime, backTime, completeTime;
        public String reason, description, images, shipno = "", remark = "";
    }
    public static class Commission { public int uid, fromUid, orderId, level, percent; public long sale, amount, created; public boolean settled; }
    public static class Withdrawal {
        public int id, uid, type, status = 1; // 1 pending, 2 paid, 3 failed
        public String accountNo, trueName, bank, remark = ""; public long amount, fee, applyTime, verifyTime;
    }
    public static class Upload { public byte[] bytes; public String name, type; }
    public static class Feedback { public int uid; public String text, contact; public long time; }

    public final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    public final List<Sms> sms = new ArrayList<Sms>();
    public final List<Category> categories = new ArrayList<Category>();
    public final Map<Integer, Product> products = new LinkedHashMap<Integer, Product>();
    public final Map<Integer, Map<Integer, Integer>> carts = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    public final Map<Integer, Address> addresses = new LinkedHashMap<Integer, Address>();
    public final Map<String, Coupon> couponTemplates = new LinkedHashMap<String, Coupon>();
    public final List<Coupon> coupons = new ArrayList<Coupon>();
    public final List<GiftCard> giftCards = new ArrayList<GiftCard>();
    public final Map<Integer, Order> orders = new LinkedHashMap<Integer, Order>();
    public final Map<String, Integer> charges = new LinkedHashMap<String, Integer>(); // charge id -> order id
    public final List<Refund> refunds = new ArrayList<Refund>();
    public final List<Commission> commissions = new ArrayList<Commission>();
    public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
    public final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    public final List<Feedback> feedback = new ArrayList<Feedback>();
    public final List<String[]> searchRecommend = new ArrayList<String[]>();
    public int versionCode = 1, minVersionCode = 0, nextId = 1000;
    public String launchImage = PIC + "img/launch.png";

    /** Region names by district id, from the app's own picker data: {regionId: county, cityId, city, provinceId, province}. */
    static final Map<Integer, Object[]> REGIONS = new LinkedHashMap<Integer, Object[]>();

    static {
        try {
            NodeList districts = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/assets/address.xml")).getElementsByTagName("district");
            for (int i = 0; i < districts.getLength(); i++) {
                Element d = (Element) districts.item(i), c = (Element) d.getParentNode(), p = (Element) c.getParentNode();
                int id = Integer.parseInt(d.getAttribute("regionid"));
                REGIONS.put(id, new Object[]{id, d.getAttribute("name"), Integer.parseInt(c.getAttribute("regionid")),
                        c.getAttribute("name"), Integer.parseInt(p.getAttribute("regionid")), p.getAttribute("name")});
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Object[] region(int id) {
        Object[] r = REGIONS.get(id);
        return r != null ? r : new Object[]{id, "", id / 100 * 100, "", id / 10000 * 10000, ""};
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User user(int uid) { return users.get(uid); }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public Order order(String idOrOsn) {
        for (Order o : orders.values()) if (String.valueOf(o.orderId).equals(idOrOsn) || o.osn.equals(idOrOsn)) return o;
        return null;
    }

    public Refund refund(int orderId, int pid) {
        Refund found = null;
        for (Refund r : refunds) if (r.orderId == orderId && r.pid == pid) found = r;
        return found;
    }

    public Map<Integer, Integer> cart(int uid) {
        Map<Integer, Integer> c = carts.get(uid);
        if (c == null) carts.put(uid, c = new LinkedHashMap<Integer, Integer>());
        return c;
    }

    public static long shipFee(long productAmount) { return productAmount >= FREE_SHIPPING ? 0 : SHIP_FEE; }

    /** Marks an unpaid order paid and books the commissions of the buyer's three upper levels (frozen until receipt). */
    public boolean pay(Order o, long now) {
        if (o == null || o.status != 1) return false;
        o.status = 2;
        o.events.add(new String[]{Api.time(now), "订单已付款,等待发货"});
        User buyer = user(o.uid);
        int up = buyer == null ? 0 : buyer.parentUid;
        for (int level = 1; level <= 3 && up != 0 && user(up) != null; level++) {
            Commission c = new Commission();
            c.uid = up; c.fromUid = o.uid; c.orderId = o.orderId; c.level = level; c.percent = LEVEL_PERCENT[level - 1];
            c.sale = o.productAmount - o.couponMoney; c.amount = c.sale * c.percent / 100; c.created = now;
            commissions.add(c);
            up = user(up).parentUid;
        }
        return true;
    }

    static long monthStart(int back) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1); c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, -back);
        return c.getTimeInMillis();
    }

    private User addUser(int uid, String phone, String nick, int parent, int identity, long balance) {
        User u = new User();
        u.uid = uid; u.phone = phone; u.pwdMd5 = md5("123456"); u.nickname = nick; u.parentUid = parent;
        u.identity = identity; u.balance = balance; u.gender = "1";
        if (identity == 1) u.beAgentTime = monthStart(2);
        users.put(uid, u);
        return u;
    }

    private void cat(int id, int parent, String title, int order) {
        Category c = new Category();
        c.id = id; c.parentId = parent; c.title = title; c.displayorder = order;
        categories.add(c);
    }

    private Product prod(int pid, int group, int cat, String name, long price, int stock, int saleProperty, String... sku) {
        Product p = new Product();
        p.pid = pid; p.group = group; p.categoryId = cat; p.name = name; p.title = name + " 产地直发";
        p.info = "新鲜" + name; p.price = price; p.marketPrice = price * 5 / 4; p.stock = stock;
        p.saleProperty = saleProperty; p.weight = 1000; p.sales = pid % 7 * 10; p.sku = sku;
        p.props = new String[]{"产地", "山东", "保质期", "7天"}; p.shipAddress = "山东烟台";
        p.created = System.currentTimeMillis() - pid * 60000L;
        products.put(pid, p);
        return p;
    }

    private Coupon coupon(String flag, long give, long threshold, long start, long end) {
        Coupon c = new Coupon();
        c.flag = flag; c.giveMoney = give; c.threshold = threshold; c.start = start; c.end = end;
        c.range = "全场通用";
        return c;
    }

    public Coupon giveCoupon(Coupon tpl, int uid, String num) {
        Coupon c = coupon(tpl.flag, tpl.giveMoney, tpl.threshold, tpl.start, tpl.end);
        c.uid = uid; c.couponNum = num; c.range = tpl.range;
        coupons.add(c);
        return c;
    }

    /** The seed: three users in one line of referrers (1 above 2 above 3), a catalogue, coupons, gift cards. */
    public Store() {
        long now = System.currentTimeMillis(), day = 86400000L;
        User a = addUser(1, "13800000001", "Alice", 0, 1, 10000);
        a.securityMd5 = md5("123456"); a.haveTask = true; a.taskEnd = monthStart(-1) - 1000;
        addUser(2, "13800000002", "Bob", 1, 1, 0);
        addUser(3, "13800000003", "Cindy", 2, 0, 5000);
        cat(1, 0, "水果", 1); cat(11, 1, "苹果", 1); cat(12, 1, "柑橘", 2);
        cat(2, 0, "蔬菜", 2); cat(21, 2, "叶菜", 1);
        cat(3, 0, "粮油", 3); cat(31, 3, "大米", 1);
        cat(9, 0, "宅配套餐", -1);
        prod(101, 1, 11, "红富士苹果", 3990, 50, 1, "规格", "5斤");
        prod(102, 1, 11, "红富士苹果", 6990, 20, 1, "规格", "10斤");
        prod(103, 3, 12, "赣南脐橙", 2990, 100, 1);
        prod(104, 4, 12, "砂糖橘", 1990, 0, 1);
        prod(105, 5, 11, "黄元帅苹果", 2590, 10, 1).state = 1;
        prod(201, 6, 21, "有机菠菜", 1250, 200, 1);
        prod(301, 7, 31, "五常大米", 8800, 30, 1);
        prod(302, 8, 9, "家庭宅配套餐", 19900, 10, 2);
        Product f = prod(303, 9, 11, "秒杀苹果", 990, 5, 3);
        f.flashStart = now - 3600000L; f.flashEnd = now + day;
        searchRecommend.add(new String[]{"红富士苹果", "101"});
        searchRecommend.add(new String[]{"五常大米", "301"});
        Address ad = new Address();
        ad.said = 1; ad.uid = 1; ad.consignee = "Alice"; ad.mobile = "13800000001"; ad.address = "长安街1号";
        ad.regionId = 440106; ad.isDefault = 1;
        addresses.put(1, ad);
        couponTemplates.put("1", coupon("1", 1000, 5000, now - day, now + 30 * day));
        couponTemplates.put("2", coupon("2", 2000, 15000, now - day, now + 30 * day));
        giveCoupon(couponTemplates.get("1"), 1, "C0001");
        giveCoupon(couponTemplates.get("1"), 1, "C0002").end = now - day; // expired
        giveCoupon(couponTemplates.get("2"), 3, "C0003");
        GiftCard g = new GiftCard();
        g.cardNo = "8800001"; g.pwd = "123456"; g.amount = 5000;
        giftCards.add(g);
        Commission c = new Commission(); // an earlier settled sale of Bob's that Alice earns on
        c.uid = 1; c.fromUid = 2; c.level = 1; c.percent = 10; c.sale = 200000; c.amount = 20000;
        c.created = monthStart(1); c.settled = true;
        commissions.add(c);
    }
}
