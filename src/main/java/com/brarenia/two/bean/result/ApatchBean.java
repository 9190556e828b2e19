/*
 * Holds a list of patch entries, each with a name, an MD5 code, a version code, a length and a
 * download URL, in a form that Java serialization can store.
 */
package com.brarenia.two.bean.result;

import java.io.Serializable;
import java.util.List;

public class ApatchBean implements Serializable {

    public List<PatchData> patchInfoList;

    public static class PatchData implements Serializable {
        public String patchName;
        public String md5Code;
        public String versionCode;
        public int patchLength;
        public String patchDownloadUrl;
    }

}
