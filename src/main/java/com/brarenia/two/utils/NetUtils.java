/*
 * A singleton that sends JSON requests through one shared OkHttpClient and reports results through
 * the NetResult callback. The public postJson variants go through postDataHandleCache. That method
 * checks connectivity and can first return cached data, then calls getData4Net, which builds a GET
 * or POST and queues it. When the response arrives, handleResult reads the server's "code" field
 * and either delivers the body, refreshes the cache or reports failure. Every queued Call goes
 * into the shared allCall list so that cancelAllConn can stop them together. There are also
 * helpers for simple posts, uploads, downloads, connectivity checks and reading local IP
 * addresses.
 */
package com.brarenia.two.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.extras.FileDownloadListener;
import com.handmark.pulltorefresh.library.extras.FileDownloadTask;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.UserInfoBean;
import com.brarenia.two.constant.UrlConstant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求工具类
 */
public class NetUtils {

	private static volatile NetUtils instance;
	/**
	 * Grows by one entry for every queued request and is emptied only by cancelAllConn.
	 */
	private List<Call> allCall = new ArrayList<Call>();//所有网络请求集合
	private OkHttpClient client;
	private long startTime;
	private String replacePageJson;


	public interface NetResult {
		/**
		 * 网络请求成功 or 请求异常
		 *
		 * @param result  返回结果
		 * @param message 成功失败时候服务器或联网失败信息
		 */
		public void successResult(String result, String message);

		public void failResult(String message);
	}

	/**
	 * Adds a failure callback that also carries the response text.
	 */
	public interface NetResultPro extends NetResult {
		public void failResult(String message, String result);
	}

	private NetUtils() {
		client = getClient();
	}

	private void getData4Net(final String cacheData, final String json, final String url, final boolean isSynchronize, final boolean needCache, final NetResult result, final boolean httpPost) {

		LogUtils.e("post url:" + url + "\npost json:" + json);

		MediaType JSON = MediaType.parse("application/json; charset=utf-8");


		final Request request;
		// An empty or null json becomes a GET. The "POST" check cannot change this, because an
		// empty string never equals "POST".
		if (TextUtils.isEmpty(json) && !"POST".equals(json)) {//json为空
			// The tag is the MD5 of url plus json. With a null json, string concatenation appends
			// "null", so the key is still computed.
			request = new Request.Builder().tag(MD5Utils.encode(url + json)).url(url).get().build();
		} else {
			RequestBody body;
			// "POST" is a sentinel that sends an empty JSON object "{}" as the body instead of the
			// literal text.
			if (json.equals("POST")) {
				body = RequestBody.create(JSON, "{}");
			} else {
				body = RequestBody.create(JSON, json);
			}

			request = new Request.Builder().tag(MD5Utils.encode(url + json)).url(url).addHeader("Accept-Encoding", "gzip")
					.post(body).build();
		}
		try {
			final Call call = client.newCall(request);

			allCall.add(call);
			call.enqueue(new MyCallBackSimple() {
				@Override
				public void onFailure(Call call, IOException e) {
					if (result != null)
						result.failResult(TextUtils.isEmpty(e.getMessage()) ? "网络异常,请重试!" : e.getMessage());
				}

				@Override
				public void onResponse(Call call, Response response) {
					String data = null;
					LogUtils.e("接口请求头:" + request.headers().toString());
					LogUtils.e("接口响应头:" + response.headers().toString());
					try {
						// If reading the body fails and there is a listener, the method returns
						// after failResult. Without a listener, it continues with data still null.
						data = response.body().string();
					} catch (Exception e) {
						e.printStackTrace();
						LogUtils.e("解压失败:" + e.getMessage());
						if (result != null) {
							result.failResult("数据解析异常!");
							return;
						}
					}

					LogUtils.e("post result:" + "\nurl>" + url + "\njson result:" + data);


					// The passed cacheData tells handleResult whether cached content was already
					// delivered to the listener.
					if (result != null)
						handleResult(url, json, data, result, needCache ? true : false, cacheData);
				}
			});
		} catch (Exception e) {
			LogUtils.e("网络访问出现异常:" + e.getMessage());
			e.printStackTrace();
			// The catch handler only reports errors for requests that do not use the cache.
			if (!needCache)
				result.failResult(e.getMessage());
		}
	}


	/**
	 * Double-checked locking on the volatile instance, so concurrent first calls still build only
	 * one NetUtils.
	 */
	public static NetUtils getInstance() {
		if (instance == null) {
			synchronized (NetUtils.class) {
				if (instance == null) {
					instance = new NetUtils();
				}
			}
		}
		return instance;
	}

	private <T> void getJsonToList(List<T> list, String json, String listName) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray;
			// Looks for the array at the top level first, then under a "data" object. If neither
			// holds it, the JSONException is printed and the list stays unchanged.
			if (jsonObject.has(listName)) {
				jsonArray = jsonObject.getJSONArray(listName);
			} else {
				JSONObject dataJson = jsonObject.getJSONObject("data");
				jsonArray = dataJson.getJSONArray(listName);
			}
			List array = JSON.parseObject(jsonArray.toString(), list.getClass());
			list.addAll(array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取本地ip
	 *
	 * @return
	 */
	public static String getLocalHostIp() {
		String ipaddress = "";
		try {
			Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces();
			// 遍历所用的网络接口
			outer:
			while (en.hasMoreElements()) {
				Enumeration<InetAddress> inet = en.nextElement()
						.getInetAddresses();
				// 遍历每一个接口绑定的所有ip
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					if (!ip.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(ip
							.getHostAddress())) {
						ipaddress = ip.getHostAddress();
						break outer;
					}
				}
			}
		} catch (SocketException e) {
			Log.e("localip", "获取本地ip地址失败");
			e.printStackTrace();
		}
		return ipaddress;
	}

	/**
	 * 获取用户信息
	 */
	public static void getUserInfoComplete(final BaseActivity activity) {
		getUserInfoCompleteListener(activity, null);
	}

	/**
	 * 获取用户信息
	 */
	public static void getUserInfoCompleteListener(final BaseActivity activity, final NetResult result) {
		String uid = PrefUtils.getString("uid", "");
		// Without a stored uid no request is sent and the listener is never called.
		if (!TextUtils.isEmpty(uid)) {
			String url = UrlConstant.GET_USER_INFO + "?Uid=" + uid;
			getInstance().postJson(url, null, new NetResult() {
				@Override
				public void successResult(String result1, String message) {
					//用户信息数据处理
					UserInfoBean userInfoBean = GsonUtils.json2Obj(result1, UserInfoBean.class);
					activity.mBaseApp.handleUserInfoData(userInfoBean);
					LogUtils.e("是否完成用户信息获取true");
					PrefUtils.putBoolean("isGetUserDataComplete", true);
					if (result != null) {
						result.successResult(result1, message);
					}
				}

				@Override
				public void failResult(String message) {
					LogUtils.e("是否完成用户信息获取false");
					PrefUtils.putBoolean("isGetUserDataComplete", false);
					if (result != null) {
						result.failResult(message);
					}
				}
			});
		}
	}

	private String gip(InputStream inputStream) {
		GZIPInputStream gzipInputStream = null;
		int BUFFER = 4096;
		byte[] buf = new byte[BUFFER];
		int offset = 0;
		try {
			gzipInputStream = new GZIPInputStream(inputStream);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Reads the decompressed stream in 4096-byte chunks until EOF and decodes the whole
			// result as UTF-8. It returns null on any IOException.
			while ((offset = gzipInputStream.read(buf)) != -1) {
				baos.write(buf, 0, offset);
			}
			gzipInputStream.close();
			baos.close();
			String result = new String(baos.toByteArray(), "utf-8");
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 处理缓存问题
	 */
	private void postDataHandleCache(final String json, boolean needCache, long cacheTime, String
			url, final NetResult result, boolean isSynchronize, boolean httpPost) {
			/* 获取缓存数据*/
		if (needCache && cacheTime > 0) {
			String cacheData = CacheUtils.getCacheData(MD5Utils.encode(url + json), cacheTime);//有缓存的数据
			// Cached data is delivered at once, but a network request still follows. If the device
			// is offline, the same listener then also gets failResult.
			if (!TextUtils.isEmpty(cacheData) && result != null) {//返回缓存数据...
				result.successResult(cacheData, "缓存数据读取成功");
			}

			if (!isNetWorkConnected(UIUtils.getContext())) {
				// Unlike the other null checks here, result is called directly on the offline
				// paths, so a listener is expected.
				result.failResult("网络没有连接");
				UIUtils.showToastSafe("网络没有连接!");
			} else {//联网请求数据
				getData4Net(cacheData, json, url, isSynchronize, needCache, result, httpPost);
			}
		} else {
			if (!isNetWorkConnected(UIUtils.getContext())) {
				result.failResult("网络没有连接");
				UIUtils.showToastSafe("网络没有连接!");
			} else {
				getData4Net(null, json, url, isSynchronize, needCache, result, httpPost);
			}
		}
	}

	/**
	 * 统计响应链中的响应个数
	 */
	private int responseCount(Response response) {
		int result = 1;
		// Counts the response plus every prior response in its chain: one redirect gives 2, no
		// redirect gives 1.
		while ((response = response.priorResponse()) != null) {
			result++;
		}
		return result;
	}

	public void cancelAllConn() {
		for (Call call : allCall) {
			// Only calls that were actually executed are cancelled, but the list is cleared either
			// way, so those not executed are dropped from tracking.
			if (call.isExecuted()) {
				call.cancel();
			}
		}
		allCall.clear();
	}

	/**
	 * 下载文件
	 */
	public void download(String url, File destFileDir) {
		download(url, destFileDir, null);
	}

	/**
	 * 下载文件
	 */
	public void download(String url, File destFileDir, FileDownloadListener fileDownloadListener) {
		// An empty url or a null directory returns silently, with no listener callback.
		if (StringUtils.isEmpty(url) || destFileDir == null)
			return;
		new FileDownloadTask(url, destFileDir, fileDownloadListener, getClient()).execute();
	}

	public OkHttpClient getClient() {
		// Built lazily with 15-second connect, read and write timeouts and no automatic retry. The
		// constructor calls this, so the instance client exists from creation.
		if (client == null)
			client = new OkHttpClient.Builder()
					.retryOnConnectionFailure(false)
					.connectTimeout(15, TimeUnit.SECONDS)
					.readTimeout(15, TimeUnit.SECONDS)
					.writeTimeout(15, TimeUnit.SECONDS)
					.build();
		return client;
	}

	/**
	 * 获取网络输入流
	 */
	public InputStream getInputStream(String url) throws IOException {
		Request request = new Request.Builder()
				.url(url)
				.build();
		getClient();
		Call call = client.newCall(request);
		// Runs synchronously on the calling thread. The caller receives the open body stream and
		// must close it.
		InputStream inputStream = call.execute().body().byteStream();
		return inputStream;
	}

	/**
	 * 获取用手机连接的当前wifi的ip地址
	 */
	public String getLocalIpAddress(Context context) {
		String ip = "";
		try {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			int ipAddress = wifiInfo.getIpAddress();
			// 获取32位整型IP地址
			ip = int2ip(ipAddress);
		} catch (Exception e) {
			// On any failure the returned string is an error message, not an address, so callers
			// cannot rely on getting dotted-quad text.
			ip = " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
		}
		return ip;
	}

	/**
	 * 获取替换了页码的json
	 */
	public String getReplacePageJson(String json, int page) {
		// The whole JSON text is lowercased, including keys and string values, before "page" is
		// set or replaced. If parsing fails, jsonObject stays null when toString is reached.
		String s = json.toLowerCase();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(s);
			jsonObject.put("page", page);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * 处理接口返回结果
	 */
	protected void handleResult(String url, String json, String
			response, NetResult result, boolean needCache, String cacheData) {
		try {
			com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);

			// A missing "code" fails to unbox and ends up in the catch block, like any parse
			// error.
			int code = jsonObject.getInteger("code");
			String message = jsonObject.getString("message");
			if (code == 1) {//返回正常标志
				// With code 1, the listener hears the response only when nothing was served from
				// the cache. When cached data was already delivered, the fresh response is stored
				// instead. Codes above 1 produce no callback.
				if (TextUtils.isEmpty(cacheData)) {//没有缓存数据的情况下,显示的是服务器准备的数据
					result.successResult(response, message);
				} else if (needCache) {//有缓存数据的情况下，根据最新数据返回情况进行缓存
					CacheUtils.putCacheData(MD5Utils.encode(url + json), response);//存入缓存
				}
			} else if (code < 1) {//业务异常标志
				// Business errors (code below 1) and parse failures are reported only to
				// non-caching requests.
				if (!needCache)
					result.failResult(message);
			}
		} catch (Exception e) {
			if (!needCache)
				result.failResult(e.getMessage());
		}
	}

	/**
	 * 将得到的int类型的IP转换为String类型
	 *
	 * @param ip
	 * @return
	 */
	public String int2ip(int ip) {
		StringBuilder sb = new StringBuilder();
		sb.append(ip & 0xFF).append(".");
		sb.append((ip >> 8) & 0xFF).append(".");
		sb.append((ip >> 16) & 0xFF).append(".");
		sb.append((ip >> 24) & 0xFF);
		return sb.toString();
	}

	/**
	 * 检查网络是否连接
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				// Requires both isConnected() and the CONNECTED state. isNetWorkConnected, used by
				// the request path, only checks isAvailable().
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 检查网络是否连通
	 */
	public boolean isNetWorkConnected(Context context) {
		// A null context or no active network counts as not connected.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 判断是否是WIFI连接
	 */
	public boolean isWifi(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager != null) {
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
		}
		return false;
	}

	/**
	 * 将map转换成json
	 */
	public String mapToJson(Map<String, String> map) {
		String result = "{";
		if (map != null && !map.isEmpty()) {
			for (Object key : map.keySet()) {
				// Every value is written as a quoted string, with keys and values inserted as they
				// are, without escaping. For example, {a=1} becomes "{\"a\":\"1\",", and the
				// trailing comma is then removed.
				result += "\"" + key + "\":\"" + map.get(key) + "\",";
			}
			result = result.substring(0, result.length() - 1) + "";// 去掉末尾的逗号
			result = result + "}";
		} else
			return "{}";
		return result;
	}

	/**
	 * 打开本地网络设置界面(WiFi设置界面)
	 */
	public void openNetSetting(Activity context) {
		// The setAction call below replaces the "/" action. The explicit component targets the
		// system wireless settings screen, started with request code 0.
		Intent intent = new Intent("/");
		ComponentName cm = new ComponentName("com.android.settings",
				"com.android.settings.WirelessSettings");
		intent.setComponent(cm);
		intent.setAction("android.intent.action.VIEW");
		context.startActivityForResult(intent, 0);
	}

	/**
	 * 网络请求(post请求)不含有数据缓存功能
	 */
	public void postJson(String addr, Object json, NetResult response) {
		if (json == null) {//post空json串
			// Passing the null literal picks the String overload, the most specific one, so this
			// does not call itself again.
			postJson(addr, null, response);
		} else {
			String jsonString = JSON.toJSONString(json);
			postJson(addr, jsonString, response);
		}
	}

	public void postJson(String addr, String json, NetResult response) {
		// No caching and no cache window. isSynchronize is passed on but not read by getData4Net.
		postDataHandleCache(json, false, -1, addr, response, true, false);
	}

	/**
	 * 网络请求(post请求)含有数据缓存功能
	 */
	public void postJsonHasCache(String addr, String json, boolean isSynchronize, long cacheTime, NetResult response) {
		// cacheTime is passed as -1, so the cache branch in postDataHandleCache (which needs
		// cacheTime > 0) is not taken. The needCache flag still changes how errors and code 1
		// results are handled.
		postDataHandleCache(json, true, -1, addr, response, true, false);
	}

	public void postJsonOnlyOnce(String addr, Object json, NetResult response) {
		// The object is always serialized, so a null argument is sent as whatever
		// JSON.toJSONString returns for null.
		String jsonString = JSON.toJSONString(json);
		postDataHandleCache(jsonString, false, -1, addr, response, true, false);
	}


	/**
	 * json请求：没有报错信息,只有正常结果信息被解析出来
	 */
	public void simplePost(String addr, String json, final NetResult response) {
		LogUtils.e("post Url:" + addr);
		LogUtils.e("post Json:" + json);
		final Request request;
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		// Like getData4Net, this sends a GET when json is empty. Here "POST" is not treated
		// specially and is sent as the body text.
		if (TextUtils.isEmpty(json) && !"POST".equals(json)) {//json为空
			request = new Request.Builder().tag(MD5Utils.encode(addr + json)).url(addr).get().build();
		} else {
			RequestBody body = RequestBody.create(JSON, json);
			request = new Request.Builder().tag(MD5Utils.encode(addr + json)).url(addr).post(body).build();

		}

		// If client is null, a default OkHttpClient is used instead of the configured one. In
		// practice the constructor has already set client.
		if (client == null)
			client = new OkHttpClient();

		try {
			final Call call = client.newCall(request);

			allCall.add(call);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					if (response != null)
						response.failResult(e.getMessage());
				}

				@Override
				public void onResponse(Call call, Response response1) throws IOException {
					String result = null;
					result = response1.body().string();
					// Any HTTP response, whatever its status or "code" field, is passed on as
					// success with the raw body.
					if (response != null)
						response.successResult(result, "请求成功!");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			response.failResult(e.getMessage());
		}
	}

	/**
	 * 上传文件
	 */
	public void uploading(String addr, String path, final NetResult response) {
		File file = new File(path);

		MediaType JSON = MediaType.parse("text/x-markdown; charset=utf-8");


		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);// 创建MultipartBody.Builder，用于添加请求的数据
		// The file goes in a single multipart form field named "file", under its own file name and
		// the text/x-markdown type.
		builder.addFormDataPart("file", file.getName(), RequestBody.create(JSON, file));


		MultipartBody body = builder.build();
		final Request request = new Request.Builder().url(addr)
				.post(body)
				.build();

		if (client == null)
			client = getInstance().getClient();

		final Call call = client.newCall(request);

		allCall.add(call);
		call.enqueue(new MyCallBackSimple() {
			@Override
			public void onFailure(Call call, IOException e) {
				// These callbacks use response without a null check, unlike the other request
				// methods, so a listener must be provided.
				response.failResult(e.getMessage());
			}

			@Override
			public void onResponse(Call call, Response response1) throws IOException {
				String result = response1.body().string();
				response.successResult(result, "上传成功");
			}
		});
	}


	/**
	 * Empty adapter for Callback, so that anonymous subclasses override only the methods they
	 * need.
	 */
	public static class MyCallBackSimple implements Callback {


		@Override
		public void onFailure(Call call, IOException e) {
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
		}
	}


}
