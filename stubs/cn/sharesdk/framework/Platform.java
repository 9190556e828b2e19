// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): one platform
// (WeChat, QQ...), written from the app's callers. authorize() and share() answer later on the main
// looper: sign-in completes only with the identity a test set through ShareSDK.setIdentity, else it
// is cancelled; a share completes only when a test said the platform's client is installed.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public boolean isClientValid() {
        return ShareSDK.isClientInstalled(name);
    }

    /** Signs out: the stored user data is dropped. */
    public void removeAccount() {
        authValid = false;
        db.clear();
    }

    /** Asks the user to sign in; the listener set by the time the answer comes is told. */
    public void authorize() {
        final Map<String, String> identity = ShareSDK.identityOf(name);
        post(new Runnable() {
            @Override
            public void run() {
                if (identity == null) {
                    if (listener != null) {
                        listener.onCancel(Platform.this, ACTION_AUTHORIZING);
                    }
                    return;
                }
                authValid = true;
                db.putAll(identity);
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>(identity));
                }
            }
        });
    }

    public void share(final ShareParams params) {
        final boolean installed = isClientValid();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (installed) {
                    ShareSDK.recordShare(name, params);
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(Platform.this, ACTION_SHARE,
                            new IllegalStateException(name + " client is not installed"));
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** What to share; the setters the app calls, kept by key. */
    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<String, Object>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        /** The value set under a key: shareType, title, text, titleUrl, url, imagePath, imageUrl, imageData. */
        public Object get(String key) {
            return params.get(key);
        }
    }
}
