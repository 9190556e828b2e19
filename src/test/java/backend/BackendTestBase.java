package backend;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** Starts the stand-in backend on a free port and talks to it the way NetUtils does (the app's host names, JSON bodies, gzip asked for). */
public abstract class BackendTestBase {
    static int port;
    static final String MD5_123456 = Store.md5("123456");
    static final OkHttpClient CLIENT = new OkHttpClient.Builder().dns(new Dns() {
        public List<InetAddress> lookup(String host) throws java.net.UnknownHostException {
            return Collections.singletonList(InetAddress.getByName("127.0.0.1"));
        }
    }).build();

    @BeforeClass
    public static void startBackend() {
        Backend.stop();
        String old = System.getProperty("backend.port");
        System.setProperty("backend.port", "0");
        port = Backend.start();
        if (old == null) System.clearProperty("backend.port");
        else System.setProperty("backend.port", old);
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Before
    public void resetBackend() {
        Backend.reset();
    }

    static String url(String host, String path) {
        return "http://" + host + ":" + port + "/" + path;
    }

    /** NetUtils.postJson: no body means GET, else a JSON POST with Accept-Encoding: gzip set by hand. */
    static Response send(String url, String json) throws IOException {
        Request.Builder b = new Request.Builder().url(url);
        if (json == null) b.get();
        else b.header("Accept-Encoding", "gzip").post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        return CLIENT.newCall(b.build()).execute();
    }

    static JSONObject api(String path, String json) throws IOException {
        Response r = send(url("services.shop.example", "api/" + path), json);
        assertEquals(200, r.code());
        return JSON.parseObject(r.body().string());
    }

    static JSONObject ok(String path, String json) throws IOException {
        JSONObject o = api(path, json);
        assertEquals(o.getString("message"), 1, (int) o.getInteger("code"));
        return o;
    }

    static String failure(String path, String json) throws IOException {
        JSONObject o = api(path, json);
        assertEquals(0, (int) o.getInteger("code"));
        return o.getString("message");
    }
}
