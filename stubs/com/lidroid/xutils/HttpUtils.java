// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): its HTTP client, written
// from the app's callers (uploads in MyDataActivity/RefundActivity, UpdateManager's GETs and APK
// download). It hands the real work on to OkHttp and answers on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * send() answers with the body as text, download() writes the body to the given file. Each request
 * runs on a worker thread; onStart, onLoading, onSuccess and onFailure run on the main thread, in
 * that order. A status outside 2xx, or no answer at all, is a failure with a non-null message.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * An unbounded cached pool starts every request at once, whereas xUtils runs its requests on a
     * fixed pool of three threads by default and queues the rest.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Pattern FILENAME = Pattern.compile("filename=\"?([^\";]+)\"?");
    private static final long PROGRESS_INTERVAL_MS = 200;

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * Returns nothing, unlike xUtils, whose send gives back an HttpHandler that can cancel the
     * request; here a started request runs until it answers or fails.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        postStart(callBack);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Request.Builder builder = new Request.Builder().url(url);
                    // Every method other than POST goes out as a GET with no body, whereas xUtils
                    // sends the HttpMethod it is given, such as PUT, DELETE or HEAD.
                    if (method == HttpRequest.HttpMethod.POST) {
                        builder.post(new ProgressBody(buildBody(params), callBack));
                    } else {
                        builder.get();
                    }
                    Response response = CLIENT.newCall(builder.build()).execute();
                    try {
                        String body = response.body() != null ? response.body().string() : "";
                        if (!response.isSuccessful()) {
                            postFailure(callBack, new HttpException(response.code() + " " + response.message()), body);
                            return;
                        }
                        @SuppressWarnings("unchecked")
                        T result = (T) body;
                        postSuccess(callBack, new ResponseInfo<T>(result));
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    HttpException error = new HttpException(e);
                    postFailure(callBack, error, error.getMessage());
                }
            }
        });
    }

    /**
     * Downloads url into the file target. With autoResume, an existing part of the file is kept and
     * only the rest is asked for; with autoRename, the file takes the name the server gives in
     * Content-Disposition. The answer's result is the file written.
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callBack) {
        // As with send, nothing is returned, where xUtils gives an HttpHandler through which the
        // download can be cancelled.
        postStart(callBack);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(target);
                    File dir = file.getAbsoluteFile().getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    long existing = autoResume && file.isFile() ? file.length() : 0;
                    Request.Builder builder = new Request.Builder().url(url);
                    if (existing > 0) {
                        builder.header("Range", "bytes=" + existing + "-");
                    }
                    Response response = CLIENT.newCall(builder.build()).execute();
                    try {
                        if (existing > 0 && response.code() == 416) {
                            // the file is already whole
                            postSuccess(callBack, new ResponseInfo<File>(file));
                            return;
                        }
                        if (!response.isSuccessful()) {
                            String body = response.body() != null ? response.body().string() : "";
                            postFailure(callBack, new HttpException(response.code() + " " + response.message()), body);
                            return;
                        }
                        boolean append = existing > 0 && response.code() == 206;
                        long done = append ? existing : 0;
                        ResponseBody body = response.body();
                        long length = body.contentLength();
                        long total = length >= 0 ? done + length : -1;
                        InputStream in = body.byteStream();
                        OutputStream out = new FileOutputStream(file, append);
                        try {
                            byte[] buffer = new byte[8192];
                            long lastReport = 0;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                long now = System.currentTimeMillis();
                                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                    lastReport = now;
                                    postLoading(callBack, total, done, false);
                                }
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                        postLoading(callBack, total < 0 ? done : total, done, false);
                        if (autoRename) {
                            file = renameFromHeader(file, response.header("Content-Disposition"));
                        }
                        postSuccess(callBack, new ResponseInfo<File>(file));
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    HttpException error = new HttpException(e);
                    postFailure(callBack, error, error.getMessage());
                }
            }
        });
    }

    private static File renameFromHeader(File file, String disposition) {
        if (disposition == null) {
            return file;
        }
        Matcher m = FILENAME.matcher(disposition);
        if (!m.find()) {
            return file;
        }
        File renamed = new File(file.getAbsoluteFile().getParentFile(), new File(m.group(1)).getName());
        if (!renamed.equals(file.getAbsoluteFile()) && file.renameTo(renamed)) {
            return renamed;
        }
        return file;
    }

    /**
     * Only the file parts of params are sent, so a POST without files has an empty body; xUtils
     * also sends the params' headers, query-string parameters and text body parameters, which this
     * stub drops, and a GET here ignores params entirely.
     */
    private static RequestBody buildBody(RequestParams params) {
        if (params == null || params.fileParams().isEmpty()) {
            return RequestBody.create(null, new byte[0]);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : params.fileParams().entrySet()) {
            File file = e.getValue();
            builder.addFormDataPart(e.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return builder.build();
    }

    private static void postStart(final RequestCallBack<?> callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
    }

    private static void postLoading(final RequestCallBack<?> callBack, final long total, final long current,
                                    final boolean uploading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, uploading);
            }
        });
    }

    private static <T> void postSuccess(final RequestCallBack<T> callBack, final ResponseInfo<T> info) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(info);
            }
        });
    }

    private static void postFailure(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }

    /** Reports the upload's progress through onLoading(total, current, true). */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final RequestCallBack<?> callBack;

        ProgressBody(RequestBody body, RequestCallBack<?> callBack) {
            this.body = body;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS || written == total) {
                        lastReport = now;
                        postLoading(callBack, total, written, true);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
