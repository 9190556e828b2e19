// Stand-in for the shop's servers (API, H5 pages, images and upload, update files, payment charges): one local HTTP port for every host name the app uses.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Backend {
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** the hot patch file the update server hands out (ASCII, so its length in bytes is its length) */
    static final String PATCH = "stand-in hot patch 1";
    public static final Object LOCK = new Object();
    private static HttpServer server;
    private static Store store = new Store();

    /** Starts the server once (port: system property backend.port, default 80; 0 picks a free one) and returns its port. */
    public static synchronized int start() {
        if (server == null) {
            int port = Integer.getInteger("backend.port", 80);
            if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true"); // no 40 ms Nagle wait per reply
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
            } catch (IOException e) {
                throw new IllegalStateException("backend: cannot listen on 127.0.0.1:" + port, e);
            }
            server.createContext("/", new HttpHandler() {
                public void handle(HttpExchange ex) throws IOException {
                    serve(ex);
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets every change and goes back to the seed data. */
    public static void reset() {
        synchronized (LOCK) {
            store = new Store();
        }
    }

    /** The live store; lock on Backend.LOCK while a server may be answering. */
    public static Store store() {
        return store;
    }

    /** The stand-in SMS gateway: the last code sent to a phone, or null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            for (int i = store.sms.size() - 1; i >= 0; i--) if (store.sms.get(i).phone.equals(phone)) return store.sms.get(i).code;
            return null;
        }
    }

    /** The payment provider's confirmation: marks the order (order id, OSN or charge id) paid; false if it was not unpaid. */
    public static boolean markPaid(String id) {
        synchronized (LOCK) {
            Integer charged = store.charges.get(id);
            return store.pay(store.order(charged != null ? "" + charged : id), System.currentTimeMillis());
        }
    }

    /** Staff ships a paid order: a logistics event. */
    public static void ship(String orderId, String remark) {
        synchronized (LOCK) {
            store.order(orderId).events.add(new String[]{Api.time(System.currentTimeMillis()), remark});
        }
    }

    /** Staff decides a refund: 8 approved, 10/11 done (the amount goes back to the balance), 12 rejected. */
    public static void setRefundState(String orderId, int pid, int state, String remark) {
        synchronized (LOCK) {
            Store.Order o = store.order(orderId);
            Store.Refund f = store.refund(o.orderId, pid);
            long now = System.currentTimeMillis();
            if ((state == 10 || state == 11) && f.completeTime == 0) {
                f.completeTime = now;
                store.user(o.uid).balance += f.amount;
            }
            if (f.verifyTime == 0) f.verifyTime = now;
            f.state = state;
            f.remark = remark == null ? "" : remark;
        }
    }

    /** Staff decides a withdrawal: 2 paid, 3 failed (the amount is withdrawable again). */
    public static void setWithdrawalStatus(int id, int status, String remark) {
        synchronized (LOCK) {
            for (Store.Withdrawal w : store.withdrawals)
                if (w.id == id) { w.status = status; w.remark = remark; w.verifyTime = System.currentTimeMillis(); }
        }
    }

    /** A user's promoter identity (1 promoter, 0 member) and its state (0 valid, 1 expired). */
    public static void setIdentity(int uid, int identity, int identityState) {
        synchronized (LOCK) {
            store.user(uid).identity = identity;
            store.user(uid).identityState = identityState;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in listening on 127.0.0.1:" + start());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    static void serve(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath(), lower = path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
            byte[] body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("/api/")) {
                Api.Req r = new Api.Req();
                form(r.p, ex.getRequestURI().getRawQuery());
                Object out;
                try {
                    params(r.p, type, new String(body, UTF8));
                    synchronized (LOCK) {
                        out = Api.handle(store, lower.substring(5), r);
                    }
                } catch (Api.Fail f) {
                    out = Api.fail(f.getMessage());
                }
                send(ex, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF8));
            } else if (lower.equals("/upload/imguploadservice")) {
                send(ex, "application/json; charset=utf-8", GSON.toJson(upload(type, body)).getBytes(UTF8));
            } else if (lower.startsWith("/files/")) {
                Store.Upload u;
                synchronized (LOCK) {
                    u = store.uploads.get(path.substring(7));
                }
                if (u == null) send(ex, "image/png", png(path));
                else send(ex, u.type, u.bytes);
            } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".gif")) {
                send(ex, "image/png", png(path));
            } else if (lower.endsWith("updateinfo.xml")) {
                send(ex, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><update><versionCode>" + store.versionCode
                        + "</versionCode><versionName>1.0." + store.versionCode + "</versionName><downloadUrl>" + Store.H5
                        + "app.apk</downloadUrl><updateLog>修复问题*优化体验</updateLog><cofigUrl>" + Store.H5
                        + "UpdateInfo.xml</cofigUrl><minVersionCode>" + store.minVersionCode + "</minVersionCode></update>").getBytes(UTF8));
            } else if (lower.endsWith("apatchconfig.txt")) {
                // one hot patch, for the app's version 1
                send(ex, "text/plain; charset=utf-8", ("{\"patchInfoList\":[{\"versionCode\":\"1\",\"patchName\":\"fix1.apatch\","
                        + "\"patchLength\":" + PATCH.length() + ",\"md5Code\":\"" + Store.md5(PATCH) + "\",\"patchDownloadUrl\":\""
                        + Store.H5 + "fix1.apatch\"}]}").getBytes(UTF8));
            } else if (lower.endsWith(".apatch")) {
                send(ex, "application/octet-stream", PATCH.getBytes(UTF8));
            } else if (lower.endsWith(".apk")) {
                send(ex, "application/octet-stream", "stand-in package".getBytes(UTF8));
            } else {
                send(ex, "text/html; charset=utf-8", Pages.page(store, host, lower, ex.getRequestURI().getQuery()).getBytes(UTF8));
            }
        } catch (RuntimeException e) {
            send(ex, "application/json; charset=utf-8", GSON.toJson(Api.fail("服务器错误:" + e)).getBytes(UTF8));
        }
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Lenient JSON (unquoted keys, numbers as strings) or a form body into text parameters. */
    static void params(Map<String, String> p, String type, String body) {
        String t = body.trim();
        if (t.startsWith("{")) {
            JsonElement e;
            try {
                e = JsonParser.parseString(t);
            } catch (RuntimeException bad) {
                throw new Api.Fail("参数格式错误");
            }
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                JsonElement v = en.getValue();
                if (!v.isJsonNull()) p.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.contains("x-www-form-urlencoded") || t.contains("=")) {
            form(p, t);
        }
    }

    static void form(Map<String, String> p, String query) {
        if (query == null) return;
        try {
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The image upload service: the multipart part "file" is kept and served back under /files/. */
    static Map<String, Object> upload(String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(UTF8);
            for (int at = indexOf(body, boundary, 0); at >= 0; ) {
                int next = indexOf(body, boundary, at + boundary.length);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(UTF8), at);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, at, headEnd - at, UTF8);
                if (head.matches("(?is).*name=\"file\".*")) {
                    Store.Upload u = new Store.Upload();
                    u.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    u.name = fn.find() ? fn.group(1) : "file.jpg";
                    java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                    u.type = ct.find() && ct.group(1).trim().startsWith("image/") ? ct.group(1).trim() : "image/jpeg";
                    String id;
                    synchronized (LOCK) {
                        id = (store.nextId++) + ".jpg";
                        store.uploads.put(id, u);
                    }
                    return Api.m("status", 1, "msg", "上传成功", "name", u.name, "path", Store.PIC + "files/" + id, "ImgServerName", id);
                }
                at = next;
            }
        }
        return Api.m("status", 0, "msg", "没有文件", "name", "", "path", "", "ImgServerName", "");
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 48x48 solid-colour PNG placeholder, the colour taken from the name so that pictures differ. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040, size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8); raw.write(rgb); }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        DeflaterOutputStream d = new DeflaterOutputStream(z);
        d.write(raw.toByteArray());
        d.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(UTF8);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
