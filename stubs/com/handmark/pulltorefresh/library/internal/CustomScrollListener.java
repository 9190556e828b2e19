// Stand-in for the PullToRefresh library fork (not served by any registry): the scroll callback of
// the fork's MyWebView (first commit), written from that caller.
package com.handmark.pulltorefresh.library.internal;

public interface CustomScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
