// Stand-in for ShareSDK's WeChat utilities (cn.sharesdk.wechat.utils, not rebuilt): the app data
// that a WeChat message opening the app carries, written from the app's caller (wxapi.WXEntryActivity).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    /** Free text that the sharing app put in the message. */
    public String extInfo;
}
