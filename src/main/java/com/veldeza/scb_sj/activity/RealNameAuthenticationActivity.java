/*
 * Collects a person's name, ID number, car brand and plate number, six uploaded photos and an
 * insurance date, then submits them as JSON through FileUploadPresenter. Tapping a photo slot
 * records the slot in pickTarget and opens a bottom dialog whose listener launches the picker or
 * camera. onActivityResult routes the returned file by pickAction, compressAndUpload shrinks it
 * with Luban and starts the upload, and the presenter's showImageUrl callback puts the resulting
 * ImageUrlInfo into the matching slot through showImageInfo. Submitting runs validateInput, which
 * fills the plain string fields, before buildAuthenticationJson reads them, so the two must run in
 * that order.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.qualification.AuthenticationInfo;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.ClickUtils;
import app.ui.listener.RealNamePhotoDialogListener;
import app.ui.listener.RealNameDatePickerListener;
import app.ui.listener.RealNameUploadCallback;
import app.ui.listener.RealNameFilterListener;
import app.mvp.base.Presenter;
import app.mvp.contract.ImageUploadView;
import app.presenter.FileUploadPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import top.zibin.luban.Luban;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class RealNameAuthenticationActivity extends ToolbarMVPActivity<FileUploadPresenter> implements ImageUploadView {
    public EditText tvName;
    public EditText tvIdentityCardNum;
    public EditText tvCarBrand;
    public EditText tvLicensePlateNum;
    public ImageView imgAvatarReal;
    public LinearLayout groupAvatar; //头像
    public ImageView imgImageView1; //手持身份证正面
    public TextView tvTextView1;
    public ImageView imgImageView2; //手持身份证反面
    public TextView tvTextView2;
    public ImageView imgImageView3; //驾驶证
    public TextView tvTextView3;
    public ImageView imgImageView4; //行驶证
    public TextView tvTextView4;
    public ImageView imgImageView5; //交强险保单
    public TextView tvTextView5;
    public TextView tvJqxYear; //交强险保单年
    public TextView tvJqxMonth; //交强险保单月
    public TextView tvJqxDay; //交强险保单日
    public Button btnSubmitAuthentication;
    public LoadingDialog loadingDialog;
    public PhotoBottomDialog dialog;
    /**
     * These five strings are filled only by validateInput and read by buildAuthenticationJson;
     * insuranceTime is the joined date text.
     */
    public String name;
    public String idNumber;
    public String carBrand;
    public String licensePlateNumber;
    public String insuranceTime;
    /**
     * Slot being filled: 101 avatar, 102 to 106 the five document photos. It is also used as the
     * picker request code, and compressAndUpload copies it to uploadTarget.
     */
    public int pickTarget = 0;
    /**
     * Slot of the photo being compressed and uploaded; showImageInfo puts the upload result there,
     * even if another slot has been tapped meanwhile.
     */
    public int uploadTarget = 0;
    /**
     * Chooses how onActivityResult reads a picker result: 201 goes to handleMultiImageResult, 202
     * to handleSingleImageResult, and any other value drops the result. It is set from outside
     * through accessSetPickAction.
     */
    public int pickAction = 0;
    public DatePickerDialog datePickerDialog;
    /**
     * It starts false, is set true only after the avatar slot is tapped, and is set false after
     * any document slot is tapped. The listeners read it through accessAvatarPick.
     */
    public boolean avatarPick = false;
    /**
     * Built when the field is initialized with this activity, so one listener instance serves the
     * date picker created in showDatePicker.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new RealNameDatePickerListener(this);

    // 供外部监听器类访问
    public static PhotoBottomDialog accessDialog(RealNameAuthenticationActivity activity) {
        return activity.dialog;
    }

    public static int accessPickTarget(RealNameAuthenticationActivity activity) {
        return activity.pickTarget;
    }

    public static boolean accessAvatarPick(RealNameAuthenticationActivity activity) {
        return activity.avatarPick;
    }

    public static FileUploadPresenter accessPresenter(RealNameAuthenticationActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the action and returns the same value, so a caller can set it and use it in one
     * expression.
     */
    public static int accessSetPickAction(RealNameAuthenticationActivity activity, int action) {
        activity.pickAction = action;
        return action;
    }

    /**
     * Both launch helpers take the request code from the caller; onActivityResult only accepts a
     * result whose request code equals the current pickTarget.
     */
    public static void accessOpenImagePicker(RealNameAuthenticationActivity activity, int reqCode, boolean needCrop) {
        activity.openImagePicker(reqCode, needCrop);
    }

    public static void accessOpenCamera(RealNameAuthenticationActivity activity, int reqCode, boolean needCrop) {
        activity.openCamera(reqCode, needCrop);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realname_authentication;
    }

    /**
     * 头像照片
     */
    public ImageUrlInfo avatarUrlInfo;
    /**
     * 手持身份证正面
     */
    public ImageUrlInfo idFrontUrlInfo;
    /**
     * 手持身份证反面
     */
    public ImageUrlInfo idBackUrlInfo;
    /**
     * 驾驶证照片
     */
    public ImageUrlInfo drivingLicenseUrlInfo;
    /**
     * 行驶证照片
     */
    public ImageUrlInfo vehicleLicenseUrlInfo;
    /**
     * 交强险保单照片
     */
    public ImageUrlInfo insurancePolicyUrlInfo;

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public FileUploadPresenter createPresenter() {
        return new FileUploadPresenter();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.real_name_authentication);
    }

    /**
     * Reuses the dialog held in loadingDialog if present; once hideLoading has cleared the field,
     * the next call fetches LoadingDialog.getInstance() again.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // Skipped once the activity is finishing or destroyed; in that case the dialog is not
        // dismissed and the field keeps its reference.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing Intent, or a result for a slot other than the one last
        // tapped is ignored; for example, tapping slot 103 and then receiving a result with
        // request code 102 does nothing.
        boolean isResultOk = resultCode == RESULT_OK && data != null;
        if (isResultOk && pickTarget == requestCode) {
            if (pickAction == 201) {
                handleMultiImageResult(data);
            } else if (pickAction == 202) {
                handleSingleImageResult(data);
            }
        }
    }

    public final void showDialog() {
        // The dialog and its listener are created on first use and reused on every later tap.
        if (dialog == null) {
            dialog = PhotoBottomDialog.newInstance();
            dialog.setListener(new RealNamePhotoDialogListener(this));
        }
        dialog.show(getSupportFragmentManager(), "BottomPhotoDialog");
    }

    /**
     * Opens the library's image list for one image (multi-select off, maxNum 1, no camera inside
     * the list), cropping only if asked; the chosen path comes back to onActivityResult under
     * reqCode.
     */
    public final void openImagePicker(int reqCode, boolean needCrop) {
        ISListConfig.Builder builder = new ISListConfig.Builder();
        builder.multiSelect(false);
        builder.rememberSelected(false);
        builder.btnBgColor(Color.GRAY);
        builder.btnTextColor(Color.BLUE);
        builder.statusBarColor(getResources().getColor(R.color.colorPrimary));
        builder.backResId(R.drawable.ic_back);
        builder.title("图片");
        builder.titleColor(Color.WHITE);
        builder.titleBgColor(getResources().getColor(R.color.colorPrimary));
        builder.needCrop(needCrop);
        builder.needCamera(false);
        builder.maxNum(1);

        ISListConfig options = builder.build();
        ISNav.getInstance().toListActivity(this, options, reqCode);
    }

    /**
     * Result delivery is the same as in openImagePicker, but this goes straight to the camera with
     * only the crop option set.
     */
    public final void openCamera(int reqCode, boolean needCrop) {
        ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
        builder.needCrop(needCrop);
        ISCameraConfig options = builder.build();
        ISNav.getInstance().toCameraActivity(this, options, reqCode);
    }


    public void onViewClicked(View view) {
        // Drops taps that ClickUtils judges too fast, so a quick double tap does not open the
        // dialog or submit twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.group_avatar:
                // Each photo slot stores its code before the dialog opens, so the later pick and
                // upload are tied to that slot.
                pickTarget = 101;
                avatarPick = true;
                showDialog();
                break;
            case R.id.img_imageView1:
                pickTarget = 102;
                avatarPick = false;
                showDialog();
                break;
            case R.id.img_imageView2:
                pickTarget = 103;
                avatarPick = false;
                showDialog();
                break;
            case R.id.img_imageView3:
                pickTarget = 104;
                avatarPick = false;
                showDialog();
                break;
            case R.id.img_imageView4:
                pickTarget = 105;
                avatarPick = false;
                showDialog();
                break;
            case R.id.img_imageView5:
                pickTarget = 106;
                avatarPick = false;
                showDialog();
                break;
            // All three date fields open the same shared picker.
            case R.id.tv_jqx_year:
            case R.id.tv_jqx_month:
            case R.id.tv_jqx_day:
                showDatePicker();
                break;
            case R.id.btn_submit_authentication:
                // validateInput must succeed first: it stores the trimmed text and insuranceTime
                // that buildAuthenticationJson reads, and it ensures all six ImageUrlInfo fields
                // are non-null.
                if (validateInput()) {
                    String authenticationJson = buildAuthenticationJson();
                    LogUtils.debug("onViewClicked: submit authentication");
                    // An empty string means Gson serialization failed; then nothing is sent and no
                    // loading dialog appears.
                    if (!TextUtils.isEmpty(authenticationJson)) {
                        showLoading();
                        presenter.deleteFile(getPath());
                        presenter.submitAuthentication(authenticationJson);
                    }
                }
                break;
        }
    }

    /**
     * 验证数据
     */
    public final boolean validateInput() {
        // The checks run in a fixed order: name, ID number, car brand, plate number, the six
        // photos, then the date. They stop at the first failure with a toast, so the user sees one
        // message at a time. Each text value is stored into its field as soon as it passes.
        name = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortRes(R.string.print_name);
            return false;
        }

        idNumber = tvIdentityCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showShortRes(R.string.print_identity_card_num);
            return false;
        }

        carBrand = tvCarBrand.getText().toString().trim();
        if (TextUtils.isEmpty(carBrand)) {
            ToastUtils.showShortRes(R.string.print_car_brand);
            return false;
        }

        licensePlateNumber = tvLicensePlateNum.getText().toString().trim();
        if (TextUtils.isEmpty(licensePlateNumber)) {
            ToastUtils.showShortRes(R.string.print_license_plate_num);
            return false;
        }

        //上传头像
        if (avatarUrlInfo == null || TextUtils.isEmpty(avatarUrlInfo.getUrlId())) {
            // A photo counts as uploaded only when its ImageUrlInfo exists and has a non-empty
            // urlId; a slot whose upload never returned stays null.
            ToastUtils.showShortRes(R.string.please_upload_avatar);
            return false;
        }

        //手持身份证正面
        if (idFrontUrlInfo == null || TextUtils.isEmpty(idFrontUrlInfo.getUrlId())) {
            ToastUtils.showShortRes(R.string.please_upload_hand_identity_card_front);
            return false;
        }

        //手持身份证反面
        if (idBackUrlInfo == null || TextUtils.isEmpty(idBackUrlInfo.getUrlId())) {
            ToastUtils.showShortRes(R.string.please_upload_hand_identity_card_reverse);
            return false;
        }

        //驾驶证
        if (drivingLicenseUrlInfo == null || TextUtils.isEmpty(drivingLicenseUrlInfo.getUrlId())) {
            ToastUtils.showShortRes(R.string.please_upload_driving_licence);
            return false;
        }

        //行驶证
        if (vehicleLicenseUrlInfo == null || TextUtils.isEmpty(vehicleLicenseUrlInfo.getUrlId())) {
            ToastUtils.showShortRes(R.string.please_upload_vehicle_licence);
            return false;
        }

        //交强险保单
        if (insurancePolicyUrlInfo == null || TextUtils.isEmpty(insurancePolicyUrlInfo.getUrlId())) {
            ToastUtils.showShort("请上传交强险保单");
            return false;
        }

        String year = tvJqxYear.getText().toString().trim();
        String month = tvJqxMonth.getText().toString().trim();
        String day = tvJqxDay.getText().toString().trim();
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
            ToastUtils.showShort("请填写交强险保单有效期");
            return false;
        }
        // The three fields are joined with hyphens and no padding is added here: if they hold Y, 3
        // and 9, insuranceTime becomes "Y-3-9".
        insuranceTime = year + "-" + month + "-" + day;
        return true;
    }

    public final void compressAndUpload(File file) {
        // ignoreBy(100) is Luban's size threshold in kilobytes, below which the file is not
        // compressed. Output goes to the directory from getPath, and the filter and the compress
        // callback are listener objects given this activity.
        Luban.Builder builder = Luban.with(mActivity);
        builder.load(file);
        builder.ignoreBy(100);
        builder.setTargetDir(getPath());
        builder.setFocusAlpha(false);
        builder.filter(new RealNameFilterListener(this));
        builder.setCompressListener(new RealNameUploadCallback(this));
        // This is set after the builder is configured but before launch, so uploadTarget already
        // names the right slot when the compression callbacks start.
        uploadTarget = pickTarget;
        builder.launch();
    }

    /**
     * 单张图片的回调结果
     */
    public final void handleSingleImageResult(Intent data) {
        // The single-pick path reads one path string from the "result" extra.
        String filePath = data.getStringExtra("result");
        compressAndUpload(new File(filePath));

    }

    /**
     * 图片列表的回调结果，取最后一张
     */
    public final void handleMultiImageResult(Intent data) {
        ArrayList<String> selectedImages = data.getStringArrayListExtra("result");
        String imagePath = "";
        // The loop keeps overwriting imagePath, so only the last entry survives: for [a.jpg,
        // b.jpg] it uploads b.jpg.
        for (String img : selectedImages) {
            imagePath = img;
        }
        compressAndUpload(new File(imagePath));

    }

    /**
     * 显示、选择时间
     */
    public final void showDatePicker() {
        // The dialog is built once with today's date from a calendar in the China locale, and
        // later calls reuse it. Calendar.MONTH is zero-based, which is what DatePickerDialog
        // expects.
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(new Date());
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            // Theme 0 lets the dialog fall back to the default theme of the context.
            datePickerDialog = new DatePickerDialog(mContext, 0, dateSetListener, year, month, day);
        }
        datePickerDialog.show();
    }

    public final String buildAuthenticationJson() {
        // Reads the fields filled by validateInput; if it is called before validation passes, an
        // ImageUrlInfo field may be null and getUrlId would throw.
        AuthenticationInfo info = new AuthenticationInfo();
        info.setRealName(name);
        info.setIdNumber(idNumber);
        info.setCarBrand(carBrand);
        info.setCarNumber(licensePlateNumber);
        info.setAvatarUrlId(avatarUrlInfo.getUrlId());
        info.setiDPicAUrlId(idFrontUrlInfo.getUrlId());
        info.setiDPicBUrlId(idBackUrlInfo.getUrlId());
        // The driving-licence photo id goes to setDriverSLicensePic and the vehicle-licence id
        // goes to setDrivingLicensePic.
        info.setDriverSLicensePic(drivingLicenseUrlInfo.getUrlId());
        info.setDrivingLicensePic(vehicleLicenseUrlInfo.getUrlId());
        info.setInsurancePicUrlId(insurancePolicyUrlInfo.getUrlId());
        info.setInsuranceTime(insuranceTime);

        try {
            return new Gson().toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void showUploadError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void showUploadNotice(String notice) {
        // A successful submit shows the toast, reports RESULT_OK to the caller and then closes the
        // screen.
        ToastUtils.showShort(notice);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showUploadProgress() {
        ToastUtils.showShortRes(R.string.net_error_loading_error);
    }

    @Override
    public void showUploadFinished() {
        ToastUtils.showShortRes(R.string.net_error_upload_error);
    }

    public final String getPath() {
        // Builds <external cache>/compress. mkdirs creates it when missing and returns false when
        // it already exists, and the path is returned either way.
        String path = getApplicationContext().getExternalCacheDir().getPath() + "/compress";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    @Override
    public void showUploadMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The slot is the uploadTarget the photo was picked for. The avatar is loaded with a different
     * option than the five document photos.
     */
    public final void showImageInfo(ImageUrlInfo info) {
        ImageView image = null;
        switch (uploadTarget) {
            case 101:
                image = imgAvatarReal;
                avatarUrlInfo = info;
                break;
            case 102:
                image = imgImageView1;
                idFrontUrlInfo = info;
                break;
            case 103:
                image = imgImageView2;
                idBackUrlInfo = info;
                break;
            case 104:
                image = imgImageView3;
                drivingLicenseUrlInfo = info;
                break;
            case 105:
                image = imgImageView4;
                vehicleLicenseUrlInfo = info;
                break;
            case 106:
                image = imgImageView5;
                insurancePolicyUrlInfo = info;
                break;
        }

        // The avatar is cropped to a circle; document photos are center-cropped to fill their
        // view.
        if (uploadTarget == 101) {
            Glide.with(this).load(info.getUrl()).apply(RequestOptions.circleCropTransform()).into(image);
        } else {
            Glide.with(this).load(info.getUrl()).centerCrop().into(image);
        }
    }

    @Override
    public void showImageUrl(ImageUrlInfo info) {
        // The presenter's upload-success callback; it delegates to showImageInfo, which reads
        // uploadTarget rather than pickTarget.
        showImageInfo(info);
    }
}
