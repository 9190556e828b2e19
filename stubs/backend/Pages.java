// Stand-in for the shop's H5 pages (app.shop.example home, www.shop.example/H5/..., share and mall pages): small plain HTML whose links follow the app's link grammar.
package backend;

public class Pages {
    static String page(Store st, String host, String path, String query) {
        StringBuilder b = new StringBuilder();
        String title;
        if (host.startsWith("app.") || host.startsWith("www.mall.")) {
            title = "首页";
            synchronized (Backend.LOCK) {
                for (Store.Category c : st.categories)
                    if (c.parentId == 0) link(b, Store.HOME + "list.html?cid=" + (c.displayorder == -1 ? -1 : c.id), c.title);
                for (Store.Product p : st.products.values()) {
                    if (p.state != 0) continue;
                    String kind = p.saleProperty == 2 ? "tc" : p.saleProperty == 3 ? "spid" : "pid";
                    link(b, Store.HOME + kind + "/" + p.pid + ".html", p.name + " ￥" + Api.ys(p.price));
                }
                for (Store.Coupon c : st.couponTemplates.values())
                    link(b, Store.HOME + "couponId/" + c.flag + ".html", "领取" + Api.ys(c.giveMoney) + "元优惠券");
            }
        } else if (path.endsWith("/secend.html")) {
            title = "宅配套餐";
            synchronized (Backend.LOCK) {
                for (Store.Product p : st.products.values())
                    if (p.saleProperty == 2 && p.state == 0) link(b, Store.HOME + "tc/" + p.pid + ".html", p.name + " ￥" + Api.ys(p.price));
            }
        } else if (path.equals("/h5/index.html")) {
            title = "限时抢购";
            synchronized (Backend.LOCK) {
                for (Store.Product p : st.products.values())
                    if (p.saleProperty == 3 && p.state == 0) link(b, Store.HOME + "spid/" + p.pid + ".html", p.name + " ￥" + Api.ys(p.price));
            }
        } else {
            title = path.contains("agreement") ? "用户协议" : path.contains("privacy") ? "隐私政策" : path.contains("help")
                    ? "使用帮助" : path.contains("activate") ? "激活推广员" : path.contains("diamond") ? "钻石推广员" : "商城";
            b.append("<p>").append(title).append("</p>");
        }
        link(b, Store.HOME + "goback.html", "返回首页");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + b + "</body></html>";
    }

    static void link(StringBuilder b, String href, String text) {
        b.append("<p><a href=\"").append(href).append("\">").append(text).append("</a></p>");
    }
}
