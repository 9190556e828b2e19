// Stand-in for ShareSDK's WeChat utilities (cn.sharesdk.wechat.utils, not rebuilt): a message
// WeChat hands to the app, written from the app's caller (wxapi.WXEntryActivity).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** What the message carries, e.g. a WXAppExtendObject. */
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
