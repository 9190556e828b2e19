// Stand-in for the shop backend's API controllers (services.shop.example/api/...): the rules behind each endpoint, on Store.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import backend.Store.*;

public class Api {
    static class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    /** Request parameters from the query string and the body, keys case-insensitive, values as text. */
    public static class Req {
        public final Map<String, String> p = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

        String s(String... keys) {
            for (String k : keys) {
                String v = p.get(k);
                if (v != null && !v.trim().isEmpty() && !v.equals("null")) return v.trim();
            }
            return "";
        }

        BigDecimal num(String... keys) {
            String v = s(keys);
            try {
                return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误:" + keys[0]);
            }
        }

        int i(String... keys) { return num(keys).intValue(); }

        long cents(String... keys) { return num(keys).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue(); }
    }

    static final String OK = "成功";
    static final Random RANDOM = new Random();
    static final String ORDER_ACTIONS = ",submitorder,orderlist,orderdetailbyosn,cancelorder,takedelivery,applyrefund,refundstate,"
            + "updaterefundinfo,expressdetail,";

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data, String message) {
        return m("code", 1, "status", true, "message", message, "data", data);
    }

    static Map<String, Object> fail(String message) {
        return m("code", 0, "status", false, "message", message, "data", null);
    }

    static double y(long cents) { return cents / 100.0; }

    static String ys(long cents) { return String.format(Locale.US, "%.2f", cents / 100.0); }

    static String d(long ms) { return "/Date(" + ms + ")/"; }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms)); }

    static String img(int pid) { return Store.PIC + "img/p" + pid + ".png"; }

    static <T> List<T> paged(List<T> all, int number, int size) {
        if (size <= 0) size = 20;
        int from = Math.max(0, (Math.max(number, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static User me(Store st, Req r) {
        User u = st.user(r.i("uid", "uId", "UserID"));
        if (u == null) throw new Fail("用户不存在,请重新登录");
        return u;
    }

    /** Answers one API call; key is the path under api/ in lower case. */
    public static Object handle(Store st, String key, Req r) {
        try {
            if (key.equals("user/eycharges")) return charge(st, r);
            return call(st, key, r, System.currentTimeMillis());
        } catch (Fail f) {
            return fail(f.getMessage());
        }
    }

    static Object call(Store st, String key, Req r, long now) {
        if (key.startsWith("smscode/")) return sms(st, key.substring(8), r, now);
        if (key.startsWith("distribution/")) return distribution(st, key.substring(13), r, now);
        String action = key.substring(key.indexOf('/') + 1);
        if (key.startsWith("home/") || key.startsWith("product/") || action.equals("category")) return catalogue(st, action, r, now);
        if (key.startsWith("cart/") || action.equals("loadfree")) return cart(st, action, r);
        if (!key.startsWith("user/")) throw new Fail("接口不存在:" + key);
        if (ORDER_ACTIONS.contains("," + action + ",")) return orders(st, action, r, now);
        return user(st, action, r, now);
    }

    // ------------------------------------------------------------------ account and SMS codes

    static Map<String, Object> userJson(User u) {
        return m("Uid", "" + u.uid, "uId", "" + u.uid, "UserID", "" + u.uid, "accountName", u.phone, "Mobile", u.phone,
                "avatar", u.avatar, "wImage", u.avatar, "nickname", u.nickname, "uNickName", u.nickname,
                "nick_name", u.nickname, "wName", u.nickname, "gender", u.gender, "uGender", u.gender, "Sex", u.gender,
                "birthday", u.birthday, "uBirthday", u.birthday, "Birthday", u.birthday, "UserIdentity", u.identity,
                "IdentityState", u.identityState, "IsSetSecurityCode", !u.securityMd5.isEmpty());
    }

    static void issue(Store st, String phone, int purpose, long now) {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        Sms s = new Sms();
        s.phone = phone; s.purpose = purpose; s.code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        s.expires = now + 10 * 60000L;
        st.sms.add(s);
    }

    static boolean checkCode(Store st, String phone, int purpose, String code, long now) {
        for (int i = st.sms.size() - 1; i >= 0; i--) {
            Sms s = st.sms.get(i);
            if (!s.phone.equals(phone) || s.purpose != purpose) continue;
            if (s.expires < now || !s.code.equals(code)) return false;
            s.expires = 0; // used
            return true;
        }
        return false;
    }

    static Object sms(Store st, String action, Req r, long now) {
        String phone = r.s("phone", "mobile", "tel", "accountName");
        if (action.equals("register_smscode")) {
            int type = r.i("type");
            User u = st.userByPhone(phone);
            if (type == 0 && u != null) throw new Fail("该手机号已注册");
            if (type != 0 && u == null) throw new Fail("该手机号未注册");
            issue(st, phone, type == 0 ? 0 : 1, now);
            return ok(null, "验证码已发送");
        } else if (action.equals("sign_recovery")) {
            User u = st.userByPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            if (!checkCode(st, phone, 1, r.s("yzm", "code", "verifycode"), now)) throw new Fail("验证码错误");
            if (r.s("password").isEmpty()) throw new Fail("请输入密码");
            u.pwdMd5 = r.s("password");
            return ok(null, "密码已重置");
        } else if (action.equals("sendsmscode")) {
            issue(st, phone, 2, now);
            return ok(null, "验证码已发送");
        } else if (action.equals("checksmscode")) {
            boolean good = checkCode(st, phone, 2, r.s("code", "smscode", "yzm", "verifycode"), now);
            return ok(m("IsCheck", good), good ? OK : "验证码错误");
        }
        throw new Fail("接口不存在:smscode/" + action);
    }

    static Object user(Store st, String action, Req r, long now) {
        if (action.equals("register")) {
            String phone = r.s("username");
            if (st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            if (!checkCode(st, phone, 0, r.s("verifycode", "yzm", "code"), now)) throw new Fail("验证码错误");
            if (r.s("userpwd").isEmpty()) throw new Fail("请输入密码");
            User u = new User();
            u.uid = st.nextId++; u.phone = phone; u.pwdMd5 = r.s("userpwd"); u.nickname = phone; u.openId = r.s("OpenID");
            st.users.put(u.uid, u);
            return ok(userJson(u), "注册成功");
        } else if (action.equals("login")) {
            User u = st.userByPhone(r.s("account", "username"));
            if (u == null) throw new Fail("账号不存在");
            if (!u.pwdMd5.equalsIgnoreCase(r.s("password", "userpwd"))) throw new Fail("密码错误");
            return ok(userJson(u), "登录成功");
        } else if (action.equals("getuserinfo")) {
            if (r.s("Uid").isEmpty()) {
                for (User u : st.users.values())
                    if (!u.openId.isEmpty() && u.openId.equals(r.s("OpenID"))) return ok(userJson(u), OK);
                return ok(m("Uid", ""), "未绑定");
            }
            return ok(userJson(me(st, r)), OK);
        }
        User u = me(st, r);
        if (action.equals("editpwd")) {
            if (!u.pwdMd5.equalsIgnoreCase(r.s("opwd"))) throw new Fail("原密码错误");
            if (r.s("npwd").isEmpty()) throw new Fail("请输入新密码");
            u.pwdMd5 = r.s("npwd");
            return ok(null, "修改成功");
        } else if (action.equals("edituserinfo")) {
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            if (!r.s("gender").isEmpty()) u.gender = r.s("gender");
            if (!r.s("birthday").isEmpty()) u.birthday = r.s("birthday").replace('/', '-');
            return ok(null, "修改成功");
        } else if (action.equals("editavatar")) {
            if (r.s("img").isEmpty()) throw new Fail("请上传头像");
            u.avatar = r.s("img");
            return ok(m("img", u.avatar), "修改成功");
        } else if (action.equals("accountbalance")) {
            return ok(m("balan", ys(u.balance)), OK);
        } else if (action.equals("checkcard")) {
            for (GiftCard g : st.giftCards) {
                if (!g.cardNo.equals(r.s("card")) || !g.pwd.equals(r.s("pwd"))) continue;
                if (g.usedBy != 0) throw new Fail("该礼金卡已被使用");
                g.usedBy = u.uid;
                u.balance += g.amount;
                return ok(m("balan", ys(u.balance)), "礼金卡激活成功");
            }
            throw new Fail("卡号或密码错误");
        } else if (action.equals("feedback")) {
            if (r.s("feedback").isEmpty()) throw new Fail("请输入反馈内容");
            Feedback f = new Feedback();
            f.uid = u.uid; f.text = r.s("feedback"); f.contact = r.s("contact"); f.time = now;
            st.feedback.add(f);
            return ok(null, "感谢您的反馈");
        } else if (action.equals("receiverlist")) {
            List<Object> list = new ArrayList<Object>();
            for (Address a : st.addresses.values()) if (a.uid == u.uid) list.add(addressJson(a));
            return ok(m("receiverList", list), OK);
        } else if (action.equals("editreceiver")) {
            return editReceiver(st, u, r);
        } else if (action.equals("obcoupons")) {
            Coupon tpl = st.couponTemplates.get(r.s("flag"));
            if (tpl == null) throw new Fail("优惠券不存在");
            if (now > tpl.end) throw new Fail("活动已结束");
            for (Coupon c : st.coupons) if (c.uid == u.uid && c.flag.equals(tpl.flag)) throw new Fail("已领取过");
            st.giveCoupon(tpl, u.uid, "C" + st.nextId++);
            return ok(null, "领取成功");
        } else if (action.equals("couponlist") || action.equals("validcouponlist")) {
            boolean valid = action.equals("validcouponlist");
            long amount = r.cents("allproductamount");
            List<Object> list = new ArrayList<Object>();
            for (Coupon c : st.coupons) {
                if (c.uid != u.uid || c.used) continue;
                if (valid && (now < c.start || now > c.end || c.threshold > amount)) continue;
                list.add(m("couponNum", c.couponNum, "flag", c.flag, "giveMoney", ys(c.giveMoney), "threshold", y(c.threshold),
                        "couponRange", c.range, "startTime", d(c.start), "endTime", d(c.end)));
            }
            if (!valid) list = new ArrayList<Object>(paged(list, r.i("pagenumber"), r.i("pagesize")));
            return ok(m("couponList", list), OK);
        } else if (action.equals("defaultaddressorderinfo")) {
            return confirmOrder(st, u, r);
        } else if (action.equals("modifyaddressorderinfo")) {
            Address a = st.addresses.get(r.i("said"));
            if (r.i("said") != 0 && (a == null || a.uid != u.uid)) throw new Fail("收货地址不存在");
            return ok(m("shopFee", y(Store.shipFee(r.cents("productamount"))), "criticalValue", (int) (Store.FREE_SHIPPING / 100)), OK);
        } else if (action.equals("seckillalllist")) {
            List<Object> list = new ArrayList<Object>();
            for (Product p : st.products.values())
                if (p.saleProperty == 3 && p.state == 0) list.add(m("pid", "" + p.pid, "Name", p.name, "Image", img(p.pid),
                        "ShopPrice", y(p.price), "startTime", d(p.flashStart), "Overtime", d(p.flashEnd)));
            return ok(list, OK);
        }
        throw new Fail("接口不存在:user/" + action);
    }

    static Map<String, Object> addressJson(Address a) {
        Object[] g = Store.region(a.regionId);
        return m("said", a.said, "Consignee", a.consignee, "Mobile", a.mobile, "Address", a.address, "isdefault", a.isDefault,
                "RegionId", a.regionId, "CountyName", g[1], "CityId", g[2], "CityName", g[3], "ProvinceId", g[4], "ProvinceName", g[5]);
    }

    static Object editReceiver(Store st, User u, Req r) {
        String tag = r.s("editTag");
        List<Address> mine = new ArrayList<Address>();
        for (Address a : st.addresses.values()) if (a.uid == u.uid) mine.add(a);
        Address a = st.addresses.get(r.i("said", "saId"));
        if (!tag.equals("0") && (a == null || a.uid != u.uid)) throw new Fail("收货地址不存在");
        if (tag.equals("-1")) {
            st.addresses.remove(a.said);
            mine.remove(a);
        } else {
            if (r.s("consignee").isEmpty() || r.s("mobile").isEmpty() || r.s("address").isEmpty() || r.i("regionId", "regionid") == 0)
                throw new Fail("请填写完整的收货信息");
            if (tag.equals("0")) {
                if (mine.size() >= 8) throw new Fail("最多添加8个收货地址");
                a = new Address();
                a.said = st.nextId++; a.uid = u.uid;
                st.addresses.put(a.said, a);
                mine.add(a);
            }
            a.consignee = r.s("consignee"); a.mobile = r.s("mobile"); a.address = r.s("address");
            a.regionId = r.i("regionId", "regionid");
            a.isDefault = r.i("isdefault", "isDefault") == 1 ? 1 : 0;
            if (a.isDefault == 1) for (Address o : mine) if (o != a) o.isDefault = 0;
        }
        boolean hasDefault = false;
        for (Address o : mine) hasDefault |= o.isDefault == 1;
        if (!hasDefault && !mine.isEmpty()) mine.get(0).isDefault = 1;
        return ok(null, tag.equals("-1") ? "删除成功" : "保存成功");
    }

    // ------------------------------------------------------------------ catalogue

    static Object catalogue(Store st, String action, Req r, long now) {
        if (action.equals("setup")) return ok(m("aimg", st.launchImage), OK);
        if (action.equals("homesearchrecommend")) {
            List<Object> list = new ArrayList<Object>();
            for (String[] s : st.searchRecommend) list.add(m("title", s[0], "pid", s[1]));
            return ok(list, OK);
        }
        if (action.equals("home")) {
            List<Object> cats = new ArrayList<Object>(), adverts = new ArrayList<Object>(), porList = new ArrayList<Object>();
            for (Category c : st.categories) if (c.parentId == 0) cats.add(m("cateId", "" + c.id, "catetName", c.title));
            for (Product p : st.products.values()) if (p.state == 0) porList.add(m("pid", "" + p.pid, "Img", img(p.pid)));
            adverts.add(m("aImg", Store.PIC + "img/ad1.png", "aUrl", "101", "aType", 1));
            adverts.add(m("aImg", Store.PIC + "img/ad2.png", "aUrl", "1", "aType", 2));
            adverts.add(m("aImg", Store.PIC + "img/ad3.png", "aUrl", Store.H5 + "activate.html", "aType", 3));
            List<Object> view = new ArrayList<Object>();
            view.add(m("fImgUrl", Store.PIC + "img/floor1.png", "porList", porList));
            return ok(m("catelist", cats, "indexView", view, "adverts", adverts), OK);
        }
        if (action.equals("category")) {
            List<Object> list = new ArrayList<Object>();
            for (Category c : st.categories) {
                if (c.parentId != 0) continue;
                List<Object> second = new ArrayList<Object>();
                for (Category s : st.categories) if (s.parentId == c.id) second.add(m("sid", "" + s.id, "sTitle", s.title));
                list.add(m("fid", "" + c.id, "fTitle", c.title, "fImgUrl", Store.PIC + "img/c" + c.id + ".png",
                        "displayorder", c.displayorder, "isOpen", false, "secondCategoryArray", second));
            }
            return ok(list, OK);
        }
        if (action.equals("productlist") || action.equals("homesearch")) return productList(st, r, action.equals("homesearch"));
        if (action.equals("productdetail")) return productDetail(st, r, now);
        throw new Fail("接口不存在:" + action);
    }

    static boolean inCategory(Store st, int cat, int wanted) {
        for (Category c : st.categories)
            if (c.id == cat) return c.id == wanted || (c.parentId != 0 && inCategory(st, c.parentId, wanted));
        return false;
    }

    static Object productList(Store st, Req r, boolean search) {
        final int column = r.i("sortcolumn"), direction = r.i("sortdirection");
        String key = r.s("searchkey");
        int cid = r.i("cid");
        List<Product> found = new ArrayList<Product>();
        for (Product p : st.products.values()) {
            if (p.state != 0) continue;
            if (search ? !(p.name.contains(key) || p.info.contains(key)) : !inCategory(st, p.categoryId, cid)) continue;
            found.add(p);
        }
        Collections.sort(found, new java.util.Comparator<Product>() {
            public int compare(Product a, Product b) {
                if (column == 2) return direction == 1 ? Long.compare(a.price, b.price) : Long.compare(b.price, a.price);
                if (column == 3) return b.sales - a.sales;
                return Long.compare(b.created, a.created);
            }
        });
        List<Object> list = new ArrayList<Object>();
        for (Product p : paged(found, r.i("page"), r.i("pagesize")))
            list.add(m("pid", "" + p.pid, "Name", p.name, "pInfo", p.info, "ShopPrice", y(p.price), "Image", img(p.pid)));
        return ok(m("porList", list), list.isEmpty() ? "没有数据了" : OK);
    }

    static String skuValue(Product p, String key) {
        for (int i = 0; i < p.sku.length; i += 2) if (p.sku[i].equals(key)) return p.sku[i + 1];
        return null;
    }

    static String skuText(Product p) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < p.sku.length; i += 2) b.append(b.length() == 0 ? "" : " ").append(p.sku[i]).append(':').append(p.sku[i + 1]);
        return b.toString();
    }

    static int cartCount(Store st, int uid) {
        int n = 0;
        for (int q : st.cart(uid).values()) n += q;
        return n;
    }

    static Object productDetail(Store st, Req r, long now) {
        Product p = st.products.get(r.i("pid"));
        if (p == null) throw new Fail("商品不存在");
        List<Product> group = new ArrayList<Product>();
        for (Product o : st.products.values()) if (o.group == p.group) group.add(o);
        List<Object> skus = new ArrayList<Object>();
        for (int k = 0; k < p.sku.length; k += 2) {
            String key = p.sku[k];
            Map<String, Product> byValue = new LinkedHashMap<String, Product>();
            for (Product o : group) {
                String v = skuValue(o, key);
                if (v == null) continue;
                boolean sameOthers = true; // the sibling that differs from p in this key only
                for (int j = 0; j < p.sku.length; j += 2)
                    if (j != k && !p.sku[j + 1].equals(skuValue(o, p.sku[j]))) sameOthers = false;
                if (!byValue.containsKey(v) || sameOthers) byValue.put(v, o);
            }
            List<Object> values = new ArrayList<Object>();
            for (Map.Entry<String, Product> e : byValue.entrySet()) {
                Product o = e.getValue();
                values.add(m("PId", "" + o.pid, "AttrValue", e.getKey(), "State", o.state == 0 && o.stock > 0 ? 0 : 1));
            }
            skus.add(m("key", key, "value", values));
        }
        List<Object> attrs = new ArrayList<Object>();
        for (int k = 0; k < p.props.length; k += 2) attrs.add(m("key", p.props[k], "values", p.props[k + 1]));
        List<String> images = new ArrayList<String>();
        images.add(img(p.pid));
        images.add(Store.PIC + "img/p" + p.pid + "b.png");
        int uid = r.i("uid");
        return ok(m("Pid", "" + p.pid, "Name", p.name, "title", p.title, "ShopPrice", ys(p.price), "MarketPrice", ys(p.marketPrice),
                "StockNum", p.stock, "State", p.state, "SaleProperty", p.saleProperty, "shipAddres", p.shipAddress,
                "cartNumber", st.user(uid) == null ? 0 : cartCount(st, uid),
                "Description", "<p>" + p.info + "</p><img src=\"" + img(p.pid) + "\"/>", "VideoId", p.videoId,
                "img", m("showimg", img(p.pid), "ImageArray", images), "goodsAttributeList", attrs, "SkuInfoArray", skus,
                "startTime", d(p.flashStart), "Overtime", d(p.flashEnd), "Datetimenow", d(now)), OK);
    }

    // ------------------------------------------------------------------ cart

    static Object cart(Store st, String action, Req r) {
        if (action.equals("loadfree")) return ok(m("free", y(Store.FREE_SHIPPING)), OK);
        User u = me(st, r);
        Map<Integer, Integer> cart = st.cart(u.uid);
        if (action.equals("cartfulllist")) {
            List<Object> list = new ArrayList<Object>();
            for (Map.Entry<Integer, Integer> e : cart.entrySet()) {
                Product p = st.products.get(e.getKey());
                list.add(m("pId", "" + p.pid, "pName", p.name, "pImgUrl", img(p.pid), "pInfo", skuText(p).isEmpty() ? p.info : skuText(p),
                        "pNum", e.getValue(), "pPrice", y(p.price), "proStatus", p.state == 0 && p.stock >= e.getValue() ? 1 : 0));
            }
            return ok(m("productList", list), OK);
        }
        if (action.equals("delforcart")) {
            for (String pid : r.s("pids", "pid").split(",")) cart.remove(Integer.valueOf(pid.trim().isEmpty() ? "0" : pid.trim()));
            return ok(null, "删除成功");
        }
        boolean add = action.equals("addprodtocart");
        if (!add && !action.equals("editcart")) throw new Fail("接口不存在:cart/" + action);
        Product p = st.products.get(r.i("pid"));
        if (p == null || p.state != 0) throw new Fail("商品已下架");
        int n = r.i("number", "num");
        if (n < 1) throw new Fail("数量错误");
        Integer had = cart.get(p.pid);
        int qty = add && had != null ? had + n : n;
        if (qty > p.stock) throw new Fail("库存不足");
        cart.put(p.pid, qty);
        return ok(null, add ? "已加入购物车" : "修改成功");
    }

    // ------------------------------------------------------------------ orders

    /** The lines an order would hold: the checked cart lines for type 1, else one of each pid (buy now). */
    static List<Line> lines(Store st, User u, String pids, int type) {
        List<Line> lines = new ArrayList<Line>();
        for (String s : pids.split(",")) {
            if (s.trim().isEmpty()) continue;
            Product p = st.products.get(Integer.valueOf(s.trim()));
            Integer qty = type == 1 ? st.cart(u.uid).get(Integer.valueOf(s.trim())) : Integer.valueOf(1);
            if (p == null || qty == null) throw new Fail("商品不存在或不在购物车中");
            Line l = new Line();
            l.pid = p.pid; l.qty = qty; l.price = p.price; l.marketPrice = p.marketPrice; l.name = p.name;
            l.img = img(p.pid); l.detail = skuText(p);
            lines.add(l);
        }
        if (lines.isEmpty()) throw new Fail("请选择商品");
        return lines;
    }

    static Object confirmOrder(Store st, User u, Req r) {
        long amount = 0;
        int weight = 0, count = 0;
        for (Line l : lines(st, u, r.s("pids"), r.i("type"))) {
            amount += l.price * l.qty; weight += st.products.get(l.pid).weight * l.qty; count += l.qty;
        }
        Map<String, Object> receiver = m("said", 0, "Consignee", "", "Mobile", "", "Address", "", "isdefault", 0, "RegionId", 0,
                "CountyName", "", "CityId", "0", "CityName", "", "ProvinceId", "0", "ProvinceName", "");
        for (Address a : st.addresses.values()) if (a.uid == u.uid && a.isDefault == 1) receiver = addressJson(a);
        List<Object> expenses = new ArrayList<Object>();
        expenses.add(m("ShipFee", y(Store.shipFee(amount)), "TotalWeight", weight, "ProductAmount", y(amount), "TotalCount", count,
                "shopName", "自营店", "shopId", "1"));
        return ok(m("expensesList", expenses, "receiverInfo", receiver, "criticalValue", (int) (Store.FREE_SHIPPING / 100),
                "balance", y(u.balance), "Cashback", 0.0), OK);
    }

    static Object submitOrder(Store st, User u, Req r, long now) {
        int type = r.i("type");
        List<Line> lines = lines(st, u, r.s("pids"), type);
        Address a = st.addresses.get(r.i("said"));
        if (a == null || a.uid != u.uid) throw new Fail("请选择收货地址");
        long amount = 0;
        for (Line l : lines) {
            Product p = st.products.get(l.pid);
            if (p.state != 0) throw new Fail(p.name + "已下架");
            if (p.stock < l.qty) throw new Fail(p.name + "库存不足");
            if (p.saleProperty == 3 && (now < p.flashStart || now > p.flashEnd)) throw new Fail(p.name + "不在秒杀时间内");
            amount += l.price * l.qty;
        }
        Coupon coupon = null;
        if (!r.s("couponnum").isEmpty()) {
            for (Coupon c : st.coupons) if (c.couponNum.equals(r.s("couponnum")) && c.uid == u.uid) coupon = c;
            if (coupon == null || coupon.used || now < coupon.start || now > coupon.end) throw new Fail("优惠券不可用");
            if (coupon.threshold > amount) throw new Fail("未达到优惠券的使用金额");
        }
        Order o = new Order();
        o.shipFee = Store.shipFee(amount);
        o.couponMoney = coupon == null ? 0 : Math.min(coupon.giveMoney, amount);
        long payable = amount + o.shipFee - o.couponMoney, balance = r.cents("balance");
        if (balance < 0) throw new Fail("余额错误");
        if (balance > u.balance) throw new Fail("余额不足");
        o.usedBalance = Math.min(balance, payable);
        o.orderId = st.nextId++; o.uid = u.uid; o.status = 1; o.created = now;
        o.osn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(now)) + o.orderId;
        Object[] g = Store.region(a.regionId);
        o.consignee = a.consignee; o.mobile = a.mobile; o.address = "" + g[5] + g[3] + g[1] + a.address;
        o.invoice = r.i("is_rece") == 1 ? r.s("receipthead", "receiptcontent") : "";
        o.remark = r.s("remarks"); o.lines = lines; o.productAmount = amount; o.onlinePay = payable - o.usedBalance;
        if (coupon != null) { coupon.used = true; o.couponNum = coupon.couponNum; }
        u.balance -= o.usedBalance;
        for (Line l : lines) {
            Product p = st.products.get(l.pid);
            p.stock -= l.qty; p.sales += l.qty;
            if (type == 1) st.cart(u.uid).remove(l.pid);
        }
        st.orders.put(o.orderId, o);
        o.events.add(new String[]{time(now), "订单已提交"});
        if (o.onlinePay == 0) st.pay(o, now);
        return ok(m("orderState", o.status, "oNum", o.osn, "oId", "" + o.orderId, "orderAmount", y(o.onlinePay),
                "orderTitle", lines.get(0).name), "下单成功");
    }

    static String statusTitle(int status) {
        return status == 1 ? "待付款" : status == 2 ? "待收货" : status == 3 ? "已完成" : "已取消";
    }

    static Order myOrder(Store st, Req r, User u) {
        Order o = st.order(r.s("oid", "osn", "orderId"));
        if (o == null || (u != null && o.uid != u.uid)) throw new Fail("订单不存在");
        return o;
    }

    static Object orders(Store st, String action, Req r, long now) {
        if (action.equals("takedelivery")) {
            Order o = myOrder(st, r, null);
            if (o.status != 2) throw new Fail("该订单不能确认收货");
            o.status = 3;
            o.events.add(new String[]{time(now), "已签收"});
            for (Commission c : st.commissions) if (c.orderId == o.orderId) c.settled = true;
            return ok(null, "确认收货成功");
        } else if (action.equals("applyrefund")) {
            Order o = myOrder(st, r, null);
            if (o.status != 2 && o.status != 3) throw new Fail("订单未付款,不能退款");
            Line line = null;
            for (Line l : o.lines) if (l.pid == r.i("pid")) line = l;
            if (line == null) throw new Fail("订单中没有该商品");
            int qty = r.i("refundnum");
            if (qty < 1 || qty > line.qty) throw new Fail("退款数量超出购买数量");
            Refund old = st.refund(o.orderId, line.pid);
            if (old != null && old.state != 12) throw new Fail("该商品已申请退款");
            Refund f = new Refund();
            f.orderId = o.orderId; f.pid = line.pid; f.qty = qty; f.amount = line.price * qty; f.applyTime = now;
            f.reason = r.s("refundreason"); f.description = r.s("refundintrud"); f.images = r.s("refundimgs");
            st.refunds.add(f);
            return ok(null, "申请已提交");
        } else if (action.equals("refundstate") || action.equals("updaterefundinfo")) {
            Order o = myOrder(st, r, null);
            Refund f = st.refund(o.orderId, r.i("pid"));
            if (f == null) throw new Fail("没有退款记录");
            if (action.equals("updaterefundinfo")) {
                if (f.state != 8) throw new Fail("退款申请尚未通过审核");
                if (r.s("shipno").isEmpty()) throw new Fail("请输入快递单号");
                f.shipno = r.s("shipno"); f.backTime = now;
                return ok(null, "提交成功");
            }
            return ok(m("refundReason", f.reason, "quantity", f.qty, "refund", y(f.amount),
                    "refundMark", f.remark.isEmpty() ? f.description : f.remark, "applyTime", d(f.applyTime), "State", f.state,
                    "VerifyTime", d(f.verifyTime), "shipno", f.shipno, "BackTime", d(f.backTime), "ComplateTime", d(f.completeTime)), OK);
        } else if (action.equals("expressdetail")) {
            Order o = myOrder(st, r, null);
            List<Object> list = new ArrayList<Object>();
            for (String[] e : o.events) list.add(m("datetime", e[0], "remark", e[1]));
            return ok(list, OK);
        }
        User u = me(st, r);
        if (action.equals("submitorder")) return submitOrder(st, u, r, now);
        if (action.equals("orderlist")) {
            int state = r.i("orderstate");
            List<Order> mine = new ArrayList<Order>();
            for (Order o : st.orders.values()) if (o.uid == u.uid && (state == 0 || o.status == state)) mine.add(0, o);
            List<Object> list = new ArrayList<Object>();
            for (Order o : paged(mine, r.i("pagenumber"), r.i("pagesize"))) {
                int n = 0;
                List<String> urls = new ArrayList<String>();
                for (Line l : o.lines) {
                    n += l.qty;
                    for (int i = 0; i < l.qty && urls.size() < 4; i++) urls.add(l.img);
                }
                list.add(m("OSN", o.osn, "orderId", "" + o.orderId, "oAmount", y(o.onlinePay),
                        "oStatus", o.status, "oStatusTitle", o.status == 1 ? "去付款" : o.status == 0 ? "已取消" : "查看物流",
                        "oTime", d(o.created), "pNum", n, "pImgUrls", urls, "isPay", o.status >= 2 ? 1 : 0));
            }
            return ok(list, OK);
        } else if (action.equals("orderdetailbyosn")) {
            Order o = myOrder(st, r, u);
            List<Object> pros = new ArrayList<Object>();
            for (Line l : o.lines) {
                Refund f = st.refund(o.orderId, l.pid);
                int rs = o.status < 2 ? -1 : f == null ? 0 : f.state;
                String title = rs == -1 ? "" : rs == 0 ? "申请退款" : rs == 8 ? "退款已同意" : rs == 10 || rs == 11 ? "退款完成" : rs == 12 ? "退款被拒绝" : "退款中";
                pros.add(m("proId", "" + l.pid, "proName", l.name, "proImg", l.img, "proPrice", ys(l.price), "proDetail", l.detail,
                        "number", l.qty, "refstatus", rs, "reftitle", title, "marketPrice", ys(l.marketPrice)));
            }
            return ok(m("OSN", o.osn, "orderId", "" + o.orderId, "addTime", d(o.created), "orderStatus", "" + o.status,
                    "orderStatusTitle", statusTitle(o.status), "consignee", o.consignee, "mobile", o.mobile, "address", o.address,
                    "InvoiceTitle", o.invoice, "pRemark", o.remark, "productamount", y(o.productAmount), "couponmoney", y(o.couponMoney),
                    "usedMoney", y(o.usedBalance), "expenses", ys(o.shipFee), "OnlinePayAmount", y(o.onlinePay),
                    "orderAmount", y(o.productAmount + o.shipFee - o.couponMoney), "backCash", 0, "shopId", "1", "shopName", "自营店",
                    "surplusmoney", 0.0, "proList", pros), OK);
        } else if (action.equals("cancelorder")) {
            Order o = myOrder(st, r, u);
            if (o.status != 1) throw new Fail("只能取消未付款的订单");
            o.status = 0;
            u.balance += o.usedBalance;
            for (Coupon c : st.coupons) if (c.couponNum.equals(o.couponNum)) c.used = false;
            for (Line l : o.lines) {
                Product p = st.products.get(l.pid);
                p.stock += l.qty; p.sales -= l.qty;
            }
            o.events.add(new String[]{time(now), "订单已取消"});
            return ok(null, "订单已取消");
        }
        throw new Fail("接口不存在:user/" + action);
    }

    /** The payment charge (Ping++ shaped, not the envelope) for the unpaid order whose OSN starts order_no. */
    static Object charge(Store st, Req r) {
        String no = r.s("order_no");
        Order o = null;
        for (Order c : st.orders.values()) if (no.startsWith(c.osn) && (o == null || c.osn.length() > o.osn.length())) o = c;
        String error = o == null ? "订单不存在" : o.status != 1 ? "订单已支付或已取消"
                : r.num("amount").longValue() != o.onlinePay ? "支付金额不符" : null;
        if (error != null) return m("error", m("type", "invalid_request_error", "message", error));
        String id = "ch_" + System.currentTimeMillis() + st.nextId++;
        st.charges.put(id, o.orderId);
        // The credential holds only an empty object under the channel name. A charge created by
        // Ping++ carries that channel's payment parameters there instead.
        return m("id", id, "object", "charge", "created", System.currentTimeMillis() / 1000, "livemode", false, "paid", false,
                "refunded", false, "app", "app_stand_in", "channel", r.s("channel"), "order_no", no, "client_ip", r.s("client_ip"),
                "amount", o.onlinePay, "amount_settle", o.onlinePay, "currency", "cny", "subject", r.s("subject"), "body", r.s("body"),
                "time_paid", null, "transaction_no", null, "credential", m("object", "credential", r.s("channel"), m()),
                "extra", m(), "metadata", m("orderId", "" + o.orderId), "description", null);
    }

    // ------------------------------------------------------------------ distribution

    static long withdrawable(Store st, User u) {
        long sum = 0;
        for (Commission c : st.commissions) if (c.uid == u.uid && c.settled) sum += c.amount;
        for (Withdrawal w : st.withdrawals) if (w.uid == u.uid && w.status != 3) sum -= w.amount;
        return sum;
    }

    static long withdrawFee(long amount) { return amount >= Store.WITHDRAW_FREE_FROM ? 0 : Store.WITHDRAW_FEE; }

    static List<User> team(Store st, User u, int level) {
        List<User> up = new ArrayList<User>(), next;
        up.add(u);
        for (int l = 0; l < level; l++, up = next) {
            next = new ArrayList<User>();
            for (User o : st.users.values()) for (User p : up) if (o.parentUid == p.uid) next.add(o);
        }
        return up;
    }

    static Object distribution(Store st, String action, Req r, long now) {
        if (action.equals("appbind")) {
            User u = st.userByPhone(r.s("username"));
            if (u == null) throw new Fail("账号不存在");
            if (!u.pwdMd5.equalsIgnoreCase(r.s("userpwd"))) throw new Fail("密码错误");
            u.openId = r.s("OpenID");
            return ok(m("uInfo", userJson(u)), "绑定成功");
        }
        User u = me(st, r);
        long frozen = 0, total = 0, today = 0, cashed = 0, sales = 0, monthSales = 0;
        for (Commission c : st.commissions) {
            if (c.uid != u.uid) continue;
            total += c.amount; sales += c.sale;
            if (!c.settled) frozen += c.amount;
            if (time(c.created).startsWith(time(now).substring(0, 10))) today += c.amount;
            if (c.level == 1 && c.created >= Store.monthStart(0)) monthSales += c.sale;
        }
        for (Withdrawal w : st.withdrawals) if (w.uid == u.uid && w.status == 2) cashed += w.amount;
        if (action.equals("monthtask"))
            return ok(m("HaveTask", u.haveTask, "IsComplete", monthSales >= Store.MONTH_TASK_TARGET, "taskEnd", d(u.taskEnd)), OK);
        if (action.equals("commitionmoney")) return ok(m("FrozenMoney", y(frozen), "WithdrawMoney", y(withdrawable(st, u))), OK);
        if (action.equals("getincome"))
            return ok(m("TotalCommission", y(total), "FrozenMoney", y(frozen), "WithdrawMoney", y(withdrawable(st, u)),
                    "Cashed", y(cashed), "Today", y(today)), OK);
        if (action.equals("getsalescount")) return ok(m("totalSales", y(sales), "totalCommission", y(total)), OK);
        if (action.equals("commissiondrawlist")) {
            Map<String, List<Object>> byDay = new LinkedHashMap<String, List<Object>>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = st.withdrawals.get(i);
                if (w.uid != u.uid) continue;
                String day = time(w.applyTime).substring(0, 10);
                if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<Object>());
                byDay.get(day).add(m("Amount", y(w.amount), "Brokerage", y(w.fee), "ApplyTime", time(w.applyTime),
                        "VerifyTime", w.verifyTime == 0 ? "" : time(w.verifyTime), "VerifyRemark", w.remark,
                        "State", w.status == 1 ? "审核中" : w.status == 2 ? "已打款" : "失败", "status", w.status));
            }
            List<Object> list = new ArrayList<Object>();
            for (Map.Entry<String, List<Object>> e : byDay.entrySet()) list.add(m("Date", e.getKey(), "Record", e.getValue()));
            return ok(list, OK);
        }
        if (action.equals("getsalesbymounth")) {
            int condition = r.i("condition");
            Map<String, long[]> months = new TreeMap<String, long[]>(Collections.<String>reverseOrder());
            for (Commission c : st.commissions) {
                if (c.uid != u.uid || (condition == 1 && c.settled) || (condition == 2 && !c.settled)) continue;
                String month = time(c.created).substring(0, 7);
                if (!months.containsKey(month)) months.put(month, new long[6]);
                months.get(month)[(c.level - 1) * 2] += c.sale;
                months.get(month)[(c.level - 1) * 2 + 1] += c.amount;
            }
            List<Object> list = new ArrayList<Object>();
            for (Map.Entry<String, long[]> e : months.entrySet()) {
                Map<String, Object> row = m("month", e.getKey());
                for (int l = 0; l < 3; l++)
                    row.put("Lv" + (l + 1), m("percent", Store.LEVEL_PERCENT[l] + "%", "Amount", y(e.getValue()[l * 2]),
                            "Commission", y(e.getValue()[l * 2 + 1])));
                list.add(row);
            }
            return ok(paged(list, r.i("pageNumber"), r.i("pageSize")), OK);
        }
        if (action.equals("getlowerlevelcount")) {
            List<Object> list = new ArrayList<Object>();
            for (int l = 1; l <= 3; l++) {
                int agents = 0, all = 0;
                for (User t : team(st, u, l)) { all++; agents += t.identity == 1 ? 1 : 0; }
                list.add(m("Level", l, "Normal", all - agents, "Agent", agents));
            }
            return ok(list, OK);
        }
        if (action.equals("getlowerleveldetail")) {
            List<Object> list = new ArrayList<Object>();
            String identity = r.s("Identity", "identity");
            for (User t : team(st, u, Math.max(1, r.i("Level", "lv")))) {
                if (!identity.isEmpty() && !identity.equals("" + t.identity)) continue;
                char c = t.nickname.isEmpty() ? '#' : Character.toUpperCase(t.nickname.charAt(0));
                list.add(m("wImage", t.avatar, "wName", t.nickname, "sortLetters", c >= 'A' && c <= 'Z' ? "" + c : "#",
                        "BeAgentTime", d(t.beAgentTime), "Identity", "" + t.identity));
            }
            return ok(list, OK);
        }
        if (action.equals("setsecuritycode")) {
            if (!r.s("SecurityCode").matches("[0-9a-fA-F]{32}")) throw new Fail("提现密码格式错误");
            u.securityMd5 = r.s("SecurityCode"); u.securityFails = 0; u.securityChecked = false;
            return ok(null, "设置成功");
        }
        if (action.equals("checksetsecuritycode")) {
            if (u.securityMd5.isEmpty()) throw new Fail("请先设置提现密码");
            if (!time(u.securityFailedAt).substring(0, 10).equals(time(now).substring(0, 10))) u.securityFails = 0; // tries count per day
            boolean good = u.securityFails < Store.MAX_CODE_TRIES && u.securityMd5.equalsIgnoreCase(r.s("SecurityCode"));
            if (good) u.securityFails = 0;
            else if (u.securityFails < Store.MAX_CODE_TRIES) { u.securityFails++; u.securityFailedAt = now; }
            u.securityChecked = good;
            boolean lock = u.securityFails >= Store.MAX_CODE_TRIES;
            return ok(m("IsCheck", good, "IsLock", lock, "Surplus", Store.MAX_CODE_TRIES - u.securityFails),
                    good ? OK : lock ? "提现密码已锁定" : "提现密码错误");
        }
        if (action.equals("checkaccountbalance") || action.equals("withdrawalapply")) {
            long amount = r.cents("Money", "Amount");
            if (amount <= 0) throw new Fail("请输入提现金额");
            if (amount > withdrawable(st, u)) throw new Fail("超出可提现金额");
            long fee = withdrawFee(amount);
            if (action.equals("checkaccountbalance")) return ok(m("check", true, "comcharge", y(fee)), OK);
            if (!u.securityChecked) throw new Fail("请先验证提现密码");
            if (r.s("AccountNo").isEmpty() || r.s("TrueName").isEmpty()) throw new Fail("请填写提现账户");
            u.securityChecked = false;
            Withdrawal w = new Withdrawal();
            w.id = st.nextId++; w.uid = u.uid; w.type = r.i("Type"); w.accountNo = r.s("AccountNo"); w.trueName = r.s("TrueName");
            w.bank = r.s("Bank"); w.amount = amount; w.fee = fee; w.applyTime = now;
            st.withdrawals.add(w);
            return ok(m("id", w.id), "申请已提交");
        }
        throw new Fail("接口不存在:Distribution/" + action);
    }
}
