/*
 * Applies a received web page title on the main thread. It stores the title on the H5 activity and
 * shows it in the title view.
 */
package com.brarenia.two.activity;

class TitleUpdateRunnable implements Runnable {
    final H5WebChromeClient client;
    final String title;

    TitleUpdateRunnable(H5WebChromeClient client, String title) {
        this.client = client;
        this.title = title;
    }

    public void run() {
        client.activity.title = this.title;
        client.activity.titleView.setText(client.activity.title);
    }
}
