/*
 * FileDownloadTask calls exactly one of these per execute(): onDone after a full write, onFailure
 * otherwise.
 */
package com.handmark.pulltorefresh.library.extras;

/**
 * The app's file download listener (kept in this package where the app's code imports it from).
 * Called on the download thread, once, when the file is complete or the download failed.
 */
public interface FileDownloadListener {

    void onDone();

    void onFailure();
}
