/*
 * Collects a weight-based freight price and four photos for an order, then submits them as a
 * pickup. The order comes from the intent bundle, and the weight typed into etFreight is priced by
 * the presenter into price. Each image tap records a slot code in photoTarget before the photo
 * dialog opens. A returned picture is compressed into the cache's compress folder with
 * uploadTarget fixed at that moment, and the ImageUrlInfo later delivered to showPriceImage fills
 * the matching view and id slot. Submit needs the order id, a price and all four ids.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.google.gson.Gson;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.OrderPageRefreshEvent;
import com.veldeza.scb_sj.bean.order.GetPriceBean;
import com.veldeza.scb_sj.bean.order.OrderInfo;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog;
import com.veldeza.scb_sj.widget.ConfirmDialog2;

import app.mvp.contract.PriceImageView;
import app.presenter.ConfirmPickUpPresenter;
import app.ui.listener.ConfirmPickUpDialogListener;
import app.ui.listener.ConfirmPickUpFilterListener;
import app.ui.listener.ConfirmPickUpPhotoDialogListener;
import app.ui.listener.ConfirmPickUpUploadCallback;
import app.util.DecimalTextWatcher;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * 提交揽件信息
 */
public class ConfirmPickUpPackageActivity extends ToolbarMVPActivity<ConfirmPickUpPresenter> implements PriceImageView {

    public LoadingDialog loadingDialog;
    public ISListConfig albumOptions;
    public com.yuyh.library.imgsel.config.ISCameraConfig photoOptions;
    /**
     * 4张图片的id
     */
    public String[] photoUrlIds = new String[4];
    /**
     * 4张图片id的json
     */
    public String photoIdsJson;
    /**
     * Taken from the parcelled OrderInfo. It stays null when the bundle or the order is missing,
     * and then submit stops at its first check.
     */
    public String orderId;
    /**
     * Set only by showPrice from a non-empty price, and submit refuses to run while it is empty.
     */
    public String price;

    /**
     * 点击第 * 个图片
     */
    public int photoTarget = 0, pickAction = 0;
    /**
     * 正在压缩上传的图片位置：上传结果显示在这里，即使期间又点了别的图片
     */
    public int uploadTarget = 0;
    public PhotoBottomDialog photoDialog;
    /**
     * Each of the four photo fields holds the last ImageUrlInfo placed in its slot, and its url id
     * is also copied into photoUrlIds at index 0 to 3.
     */
    public ImageUrlInfo firstPhoto;
    public ImageUrlInfo secondPhoto;
    public ImageUrlInfo thirdPhoto;
    public ImageUrlInfo fourthPhoto;
    public ConfirmDialog2 freightDialog;
    public OrderInfo orderInfo;

    public ImageView imgFirst;
    public ImageView imgSecond;
    public ImageView imgThree;
    public ImageView imgFour;
    public Button btnSubmit;
    public TextView tvExpectFreight;
    public StateButton btnTakePhoto;
    /**
     * This field holds the weight that btn_calculation_amount sends for pricing; the
     * DecimalTextWatcher attached in initData filters what is typed.
     */
    public EditText etFreight;

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.confirm_pickup_package);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            orderInfo = bundle.getParcelable("order_info");
            if (orderInfo != null) {
                orderId = orderInfo.getOrderId();
            }
        }
        tvExpectFreight.setText(String.format(getResources().getString(R.string.expect_fee), "0.00"));
        etFreight.addTextChangedListener(new DecimalTextWatcher(etFreight));
        
        // initPresenter shows this dialog, so it has to be created and given its listener here
        // first.
        freightDialog = new ConfirmDialog2(mContext);
        setupFreightDialog();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        freightDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comfirm_pickup;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_first:
                // The codes 101 to 104 name the four slots. onActivityResult accepts only a result
                // whose request code equals this value, and compressImage copies it into
                // uploadTarget.
                photoTarget = 101;
                showPhotoDialog();
                break;
            case R.id.img_second:
                photoTarget = 102;
                showPhotoDialog();
                break;
            case R.id.img_three:
                photoTarget = 103;
                showPhotoDialog();
                break;
            case R.id.img_four:
                photoTarget = 104;
                showPhotoDialog();
                break;
            case R.id.btn_submit:
                if (checkSubmitInputs()) {
                    // Gson writes the four ids as a JSON array in slot order; for example, ids 7,
                    // 8, 9 and 10 become ["7","8","9","10"].
                    photoIdsJson = new Gson().toJson(photoUrlIds);
                    LogUtils.debug(photoIdsJson);
                    showLoading();
                    presenter.pickUpOrder(price, orderId, photoIdsJson);
                }
                break;
            case R.id.btn_calculation_amount:
                String weight = etFreight.getText().toString().trim();
                // An empty weight stops here with a toast, before any loading dialog appears.
                if (TextUtils.isEmpty(weight)) {
                    ToastUtils.show("请输入重量");
                    return;
                }
                showLoading();
                // orderInfo must be non-null here. Each address is sent as the main part joined
                // directly to its detail, with no separator.
                presenter.loadPrice(orderInfo.getMailAddress() + orderInfo.getMailAddressDetail(),
                                     orderInfo.getCollectAddress() + orderInfo.getCollectAddressDetail(),
                                     weight,
                                     0,
                                     orderInfo.getOrderId());
                break;
        }
    }
    
    @Override
    public ConfirmPickUpPresenter createPresenter() {
        return new ConfirmPickUpPresenter();
    }
    
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }
    
    @Override
    public void hideLoading() {
        if (isDestroyed() || isFinishing()) return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    
    @Override
    public void showPriceError(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showPriceNotice(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showPriceTip(String msg) {
        ToastUtils.show(msg);
    }
    
    @Override
    public void showPriceEmpty() {
        ToastUtils.showRes(R.string.net_error);
    }
    
    @Override
    public void showPriceFinished() {
        ToastUtils.showRes(R.string.net_error_loading_error);
    }
    
    @Override
    public void showPriceImage(ImageUrlInfo imageUrlInfo) {
        showPhoto(imageUrlInfo);
    }
    
    @Override
    public void showPriceMessage(String msg) {
        ToastUtils.show(msg);
        // Besides the toast, this callback passes the compress folder to presenter.deleteFile,
        // posts an OrderPageRefreshEvent for other pages and closes this one.
        presenter.deleteFile(getPath());
        EventBus.getDefault().post(new OrderPageRefreshEvent(22));
        finish();
    }
    
    @Override
    public void showPrice(GetPriceBean bean) {
        // A null bean or an empty price leaves the earlier price and fee text unchanged.
        if (bean == null || TextUtils.isEmpty(bean.getPrice())) {
            return;
        }
        price = bean.getPrice();
        // The price fills the expect_fee format and replaces the "0.00" set in initData.
        tvExpectFreight.setText(String.format(getResources().getString(R.string.expect_fee), bean.getPrice()));
    }

    /**
     * Uses uploadTarget, not photoTarget. For example, 103 sets thirdPhoto and photoUrlIds[2] and
     * loads the url into imgThree with center crop.
     */
    public final void showPhoto(ImageUrlInfo imageUrlInfo) {
        ImageView view;
        // uploadTarget 101 to 104 maps to image views and id slots 0 to 3. Any other value leaves
        // view null and stores no id.
        switch (uploadTarget) {
            case 101:
                // 点击拍照第1张
                view = imgFirst;
                firstPhoto = imageUrlInfo;
                photoUrlIds[0] = firstPhoto.getUrlId();
                break;
            case 102:
                // 点击拍照第2张
                view = imgSecond;
                secondPhoto = imageUrlInfo;
                photoUrlIds[1] = secondPhoto.getUrlId();
                break;
            case 103:
                // 点击拍照第3张
                view = imgThree;
                thirdPhoto = imageUrlInfo;
                photoUrlIds[2] = thirdPhoto.getUrlId();
                break;
            case 104:
                // 点击拍照第4张
                view = imgFour;
                fourthPhoto = imageUrlInfo;
                photoUrlIds[3] = fourthPhoto.getUrlId();
                break;
            default:
                view = null;
                break;
        }
        com.bumptech.glide.Glide.with(this)
                .load(imageUrlInfo.getUrl())
                .centerCrop()
                .into(view);
    }

    public final void setupFreightDialog() {
        freightDialog.setListener(new ConfirmPickUpDialogListener(this));
    }

    public final boolean checkSubmitInputs() {
        // The checks run in order and stop at the first failure, each with its own toast: order
        // id, then price, then all four photo ids.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("获取不到订单ID");
            return false;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请确认运费");
            return false;
        }
        if (TextUtils.isEmpty(photoUrlIds[0]) || TextUtils.isEmpty(photoUrlIds[1])
            || TextUtils.isEmpty(photoUrlIds[2]) || TextUtils.isEmpty(photoUrlIds[3])) {
            ToastUtils.showRes(R.string.please_get_four_photo);
            return false;
        }
        return true;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is accepted only when its request code equals photoTarget. pickAction picks
        // list handling (201) or single-path handling (202). Other values ignore the result.
        if (data != null && resultCode == Activity.RESULT_OK && photoTarget == requestCode) {
            if (pickAction == 201) {
                // 处理多张结果
                handleMultiResult(data);
            } else if (pickAction == 202) {
                // 处理单张结果
                handleSingleResult(data);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        if (freightDialog != null) {
            freightDialog.clear();
        }
        super.onDestroy();
    }
    
    public final void handleMultiResult(Intent data) {
        // The loop keeps only the last path in the list, and only that one is compressed.
        List<String> paths = data.getStringArrayListExtra("result");
        String path = "";
        for (String str : paths) {
            path = str;
        }
        compressImage(new File(path));
    }
    
    public final void handleSingleResult(Intent data) {
        String path = data.getStringExtra("result");
        compressImage(new File(path));
    }
    
    public final void compressImage(File srcFile) {
        // With ignoreBy(100), Luban leaves files under 100 KB uncompressed. Output goes to the
        // getPath folder, and the filter and compress listeners both receive this activity.
        Luban.Builder builder = Luban.with(mActivity);
        builder.load(srcFile);
        builder.ignoreBy(100);
        builder.setTargetDir(getPath());
        builder.setFocusAlpha(false);
        builder.filter(new ConfirmPickUpFilterListener(this));
        builder.setCompressListener(new ConfirmPickUpUploadCallback(this));
        // Set just before launch, so the callbacks for this picture see its slot even if
        // photoTarget changes later.
        uploadTarget = photoTarget;
        builder.launch();
    }

    /**
     * 显示拍照对话框
     */
    public final void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = PhotoBottomDialog.newInstance();
            photoDialog.setListener(new ConfirmPickUpPhotoDialogListener(this));
        }
        photoDialog.show(getSupportFragmentManager(), "BottomPhotoDialog");
    }

    /**
     * 打开拍照
     */
    public final void openCamera(int requestCode) {
        // The camera config is built once without cropping and then reused. requestCode is passed
        // through and comes back to onActivityResult for the photoTarget check.
        if (photoOptions == null) {
            com.yuyh.library.imgsel.config.ISCameraConfig.Builder builder = new com.yuyh.library.imgsel.config.ISCameraConfig.Builder();
            builder.needCrop(false);
            photoOptions = builder.build();
        }
        com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, photoOptions, requestCode);
    }

    /**
     * 打开选择图片
     */
    public final void openImageSelector(int requestCode) {
        // Built once and then reused: single selection, at most one picture, no crop and no camera
        // entry, with the title bar in colorPrimary.
        if (albumOptions == null) {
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
            builder.needCrop(false);
            builder.needCamera(false);
            builder.maxNum(1);
            albumOptions = builder.build();
        }
        com.yuyh.library.imgsel.ISNav.getInstance().toListActivity(this, albumOptions, requestCode);
    }

    public final String getPath() {
        // Returns the external cache path plus "/compress" and creates the folder when absent. The
        // same path is the compression target and what showPriceMessage passes to deleteFile.
        String path = getApplicationContext().getExternalCacheDir().getPath() + "/compress";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
