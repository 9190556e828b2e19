// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the body parameters of a
// request, written from the app's callers (file uploads).
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only file parameters here; xUtils also takes text parameters.
 */
public class RequestParams {

    private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

    /** A file sent as a part of a multipart/form-data body. */
    public void addBodyParameter(String name, File file) {
        fileParams.put(name, file);
    }

    /** The files to send, by part name, in the order added. */
    public Map<String, File> fileParams() {
        return fileParams;
    }
}
