/*
 * Collects a refund request for one order item and posts it to the server. initView reads the
 * order id, product id, maximum quantity and price from the launching Intent, then installs an
 * add-image button. onActivityResult handles camera, album and reason results: it saves each
 * picked image as a numbered temp file and lists that file's path in selectedImagePaths. On submit
 * the quantity is validated. With no images the form is posted at once; otherwise every image is
 * uploaded first, and onImagesUploaded posts the form with the comma-joined server paths once all
 * uploads are in.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.post.ApplyBackMoney;
import com.brarenia.two.bean.result.UploadAvatar;
import com.brarenia.two.constant.AppConstant;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.FileUtils;
import com.brarenia.two.utils.ImageUtil;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.ErYLoadingPage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class RefundActivity extends BaseActivity implements TextWatcher, View.OnClickListener{

    @BindView(R.id.drawback_mcause)
    LinearLayout mDrawBackCause;
    @BindView(R.id.refundreason1)
    TextView mRefundReasonText;
    @BindView(R.id.backnum)
    EditText mBackNume;
    @BindView(R.id.back_money)
    TextView mBackMoney;
    @BindView(R.id.back_introduction)
    EditText mBackIntroduction;
    @BindView(R.id.refund_introduce)
    TextView mRefundIntroduce;
    //显示添加的图片
    @BindView(R.id.add_img_layout)
    LinearLayout mAddImagesLayout;

    @BindView(R.id.right_text)
    TextView mRight;
    @BindView(R.id.title_text)
    TextView mTitle;
    @BindView(R.id.back_submit)
    Button mBtnSubmit;
    @BindView(R.id.widget_loading_page)
    ErYLoadingPage mLlLoadingPage;

    //已选择的图片路径集合
    final List<String> selectedImagePaths = new ArrayList<String>();
    //定义一个照片路径,拍照时候用的。
    final File photoFile = new File(ImageUtil.getPhotopath());
    //定义一个已经上传成功的图片地址集合
    final List<UploadAvatar> uploadedImages = new ArrayList<UploadAvatar>();

    /**
     * Filled from a reason result, then overwritten in submitRefund with the text shown in
     * mRefundReasonText.
     */
    private String refundReason;
    private String refundNum;
    private String refundIntroduction;

    private String orderId;
    private String productId;
    AlertDialog dialog;
    /**
     * Numbers the temp files and is incremented on every RESULT_OK result, reason results
     * included: the first such result yields temp1.jpg, the second temp2.jpg.
     */
    private int imageCounter;
    private int numLength;
    /**
     * Comma-joined server paths of the uploaded images; stays the empty string when the request
     * carries no images.
     */
    private String uploadedImagePaths="";
    /**
     * Upper bound for the refund quantity; it is -1 when the Intent has no "num" extra.
     */
    int maxRefundNum;
    String price;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_refund);
        mTitle.setText("申请退款");
        mRight.setVisibility(View.GONE);
        mDrawBackCause.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mBackIntroduction.addTextChangedListener(this);
        orderId = getIntent().getStringExtra("oid");
        productId = getIntent().getStringExtra("pid");
        maxRefundNum = getIntent().getIntExtra("num",-1);
        LogUtils.i("--numLength:"+numLength);
        price = getIntent().getStringExtra("price");
        mBackNume.setHint("最多退款数量为"+maxRefundNum+"个");
        mBackNume.addTextChangedListener(new RefundNumberWatcher(this));
        //添加添加按钮
        addAddImageButton();
    }
/**
 * Adds the add-image button at index 0 while the layout is still empty, so it starts as the only
 * child and addPickedImage can place each image in front of it.
 */
private void addAddImageButton(){
    View view = UIUtils.inflate(R.layout.add_image_btn);
    view.setOnClickListener(new RefundClickListener(this));
    mAddImagesLayout.addView(view,0);
}


/**
 *添加一个已经拍摄的照片  拍照和选择本地的都用的这个
 * @param scaleBitmap
 */
private void addPickedImage(Bitmap scaleBitmap,String tempFileName) {
// --------为图片添加显示和点击事件,参数一个是Bitmap,一个是临时路径------------
    // 获取图片并添加点击事件
    View view = UIUtils.inflate(R.layout.refund_image_layout);

    // 将图片显示
    ImageView imageView = (ImageView) view.findViewById(R.id.ile_release_icon);
    imageView.setImageBitmap(scaleBitmap);
    // 获取到删除按钮并添加点击事件
    ImageView btn_delete = (ImageView) view
            .findViewById(R.id.label_release_delete);

    btn_delete.setOnClickListener(new RemoveImageClickListener(this,view,tempFileName));

    // The count is taken before the new image is inserted, and the add button is always the last
    // child, so each image goes just before it. Trace: with only the button (1 child) the image
    // goes to index 0; with the button plus one image (2 children) it goes to index 1.
    int childCount = mAddImagesLayout.getChildCount();
    LogUtils.i("--childCount2:"+childCount);
    if(childCount == 1){
        mAddImagesLayout.addView(view, 0);
    }else if(childCount>1){
        mAddImagesLayout.addView(view, childCount - 1);
    }


    // 当达到三张时隐藏
    if (childCount == 3) {
        // childCount was 3 before the insert, so the layout now holds three images with the add
        // button at index 3; hiding the button caps the picks at three.
        View childAt = mAddImagesLayout.getChildAt(3);
        childAt.setVisibility(View.GONE);
    }
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so imageCounter only advances when a result succeeds.
        if (resultCode == RESULT_OK) {

            Bitmap scaleBitmap = null;

            imageCounter ++;
            //给图片命名
            String tempFileName = "temp"+imageCounter+".jpg";


            switch (requestCode) {
                // Camera result: the photo is read back from ImageUtil.getPhotopath() at screen
                // size and saved under the numbered temp name before it is shown.
                case 101:


                    // 新拍摄一张
                    Bitmap bm = ImageUtil.getBitmapFromUrl(ImageUtil.getPhotopath(),ScreenUtils.getScreenWidth(this)
                            , ScreenUtils.getScreenHeight(this));
                    LogUtils.e("拍照存储图片!");
                    ImageUtil.saveScalePhoto(bm,tempFileName);
                    addPickedImage(bm,tempFileName);
                    // Records the path made from AppConstant.TEMP_IMG_PATH and the numbered name;
                    // uploadImage later sends the file found at this path.
                    selectedImagePaths.add(AppConstant.TEMP_IMG_PATH+tempFileName);

                    break;
                case 100:
                    ContentResolver resolver = getContentResolver();
                    Uri originalUri = data.getData(); // 获得图片的URI
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver,
                                originalUri);
                        if (bitmap != null) {
                            // The preview is zoomed to a square of screen width by screen width,
                            // while the full bitmap is the one that gets saved.
                            scaleBitmap = ImageUtil.zoomBitmap(bitmap, ScreenUtils.getScreenWidth(RefundActivity.this), ScreenUtils.getScreenWidth(RefundActivity.this));
                            LogUtils.e("选取存储图片!");
                            // 将bitmap存入sdcard
                            ImageUtil.saveScalePhoto(bitmap,tempFileName);
                            // 释放原始图片占用的内存，防止out of memory异常发生
                            bitmap.recycle();
                            addPickedImage(scaleBitmap,tempFileName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    selectedImagePaths.add(AppConstant.TEMP_IMG_PATH+tempFileName);

                        break;

                // A reason picked in RefundReasonActivity (request code 1). An empty reason, which
                // that activity returns on back, leaves both the shown text and refundReason
                // unchanged.
                case 1:
                    String reason = data.getStringExtra("reason");
                    if(!TextUtils.isEmpty(reason)){
                        LogUtils.e("当前反悔的退款原因!"+reason);
                        mRefundReasonText.setText(reason);
                        refundReason = reason;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the live character count of the description; for example, typing "abc" displays 3.
        mRefundIntroduce.setText(String.valueOf(s.length()));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    final void showPhotoChooser() {
        dialog = new AlertDialog.Builder(this)
                .create();

        View view = UIUtils.inflate(R.layout.activity_photochooser);
        // 立即拍照，从相册中选取
        TextView msg1 = (TextView) view.findViewById(R.id.picktakephoto);
        msg1.setText("立即拍照");
        TextView msg2 = (TextView) view.findViewById(R.id.pickfromalbum);
        msg2.setText("从相册中选取");
        RelativeLayout btn_back_pkimg = (RelativeLayout) view.findViewById(R.id.re_back_pkimg);
        msg1.setOnClickListener(new TakePhotoListener(this));
        msg2.setOnClickListener(new PickAlbumListener2(this));
        btn_back_pkimg.setOnClickListener(new CancelPhotoChooserListener(this));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // The custom view is set on the window after show(), because AlertDialog installs its own
        // layout when it is first shown and would replace a view set earlier.
        dialog.getWindow()
                .setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
    }
    /**
     * 图片上传成功以后,就调用此方法,
     */
    void onImagesUploaded(List<UploadAvatar> result) {

        // 判断是否所有的图片已经上传完成，完成后执行表单的提交
        if (selectedImagePaths.size() == result.size()) {
            // Reached only when result holds as many entries as selectedImagePaths. With three
            // images selected, calls carrying one or two results do nothing, and the call with the
            // third result triggers the submit.
            LogUtils.e("所有图片都上传完成了,提交上传");
            submitRefundWithImages(result);
        }
    }

    @Override
    public void loadingSuccess() {
    }

    @Override
    public void loadingFailer() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("清空缓存图片");
        FileUtils.deleteAllFiles(Environment.getExternalStorageDirectory().getPath() + "/ery/tempimg/");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: ll_choose_reason opens RefundReasonActivity with request code 1,
        // whose result is handled in onActivityResult, and btn_commit starts submitRefund.
        switch (v.getId()){

            case R.id.ll_choose_reason:
                Intent intent  = new Intent(this,RefundReasonActivity.class);
                startActivityForResult(intent, 1);
                break;

            case R.id.btn_commit:
                submitRefund();
                break;
            default:
                break;
        }
    }



    /**
     * Nothing is sent unless validateRefundNum passes. The reason and description are read again
     * from the views, so the request carries what is on screen.
     */
    private void submitRefund(){
        if(validateRefundNum()){
            refundReason = mRefundReasonText.getText().toString().trim();
            refundIntroduction = mBackIntroduction.getText().toString().trim();
            if(selectedImagePaths.size()>0){
                LogUtils.e("有上传图片");
                // Each upload runs asynchronously. The form is posted later from onImagesUploaded,
                // not here.
                for (int i=0;i<selectedImagePaths.size();i++){
                    uploadImage(selectedImagePaths.get(i));
                }
            }else{
                LogUtils.e("没有上传图片");
                // Without images, the last argument is uploadedImagePaths, which is still the
                // empty string.
                ApplyBackMoney applyBackMoney = new ApplyBackMoney(productId,orderId,refundReason,refundNum,refundIntroduction,uploadedImagePaths);
                postRefund(applyBackMoney);
            }
        }
    }


    /**
     * Reads the quantity into refundNum and returns true only for a non-empty, non-zero value not
     * above maxRefundNum; otherwise it toasts the reason. With a maximum of 5, "3" passes, while
     * "", "0" and "7" each show a toast and return false.
     */
    private boolean validateRefundNum(){

        boolean isNumValidate = false;
        refundNum = mBackNume.getText().toString().trim();
        if(TextUtils.isEmpty(refundNum)){
            UIUtils.showToastSafe("退款数量不可为空",2);
        }else{
            int num = Integer.parseInt(refundNum);
           if(num==0){
               UIUtils.showToastSafe("退款数量不可为0",2);
           }else if(num>maxRefundNum){
               UIUtils.showToastSafe("超过最大的退款数量",2);
           }else {
               isNumValidate = true;
           }

        }
        return isNumValidate;
    }

    /**
     * Shows the loading page and posts the request as JSON to UrlConstant.BACK_MONEY;
     * RefundResultCallback receives the outcome.
     */
    private void postRefund(ApplyBackMoney applyBackMoney){
        mLlLoadingPage.setVisibility(View.VISIBLE);
        NetUtils.getInstance().postJson(UrlConstant.BACK_MONEY,applyBackMoney,new RefundResultCallback(this));
    }

    /**
     * Sends one image as a multipart POST to UrlConstant.UPLOAD_URL under the form field "file",
     * using a new HttpUtils for each call; UploadImageCallback receives the response.
     */
    private void uploadImage(String path){
        mLlLoadingPage.setVisibility(View.VISIBLE);
        String uri = UrlConstant.UPLOAD_URL;
        RequestParams params = new RequestParams();
        params.addBodyParameter("file", new File(path));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,uri,params,new UploadImageCallback(this));
    }

    private void submitRefundWithImages(List<UploadAvatar> result){

        StringBuilder sBuilder = new StringBuilder();;

        for (int i = 0; i < result.size(); i++) {
            UploadAvatar uploadAvater = result.get(i);
            // A comma follows every entry except the last, so the paths a and b become "a,b" with
            // no trailing separator.
            if (i != result.size() - 1) {
                sBuilder.append(uploadAvater.path + ",");
            } else {
                sBuilder.append(uploadAvater.path);
            }
        }
        uploadedImagePaths = sBuilder.toString();
        // Uses the reason, quantity and description that submitRefund captured before the uploads
        // started.
        ApplyBackMoney applyBackMoney = new ApplyBackMoney(productId,orderId,refundReason,refundNum,refundIntroduction,uploadedImagePaths);
        LogUtils.e("带图片的上传");
        postRefund(applyBackMoney);
    }

}
