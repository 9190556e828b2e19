/*
 * Holds the reply to an image upload: status, message, name, returned path and server file name.
 */
package com.brarenia.two.bean.result;

import java.io.Serializable;

public class UploadAvatar implements Serializable {
    public int status; // 1 成功
    public String msg;
    public String name;
    public String path;  // 上传时返回的路径
    public String ImgServerName; // 服务器上保存的名字

}
