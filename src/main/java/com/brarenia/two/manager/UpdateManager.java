/*
 * Checks the server for two kinds of update: a full APK version and a hot patch for the installed
 * version. The constructor keeps the download-progress views and calls init, which runs both
 * checks on a single pooled thread. The version check fetches XML and parses it into an
 * UpdateInfo. It saves the server's config URL, and when the installed version is older it opens a
 * dialog activity with this object set as the application's update listener. onClick then
 * downloads the APK with live progress and launches the installer. The patch check picks the entry
 * matching the installed versionCode, reuses or downloads the patch file, checks its MD5 and adds
 * it to BaseApplication.mPatchManager. The "hasLoadApatch" preference tracks whether a patch still
 * has to be added.
 */
package com.brarenia.two.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.FileDownloadListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brarenia.two.R;
import com.brarenia.two.activity.CustomPushDialogActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.bean.DialogBean;
import com.brarenia.two.bean.result.ApatchBean;
import com.brarenia.two.constant.AppConstant;
import com.brarenia.two.constant.UpdateInfo;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.FileUtils;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PackageUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.numberProgressbar.NumberProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Description: 更新管理类
 */
public class UpdateManager implements View.OnClickListener {
    /**
     * Subfolder of the app's files directory. examinePatch looks for a patch of the same name
     * there, and when one is found the patch is not added again.
     */
    private static final String DIR = "apatch";
    private final Activity context;
    /**
     * Set by showUpdateDialog and read by onClick. It stays null until a dialog has been shown.
     */
    private String downloadUrl;
    /**
     * Progress views inside the loading pager, updated from the APK download callbacks.
     */
    final NumberProgressBar mNumProgressBar;
    final RelativeLayout mLlLoadingPager;
    final TextView mTvAllSize;
    final TextView mTvCurrSize;

    /**
     * llLoadingPager must contain tv_all_size and tv_curr_size. init runs last so every field is
     * assigned before the background checks start.
     */
    public UpdateManager(Activity context, RelativeLayout llLoadingPager, NumberProgressBar numProgressBar) {
        LogUtils.e("启动自动更新程序");
        this.context = context;
        this.mNumProgressBar = numProgressBar;
        this.mLlLoadingPager = llLoadingPager;

        mTvAllSize = (TextView) llLoadingPager.findViewById(R.id.tv_all_size);
        mTvCurrSize = (TextView) llLoadingPager.findViewById(R.id.tv_curr_size);
        init();
    }

    final void downloadApkFile(final String url)
    {
        LogUtils.e("开始下载更新文件!");
        // Reset before each download so that only the first onLoading call sets the bar's maximum
        // and the total-size text.
        isFirshDown = true;
        new HttpUtils().download(url, AppConstant.TEMP_APK_FILE,
                true,
                true,
                new RequestCallBack<File>()
                {
                    @Override
                    public void onFailure(HttpException e, String s)
                    {
                        LogUtils.e("下载失败,清空已有文件");
                        // Clears the whole temporary APK folder so a partial file is not later
                        // handed to the installer.
                        FileUtils.deleteAllFiles(AppConstant.TEMP_APK_PATH);
                        LogUtils.e("下载终止");
                        mLlLoadingPager.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading)
                    {
                        LogUtils.e("下载中! total:" + total + "  current:" + current);
                        if(isFirshDown)
                        {
                            // The progress bar works in int, so the byte counts are cast. For
                            // example, a 20 MB file gives a max of 20971520.
                            mNumProgressBar.setMax((int) total);
                            mTvAllSize.setText("共:" + StringUtils.formatFileSize(total));
                            isFirshDown = false;
                        }
                        mNumProgressBar.setProgress((int) current);
                        mTvCurrSize.setText("已完成:" + StringUtils.formatFileSize(current));
                    }

                    @Override
                    public void onStart()
                    {
                        LogUtils.e("开始下载");
                        // Shows the pager, gives it focus and stops parent views from intercepting
                        // touches while the download runs.
                        mLlLoadingPager.setVisibility(View.VISIBLE);
                        mLlLoadingPager.requestFocus();
                        mLlLoadingPager.requestDisallowInterceptTouchEvent(true);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo)
                    {
                        LogUtils.e("下载成功!");
                        mLlLoadingPager.setVisibility(View.GONE);
                        // Once the file is complete, update hands the temporary APK to the system
                        // installer.
                        update();
                    }
                });
    }

    /**
     * 检查补丁是否存在
     */
    final void examinePatch(ApatchBean.PatchData patchData)
    {
        String patchFolder = AppConstant.PATCH_PATH;
        File file = new File(patchFolder);
        // Creates the patch folder on first use, so listFiles below has a directory to read.
        if (!file.exists())
        {
            file.mkdirs();
        }
        String apatchPath = patchFolder + patchData.patchName;
        final File apatchFile = new File(apatchPath);
        // A matching byte length is the only test that an earlier download is complete. The MD5 is
        // checked only right after a download, in loadApatch.
        if (apatchFile.exists() && apatchFile.length() == patchData.patchLength)
        {
            LogUtils.e("文件存在:" + apatchFile.length());
            try
            {
                // The flag defaults to true, so on the first run the patch is added and the flag
                // cleared. After that it is added only when no same-named copy exists under
                // files/apatch.
                if(PrefUtils.getBoolean("hasLoadApatch", true))
                {
                    BaseApplication.mPatchManager.addPatch(apatchPath);
                    PrefUtils.putBoolean("hasLoadApatch", false);
                }else
                {
                    File target = new File(context.getFilesDir(), DIR);
                    File match = new File(target, patchData.patchName);
                    if (!match.exists())
                    {
                        LogUtils.e("data/data的补丁文件不存在");
                        BaseApplication.mPatchManager.addPatch(apatchPath);
                        PrefUtils.putBoolean("hasLoadApatch", false);
                    } else
                    {
                        LogUtils.e("data/data的补丁文件存在");
                    }
                }
            } catch (IOException e)
            {
                e.printStackTrace();
                // If adding fails, all patches are removed and the local file is deleted, so the
                // next check downloads it again.
                BaseApplication.mPatchManager.removeAllPatch();
                if(apatchFile.exists())
                {
                    apatchFile.delete();
                }
            }
        }else
        {
            LogUtils.e("文件不存在");
            // Deletes every file in the patch folder, including older patches, before downloading
            // the one for this version.
            File[] files = file.listFiles();
            for (File tmpFile : files)
            {
                tmpFile.delete();
            }
            loadApatch(apatchFile, patchData.patchDownloadUrl, patchData.md5Code);
        }
    }

    /**
     * 下载补丁的信息
     */
    final void getApatchInfo()
    {
        // With no braces, this condition covers only the send call: debug builds never request
        // patch information.
        if(!UIUtils.getBoolean(R.bool.is_debug))
        new HttpUtils().send(HttpRequest.HttpMethod.GET, "http://www.update-server.example/H5/apatchConfig.txt",
                new RequestCallBack<String>()
                {
                    @Override
                    public void onFailure(HttpException e, String s)
                    {
                        LogUtils.e("获取补丁信息失败" + e.getMessage().toString()
                                + "url:http://www.update-server.example/H5/apatchConfig.txt");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo)
                    {
                        LogUtils.e("获取补丁信息成功,版本号:" + PackageUtils.getVersionCode());
                        // Versions are compared as strings. Installed code 12 matches "12" but not
                        // "012", and only the first matching entry is used.
                        ApatchBean patchBean = GsonUtils.json2Obj(responseInfo.result, ApatchBean.class);
                        List<ApatchBean.PatchData> patchInfos = patchBean.patchInfoList;
                        if (patchInfos != null)
                        {
                            Iterator<ApatchBean.PatchData> iterator = patchInfos.iterator();
                            ApatchBean.PatchData patchData;
                            while (iterator.hasNext())
                            {
                                patchData = iterator.next();
                                if (patchData.versionCode.equals(PackageUtils.getVersionCode() + ""))
                                {
                                    LogUtils.e("匹配到版本号,走你------");
                                    examinePatch(patchData);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Each entry is followed by a line separator, so ["a","b"] gives "a\nb\n" on Android.
     * System.lineSeparator needs API 19, which is why the TargetApi annotation is there.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getFormatUpdateText(String[] updateInfos)
    {
        StringBuilder sb = new StringBuilder();
        for (String info : updateInfos)
        {
            sb.append(info).append(System.lineSeparator());
        }
        return sb.toString();
    }

    /**
     * 获取是否需要更新的信息
     */
    final void getUpdateInfo()
    {
        // Uses the config URL saved from the server on an earlier run, or the default on the first
        // run.
        uploadFile(PrefUtils.getString("updateUrl", UrlConstant.DEFAULT_UPDATE_URL));
    }

    private void handleUpdateInfo(UpdateInfo updateInfo)
    {
        LogUtils.e("处理更新的信息");
        int curVersionCode = PackageUtils.getVersionCode();
        LogUtils.e("当前的版本Code:" + curVersionCode);
        LogUtils.e("服务端版本Code:" + updateInfo.versionCode);
        String updateUrl = PrefUtils.getString("updateUrl", "");
        // Saves the server's config URL so the next getUpdateInfo queries that address.
        if(TextUtils.isEmpty(updateUrl) || !updateUrl.equals(updateInfo.cofigUrl))
        {
            LogUtils.e("配置的更新地址与服务端的地址不同>>替换为服务端的更新地址");
            PrefUtils.putString("updateUrl", updateInfo.cofigUrl);
        }

        // With min 6 and latest 8, installed 5 gets a forced dialog, installed 7 an optional one,
        // and installed 8 none.
        if(curVersionCode < updateInfo.minVersionCode)
        {
            LogUtils.e("小于最低版本,强制更新");
            showUpdateDialog(updateInfo, true);
        }else if(curVersionCode < updateInfo.versionCode)
        {
            LogUtils.e("服务端又有新版本");
            showUpdateDialog(updateInfo, false);
        }
    }

    private void init()
    {
        // Both requests are started from one pooled thread. Their results arrive through the
        // HttpUtils callbacks.
        ThreadManager.getSinglePool().execute(new Runnable()
        {
            @Override
            public void run()
            {
                getUpdateInfo();
                getApatchInfo();
            }
        });
    }

    /**
     * Downloads the patch to apatchFile and checks it against md5Code. The patch is added and the
     * flag cleared only when the hashes match; otherwise the file is deleted.
     */
    private void loadApatch(final File apatchFile, String url, final String md5Code)
    {
        NetUtils.getInstance().download(url, apatchFile, new FileDownloadListener()
        {
            @Override
            public void onDone()
            {
                LogUtils.e("下载完成:" + apatchFile.length());
                try
                {
                    if (apatchFile.exists())
                    {
                        boolean isSame = MD5Utils.verifyFileMd5Code(apatchFile.getPath(), md5Code);
                        if(isSame)
                        {
                            LogUtils.e("文件相同==========");
                            BaseApplication.mPatchManager.addPatch(apatchFile.getPath());
                            PrefUtils.putBoolean("hasLoadApatch", false);
                        }else
                        {
                            LogUtils.e("文件不相同==========");
                            apatchFile.delete();
                        }
                    }
                } catch(Exception e)
                {
                    // Any exception, including one from addPatch, removes all patches and deletes
                    // the file so that a damaged patch is not kept.
                    BaseApplication.mPatchManager.removeAllPatch();
                    if(apatchFile.exists())
                    {
                        apatchFile.delete();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure()
            {
                LogUtils.e("下载失败");
                // A failed download deletes any partial file, so the length check in examinePatch
                // cannot pass on it.
                if(apatchFile.exists())
                {
                    apatchFile.delete();
                }
            }
        });
    }

    /**
     * Expects a root element with six children. A missing element or a non-integer version code
     * throws, the exception is caught, and null is returned.
     */
    private UpdateInfo readStringXml(String xml)
    {
        UpdateInfo updateInfo = null;
        try
        {
            Element rootElement = DocumentHelper.parseText(xml).getRootElement();
            Element versionCodeNode = rootElement.element("versionCode");
            Element versionNameNode = rootElement.element("versionName");
            Element downloadUrlNode = rootElement.element("downloadUrl");
            Element updateLogNode = rootElement.element("updateLog");
            Element cofigUrlNode = rootElement.element("cofigUrl");
            Element minVersionCodeNode = rootElement.element("minVersionCode");

            updateInfo = new UpdateInfo(Integer.parseInt(versionCodeNode.getText())
                    , versionNameNode.getText()
                    , downloadUrlNode.getText()
                    , updateLogNode.getText()
                    ,cofigUrlNode.getText()
                    , Integer.parseInt(minVersionCodeNode.getText()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return updateInfo;
    }

    /**
     * 解析更新的接口返回的数据格式
     */
    final void resolveUpdateInfo(String result)
    {
        LogUtils.e("解析更新的结果信息");
        UpdateInfo updateInfo = readStringXml(result);
        // A null result from parsing ends the check quietly with no dialog.
        if(updateInfo != null)
        {
            LogUtils.e("updateInfo:" + updateInfo.toString());
            handleUpdateInfo(updateInfo);
        }
    }

    /**
     * 显示自动更新的弹窗
     */
    private void showUpdateDialog(UpdateInfo updateInfo, boolean is_must_update)
    {
        LogUtils.e("显示更新的弹窗");
        Intent intent = new Intent(context, CustomPushDialogActivity.class);
        // The regex "[*]" matches a literal asterisk, so "fix*add" becomes ["fix","add"], one line
        // each in the dialog.
        String[] updateInfos = updateInfo.updateLog.split("[*]");
        LogUtils.e("updateInfos[]:" + Arrays.asList(updateInfos).toString());
        String updateText = getFormatUpdateText(updateInfos);
        LogUtils.e("updateText:" + updateText);
        ((BaseApplication)context.getApplication()).setUpdateListener(this);
        downloadUrl = updateInfo.downloadUrl;
        // is_must_update goes into the DialogBean, which the dialog activity receives as the
        // "dialogBean" extra.
        DialogBean dialogBean = new DialogBean("版本更新啦!", updateText, "忽略", "更新", "", is_must_update);
        intent.putExtra("dialogBean", dialogBean);
        context.startActivity(intent);
    }

    /**
     * True only between starting a download and its first progress callback.
     */
    boolean isFirshDown;
    final void update()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Points the system installer at the temporary APK. FLAG_ACTIVITY_NEW_TASK lets the
        // activity start as a new task.
        intent.setDataAndType(Uri.fromFile(new File(AppConstant.TEMP_APK_FILE)
        ), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Despite its name, sends a GET for the update XML and passes the body to resolveUpdateInfo.
     */
    private void uploadFile(String url)
    {
        LogUtils.e("更新的Url:" + url);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>()
        {
            @Override
            public void onFailure(HttpException e, String s)
            {
                // A failed request is only logged, so no dialog appears on this run.
                LogUtils.e("获取更新信息失败");
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading)
            {
                super.onLoading(total, current, isUploading);
                LogUtils.e("获取更新信息中...");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo)
            {
                LogUtils.e("获取更新信息成功:" + responseInfo.result);
                resolveUpdateInfo(responseInfo.result);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        LogUtils.e("更新事件处理:");
        LogUtils.e("下载apk的地址:" + downloadUrl);
        // Downloads from the URL of the most recent update dialog.
        downloadApkFile(downloadUrl);
    }
}
