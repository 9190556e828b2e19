/*
 * Runs one asynchronous OkHttp call per execute(), which returns at once. The callback either
 * streams the body through save or sends every failure through failed, which deletes the target
 * before telling the listener.
 */
package com.handmark.pulltorefresh.library.extras;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's file download task (kept in this package where the app's code imports it from):
 * execute() fetches url with the given client in the background and writes the body to destFile
 * (its folder is created), then tells the listener, if any. A failed or non-2xx download leaves
 * no file behind.
 */
public class FileDownloadTask {

    private final String url;
    private final File destFile;
    private final FileDownloadListener listener;
    private final OkHttpClient client;

    public FileDownloadTask(String url, File destFile, FileDownloadListener listener, OkHttpClient client) {
        this.url = url;
        this.destFile = destFile;
        this.listener = listener;
        this.client = client;
    }

    public void execute() {
        Request request = new Request.Builder().url(url).build();
        // enqueue delivers both callbacks on OkHttp's worker threads, so a listener touching views
        // must switch to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        failed();
                        return;
                    }
                    save(response.body().byteStream());
                } catch (IOException e) {
                    failed();
                    return;
                } finally {
                    // Runs on every path, including the early return for a non-2xx status,
                    // releasing the connection.
                    response.close();
                }
                // Outside the try, so an exception from onDone is not reported as a failed
                // download.
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
    }

    private void save(InputStream in) throws IOException {
        File dir = destFile.getParentFile();
        if (dir != null) {
            // If the folder cannot be made, opening the stream below throws FileNotFoundException,
            // an IOException, and the download fails.
            dir.mkdirs();
        }
        OutputStream out = new FileOutputStream(destFile);
        try {
            // A 20000-byte body is written as 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
        }
    }

    private void failed() {
        // Deleting also clears a partially written file; it does nothing when no file was created.
        destFile.delete();
        if (listener != null) {
            listener.onFailure();
        }
    }
}
