/*
 * Runs the home screen: a start drawer with profile and menu entries, an end drawer with a paged
 * message list, a pull-to-refresh panel of work statistics, and the entry to taking orders.
 * HomePresenter does the requests and reports back through the MainView show* callbacks, which
 * fill the views and cache values in PreferenceCache. The first request is the version check in
 * initPresenter. Its callback, showVersion, calls getUserData, which starts the other home loads.
 * Flags such as pageNum, hasLoadError, waitingForServicePhone and isAuthenticated pass state
 * between a request and its callback. The separate listener classes are each built with this
 * activity and use its public members. onDestroy releases the location service, the EventBus
 * registration and the WeChat receiver.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.amap.api.location.AMapLocation;
import com.deadline.statebutton.StateButton;
import com.kd.charge.entrance.KdCharge;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.MessageAdapter;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.eventbus.AvatarInfoEvent;
import com.veldeza.scb_sj.bean.eventbus.RefreshHomeEvent;
import com.veldeza.scb_sj.bean.index.HasNewOrder;
import com.veldeza.scb_sj.bean.index.MessageInfo;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import com.veldeza.scb_sj.bean.index.MyInfo;
import com.veldeza.scb_sj.bean.index.Phone;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import com.veldeza.scb_sj.bean.index.WorkInfo;
import com.veldeza.scb_sj.bean.personal.GetParamStatusBean;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;
import com.veldeza.scb_sj.dialog.AgreementDialog;
import com.veldeza.scb_sj.dialog.LoadingDialog;
import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.veldeza.scb_sj.widget.Image1Dialog;
import com.open.hule.library.entity.AppUpdate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.refresh.AppRefresher;
import app.util.ClickUtils;
import app.util.DateUtils;
import app.util.LogUtils;
import app.util.PackageUtils;
import app.util.PrefsManager;
import app.util.ScreenUtil;
import app.util.ToastUtils;
import app.ui.listener.IndexDialogListener;
import app.ui.listener.IndexDrawerButtonListener;
import app.ui.listener.IndexDrawerListener;
import app.ui.listener.IndexEmptyViewListener;
import app.ui.listener.IndexLoadMoreListener;
import app.ui.listener.IndexRefreshListener;
import app.ui.listener.IndexSwipeRefreshListener;
import app.ui.listener.LocationUpdateListener;
import app.ui.listener.WeChatRegisterReceiver;
import app.storage.PreferenceCache;
import app.storage.SoundPlayer;
import app.location.LocationHolder;
import app.location.LocationService;
import app.mvp.contract.MainView;
import app.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainView, so every presenter result arrives through one of the overridden show*
 * methods. Views and flags are public, and the Index* listener classes each receive this activity
 * in their constructor.
 */
public class IndexActivity extends ToolbarMVPActivity<HomePresenter> implements MainView {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_message)
    public RecyclerView rvMessage;

    @BindView(R.id.tv_cur_credit)
    public TextView tvCurCredit;
    @BindView(R.id.tv_week_order_receiving_num)
    public TextView tvWeekOrderReceivingNum;
    @BindView(R.id.tv_month_order_receiving_num)
    public TextView tvMonthOrderReceivingNum;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tv_active_days)
    public TextView tvActiveDays;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_start_receive_order)
    public StateButton btnStartReceiveOrder;
    @BindView(R.id.tv_label_credit)
    public TextView tvLabelCredit;
    @BindView(R.id.img_avatar)
    public AppCompatImageView imgAvatar;
    @BindView(R.id.tv_avatar_name)
    public TextView tvAvatarName;
    @BindView(R.id.tv_menu_order)
    public TextView tvMenuOrder;
    @BindView(R.id.tv_menu_qualification)
    public TextView tvMenuQualification;
    @BindView(R.id.tv_menu_wallet)
    public TextView tvMenuWallet;
    @BindView(R.id.tv_menu_charge)
    public TextView mTvMenuCharge;
    @BindView(R.id.tv_menu_oil)
    public TextView mTvMenuOil;
    @BindView(R.id.tv_menu_service)
    public TextView tvMenuService;
    @BindView(R.id.tv_menu_setting)
    public TextView tvMenuSetting;
    @BindView(R.id.rl_express_courier)
    public RelativeLayout rlExpressCourier;

    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tv_menu_shengniuniu)
    public TextView tvMenuShengniuniu;

    /**
     * Holds 0 at start, so the first back press is always more than 2000 ms after it and only
     * shows the exit hint.
     */
    public long lastBackPressedTime = 0;

    public LoadingDialog loadingDialog;
    public MessageAdapter messageAdapter;

    /**
     * Stays null until onCreateOptionsMenu runs, so code that changes the icon must check it
     * first.
     */
    public MenuItem messageMenuItem;
    // the message icon for the last home data's read state, 0 before any
    public int messageIcon;
    /**
     * These three views take turns as the adapter's empty view: the loading view from
     * initMessageList, the error view after a failed first page, and the no-data view after an
     * empty first page.
     */
    public View loadingView;
    public View errorView;
    public View noDataView;

    public LocationService locationService;
    public MyInfo myInfo;
    public AgreementDialog agreementDialog;

    //分页码
    public int pageNum = 1;
    //是否正在刷新
    public boolean isRefreshing = false;
    //消息中心是否打开
    public boolean messageDrawerOpened;
    //未读消息id
    public ArrayList<String> unreadMessageIds = new ArrayList<>();
    //是否加载有误
    public boolean hasLoadError = false;
    //是否可以接单
    public boolean isAuthenticated;
    //拨打电话中
    public boolean waitingForServicePhone = false;
    public int newVersionCode;
    public Image1Dialog image1Dialog;
    //第三方微信
    public IWXAPI wxApi;
    public WeChatRegisterReceiver weChatRegisterReceiver;
    //小程序配置
    public AppletsParam appletsParam;

    @Override
    public void showMainNotice(String message) {
        ToastUtils.showText(message);
    }

    @Override
    public void showMainMessage(String message) {
        ToastUtils.showText(message);
    }

    @Override
    public void showMainEmpty() {
        // Page 1 means a refresh. The list is cleared and the error view is shown; its retry text
        // is wired in initMessageList.
        if (pageNum == 1) {
            messageAdapter.setNewData(null);
            messageAdapter.setEmptyView(errorView);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // On a failed load-more the page number steps back by one, for example from 3 to 2, so
            // the next load-more asks for the failed page again.
            pageNum--;
            messageAdapter.loadMoreComplete();
            ToastUtils.showText(getResources().getString(R.string.net_error_loading_error));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initData(Bundle bundle) {
        // image1Dialog must be built before setRefreshListeners, which attaches a click listener
        // to it. EventBus registration enables the two event handlers, and loadAvatar shows the
        // cached name and avatar before any network result arrives.
        setStatusBarPlaceholderHeight();
        image1Dialog = new Image1Dialog(mContext);
        setRefreshListeners();
        initLocationService();
        initMessageList();
        // 注册EventBus
        EventBus.getDefault().register(this);

        loadAvatar();

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        showLoading();
        // The version check is the first request. Its callback, showVersion, starts getUserData,
        // so the other home data loads follow it.
        presenter.checkVersion();

        // The default of 10 is used when the extra is missing, so the login sound plays only when
        // a caller passes from_type 11.
        if (11 == getIntent().getIntExtra("from_type", 10)) {
            SoundPlayer.getInstance().playSound("sound_login");
        }
        initWeChat();
    }

    @Override
    public void initListeners() {
        // This activity needs the toolbar for the title, the drawer navigation icon and the
        // message menu, so a layout without one fails immediately.
        if (null == toolbar) {
            throw new IllegalStateException("Layout is required to include a Toolbar with id'toolbar'");
        }

        mTvToolbarTitle.setText(getToolbarTitle());
        setSupportActionBar(toolbar);
        // Turns off the action bar's own title and up arrow, leaving mTvToolbarTitle as the only
        // title shown.
        resetActionBar();
        toolbar.setNavigationIcon(R.drawable.ic_index_member);
        toolbar.setNavigationOnClickListener(new IndexDrawerButtonListener(this));
        drawerLayout.addDrawerListener(new IndexDrawerListener(this));
    }

    @Override
    public void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForDrawerLayout(this, drawerLayout, 0);
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getText(R.string.app_name);
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // 快速点击退出
        if (System.currentTimeMillis() - lastBackPressedTime < 2000L) {
            finish();
        } else {
            lastBackPressedTime = System.currentTimeMillis();
            ToastUtils.showTextRes(R.string.press_again_exit);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_index_message, menu);
        messageMenuItem = menu.findItem(R.id.menu_index_message);
        // showWorkInfo may pick the read or unread icon before the menu exists. Applying
        // messageIcon here keeps that choice; 0 means no work info has set an icon yet.
        if (0 != messageIcon) {
            messageMenuItem.setIcon(messageIcon);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Each release is guarded because each resource may be absent. In particular, the receiver
        // exists only when WeChat registration failed in initWeChat.
        if (null != locationService) {
            locationService.stop();
            locationService.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != weChatRegisterReceiver) {
            unregisterReceiver(weChatRegisterReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_index_message) {
            // The message menu item opens the end drawer that holds the message list. Returning
            // true consumes the selection.
            if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_start_receive_order, R.id.img_avatar, R.id.tv_avatar_name, R.id.tv_menu_order,
            R.id.tv_menu_qualification, R.id.tv_menu_wallet, R.id.tv_menu_charge, R.id.tv_menu_oil,
            R.id.tv_menu_service, R.id.tv_menu_setting, R.id.tv_menu_shengniuniu})
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view are dropped before any navigation or request
        // starts.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_start_receive_order:
            case R.id.tv_menu_order://订单列表
                // The first tap while not authenticated asks the server for status, and
                // showMainAuthStatus decides the result. After one successful check the flag stays
                // set, so later taps go straight to startReceivingOrder.
                if (isAuthenticated) {
                    startReceivingOrder();
                } else {
                    showLoading();
                    presenter.loadAuthenticatedStatus();
                }
                break;
            case R.id.img_avatar://个人信息
                navigateTo(PersonalInfoActivity.class);
                break;
            // Tapping the nickname is listed in the click binding but deliberately does nothing.
            case R.id.tv_avatar_name:
                break;
            case R.id.tv_menu_qualification:
                navigateTo(QualificationActivity.class);
                break;
            case R.id.tv_menu_wallet:
                navigateTo(MyWalletActivity.class);
                break;
            case R.id.tv_menu_charge:
                // Builds the charge service parameters from a fixed platform type and the phone
                // number stored in PrefsManager, then hands them to KdCharge.
                HashMap<String, String> map = new HashMap<>(16);
                map.put("platformType", "YOUR_KD_CHARGE_PLATFORM_TYPE");
                String phoneNumber = PrefsManager.getInstance("com.veldeza.scb").getString("user_phone");
                map.put("platformCode", phoneNumber);
                KdCharge.getInstance().startService(map);
                break;
            case R.id.tv_menu_oil:
                startActivity(new Intent(mContext, HomeOilActivity.class));
                break;
            case R.id.tv_menu_service:
                String servicePhone = PreferenceCache.getInstance().getValue("service_phone");
                // A cached number is dialled at once. Otherwise the flag marks that the user is
                // waiting, so showServicePhone dials when the number arrives and the retry or
                // error callbacks report a failure.
                if (TextUtils.isEmpty(servicePhone)) {
                    showLoading();
                    waitingForServicePhone = true;
                    presenter.loadServicePhone();
                } else {
                    dialPhone(servicePhone);
                }
                break;
            case R.id.tv_menu_setting:
                navigateTo(SettingActivity.class);
                break;
            case R.id.tv_menu_shengniuniu:
                // The result comes back in showAppletsParam, which hides this loading dialog and
                // opens the mini program.
                showLoading();
                presenter.loadAppletsParam();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMainFinished() {
        // Stops the pull-to-refresh spinner. The generic error toast is suppressed while
        // hasLoadError is set, so one failure does not produce a second message.
        mSmartRefreshLayout.finishRefresh();
        //假如没有加载失败，则显示此提示
        if (!hasLoadError) {
            ToastUtils.showText(getResources().getString(R.string.net_error_loading_error));
        }
    }

    @Override
    public void showMainAuth() {
        ToastUtils.showText(getResources().getString(R.string.net_error_loading_error));
    }

    @Override
    public void showMainStatus(String message) {
        mSmartRefreshLayout.finishRefresh();
        if (!hasLoadError) {
            ToastUtils.showText(message);
        }
    }

    @Override
    public void showMainRetry() {
        // Failures are reported only for a service number the user tapped for. Clearing the flag
        // keeps later background loads of the number silent.
        if (waitingForServicePhone) {
            ToastUtils.showTextRes(R.string.net_error);
            waitingForServicePhone = false;
        }
    }

    @Override
    public void showMainError(String message) {
        if (waitingForServicePhone) {
            ToastUtils.showText(message);
            waitingForServicePhone = false;
        }
    }

    @Override
    public void showMainRefresh() {
        // A refresh result ends the spinner and reloads all user data through getUserData.
        mSmartRefreshLayout.finishRefresh();
        getUserData();
    }

    @Override
    public void showMainTip(String message) {
        // Marks the load as failed and retries the work statistics. The flag stays set until
        // showWorkInfo succeeds, which keeps showMainFinished and showMainStatus from toasting.
        hasLoadError = true;
        presenter.loadWorkInfo();
    }

    public void showLoading() {
        // Created on demand and cleared in hideLoading, so each show after a hide gets a fresh
        // instance from LoadingDialog.getInstance.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.getInstance();
            loadingDialog.setTransparentBackground(true);
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        // Skips the dismiss once the activity is finishing or destroyed. Clearing the reference
        // makes the next showLoading build a new dialog.
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showMainCodeA(int code, String message) {
        hideLoading();
        ToastUtils.showText(message);
    }

    @Override
    public void showMainCodeB(int code, String message) {
        hideLoading();
        ToastUtils.showText(message);
    }

    @Override
    public void showMainMyInfo(MyInfo myInfo) {
        this.myInfo = myInfo;
        if (null != myInfo) {
            Glide.with(mContext)
                    .load(myInfo.getAvatarUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgAvatar);
            tvAvatarName.setText(myInfo.getNick_name());
            // The nickname and avatar URL are cached so loadAvatar can show them on the next start
            // before the network answers. The phone number is stored only when it is not empty, so
            // an empty value never overwrites a saved one.
            PreferenceCache.getInstance().setValue("user_nickname", myInfo.getNick_name());
            PreferenceCache.getInstance().setValue("AVATAR_URL", myInfo.getAvatarUrl());
            if (!TextUtils.isEmpty(myInfo.getPhone())) {
                LogUtils.debug("user_phone ===> " + myInfo.getPhone());
                PreferenceCache.getInstance().setValue("user_phone", myInfo.getPhone());
            }
            AppRefresher.refresh();
        }

    }

    @Override
    public void showVersion(VersionInfo versionInfo) {
        // User data is requested before the version is examined, so it loads even when the server
        // sends no version or a code that is not a number.
        getUserData();
        if (null != versionInfo) {
            int curVersionCode = PackageUtils.getAppVersionCode();
            LogUtils.debug("curVersionCode ===> " + curVersionCode);
            LogUtils.debug("curVersionCode ===> " + PackageUtils.getAppVersionName());
            String cur_userPhone = PreferenceCache.getInstance().getValue("user_phone");
            //获取本地保存的用户协议更新时间
            String getLocalTime = PreferenceCache.getInstance().getValue(cur_userPhone + "agreement_time");
            try {
                // A version code that is not a number, null included, ends the method before any
                // update or agreement handling.
                newVersionCode = Integer.valueOf(versionInfo.getVersionCode());
            } catch (NumberFormatException ignored) {
                return;
            }
            // Example: server code 25 and installed code 24 start the update and reset the global
            // read flag. The per-user flag is reset only when the server's agreement time is later
            // than the stored one.
            if (newVersionCode > curVersionCode) {
                startUpdate(versionInfo);
                PreferenceCache.getInstance().setValue("read_user_agreement", "false");
                boolean afterResult = isTimeAfter(versionInfo.getArticleUpdateTime(), getLocalTime);
                if (afterResult) {
                    PreferenceCache.getInstance().setValue(cur_userPhone + "read_user_agreement", "false");
                }
            } else {
                // With no stored time, the server's time becomes the baseline and no dialog
                // appears. When a stored time exists, the dialog shows only if the server's time
                // is strictly later.
                if (TextUtils.isEmpty(getLocalTime)) {
                    PreferenceCache.getInstance().setValue(cur_userPhone + "agreement_time", versionInfo.getArticleUpdateTime());
                } else {
                    boolean afterResult = isTimeAfter(versionInfo.getArticleUpdateTime(), getLocalTime);
                    if (afterResult) {
                        //弹窗弹出用户协议更新内容
                        showAgreementDialog(versionInfo.getArticleUpdateTime());
                    }
                }
            }
        }
    }

    @Override
    public void showMainAuthStatus(AuthenticatedStatus authenticatedStatus) {
        // Only authentStatus 1 together with bondType 1 counts as authenticated. Any other value,
        // or a null status, sends the user to the qualification screen instead.
        if (null != authenticatedStatus
                && 1 == authenticatedStatus.getAuthentStatus()
                && 1 == authenticatedStatus.getBondType()) {
            isAuthenticated = true;
            startReceivingOrder();
        } else {
            ToastUtils.showTextRes(R.string.please_to_authenticate);
            navigateTo(QualificationActivity.class);
        }
    }

    @Override
    public void showNewOrderFlag(HasNewOrder hasNewOrder) {
        // Only status 1 plays the new-order sound; nothing else changes on screen.
        if (null != hasNewOrder && 1 == hasNewOrder.getStatus()) {
            SoundPlayer.getInstance().playSound("sound_new_order");
        }

    }

    @Override
    public void showAppletsParam(AppletsParam data) {
        hideLoading();
        if (data != null) {
            appletsParam = data;
            openMiniProgram();
        } else {
            // This toast tells the user the data is empty and to try again later.
            ToastUtils.showText("数据为空,请稍后再试");
        }

    }

    @Override
    public void showWorkInfo(WorkInfo workInfo) {
        mSmartRefreshLayout.finishRefresh();
        // A successful load clears the error flag that showMainTip set.
        hasLoadError = false;
        if (null != workInfo) {
            // Each number is joined with "" so setText receives a string; an int argument would be
            // read as a string resource id.
            tvWeekOrderReceivingNum.setText(workInfo.getWeekCount() + "");
            tvMonthOrderReceivingNum.setText(workInfo.getMonthCount() + "");
            tvActiveDays.setText(workInfo.getLiveness());
            tvCurCredit.setText(workInfo.getCreditScore() + "");
            // 消息是否已读
            if ("0".equals(workInfo.getIsRead())) {
                messageIcon = R.drawable.ic_index_message;
            } else if ("1".equals(workInfo.getIsRead())) {
                messageIcon = R.drawable.ic_index_message_new;
            }
            // messageMenuItem exists only after onCreateOptionsMenu has run, which then sets the icon kept here.
            if (null != messageMenuItem && 0 != messageIcon) {
                messageMenuItem.setIcon(messageIcon);
            }
        }
    }

    @Override
    public void showServicePhone(Phone phone) {
        // A non-empty number is cached for later taps. It is dialled only if the user tapped
        // service while the number was missing, since getUserData also loads it in the background.
        if (phone != null && !TextUtils.isEmpty(phone.getPhone())) {
            PreferenceCache.getInstance().put("service_phone", phone.getPhone(), false);
            if (waitingForServicePhone) {
                dialPhone(phone.getPhone());
                waitingForServicePhone = false;
            }
        }
    }

    @Override
    public void showParamStatus(GetParamStatusBean getParamStatusBean) {
        // A homePopup value of 0 is the only value that opens the image dialog.
        if (getParamStatusBean.getHomePopup() == 0) {
            image1Dialog.show();
        }

    }


    @Override
    public void showMainLoading() {
    }

    public final void initMessageList() {
        messageAdapter = new MessageAdapter(R.layout.item_message, null);
        // The empty views are inflated against the list's parent with attach set to false, so they
        // get matching layout params without being added to it.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) rvMessage.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) rvMessage.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) rvMessage.getParent(), false);

        rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        // The loading view is shown until the first page result replaces it.
        messageAdapter.setEmptyView(loadingView);
        rvMessage.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvMessage.setAdapter(messageAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        errorView.findViewById(R.id.tv_error).setOnClickListener(new IndexEmptyViewListener(this));
        // Load-more is bound to rvMessage, and both this and the swipe listener receive this
        // activity so they can drive paging.
        messageAdapter.setOnLoadMoreListener(new IndexLoadMoreListener(this), rvMessage);
        swipeRefreshLayout.setOnRefreshListener(new IndexSwipeRefreshListener(this));
    }

    public final void initWeChat() {
        // A receiver for WeChat's refresh broadcast is registered only when registerApp returns
        // false. onDestroy unregisters it only if it was created.
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        if (!wxApi.registerApp("YOUR_WECHAT_APP_ID")) {
            weChatRegisterReceiver = new WeChatRegisterReceiver(this);
            registerReceiver(weChatRegisterReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    public final void getUserData() {
        // Starts six independent requests, and each result arrives through its own show* callback.
        presenter.loadWorkInfo();
        presenter.loadMyInfo();
        presenter.loadServicePhone();
        presenter.startDelayedTask();
        presenter.checkNewOrder();
        presenter.loadParamStatus();
    }

    private void resetActionBar() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * 设置状态栏高度
     */
    public final void setStatusBarPlaceholderHeight() {
        // initStatusBar makes the status bar translucent over the drawer layout. Sizing this
        // spacer to the status bar height keeps content from sitting under it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(mContext);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置下拉刷新和对话框监听
     */
    public final void setRefreshListeners() {
        mSmartRefreshLayout.setOnRefreshListener(new IndexRefreshListener(this));
        image1Dialog.setOnItemClickListener(new IndexDialogListener(this));
    }

    /**
     * 启动定位服务
     */
    public final void initLocationService() {
        // Started at creation and stopped and destroyed in onDestroy. Location updates go to a
        // listener that holds this activity.
        locationService = new LocationService(mContext);
        locationService.addListener(new LocationUpdateListener(this));
        locationService.start();
    }

    /**
     * 加载头像
     */
    public final void loadAvatar() {
        // The generic avatar drawable covers both loading and a missing or failed URL from the
        // cache.
        Glide.with(mContext)
                .load(PreferenceCache.getInstance().getValue("AVATAR_URL"))
                .error(R.drawable.ic_general_avatar)
                .placeholder(R.drawable.ic_general_avatar)
                .into(imgAvatar);
        tvAvatarName.setText(PreferenceCache.getInstance().getValue("user_nickname"));
    }

    /**
     * 拨打电话
     *
     * @param phone String 电话号码
     */
    public final void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in and does not place the call
        // itself.
        Intent intentDial = new Intent(Intent.ACTION_DIAL);
        intentDial.setData(Uri.parse("tel:" + phone));
        startActivity(intentDial);
    }

    /**
     * 开始升级
     *
     * @param versionInfo VersionInfo 版本信息
     */
    public final void startUpdate(VersionInfo versionInfo) {
        AppUpdate update = new AppUpdate.Builder()
                //new version apk download url
                .newVersionUrl(versionInfo.getUrl())
                //new versionCode
                .newVersionCode(versionInfo.getVersionName())
                //file size kb
                .fileSize(versionInfo.getPacketSize())
                //update description
                .updateInfo(versionInfo.getUpdateContent())
                //1 or 0 Force update
                .forceUpdate(Integer.parseInt(TextUtils.isEmpty(versionInfo.getIfUpdate()) ? "0" : versionInfo.getIfUpdate()))
                //download path NoRequired
                .savePath("/download/" + versionInfo.getVersionCode() + "/")
                //build AppUpdate
                .build();
        //download & install
        new com.open.hule.library.utils.UpdateManager().startUpdate(mContext, update);
    }

    /**
     * 开始接单
     */
    public final void startReceivingOrder() {
        AMapLocation location = LocationHolder.getInstance().getLocation();
        // The order type is written before the location check, so it is stored even when
        // navigation does not happen.
        PreferenceCache.getInstance().put("receive_order_type", "1", false);
        // A missing location, or a longitude or latitude of exactly 0, is treated as having no fix
        // and blocks opening the order list.
        if (null != location && 0 != location.getLongitude() && 0 != location.getLatitude()) {
            navigateTo(OrderListActivity.class);
        } else {
            ToastUtils.showTextRes(R.string.getCurrentLocationFail);
        }
    }

    public final void navigateTo(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public final void collectUnreadIds(List<MessageInfo> messageInfos) {
        for (MessageInfo messageInfo : messageInfos) {
            // Here isRead is an int and 0 means unread, while WorkInfo reports its read state as a
            // string.
            if (0 == messageInfo.getIsRead()) {
                unreadMessageIds.add(messageInfo.getId());
            }
        }
    }

    /**
     * Both strings are parsed with DateUtils.parseDefaultTime. Equal times return false, so an
     * unchanged agreement time never triggers the dialog.
     */
    public final boolean isTimeAfter(String time1, String time2) {
        long timestamp2 = DateUtils.parseDefaultTime(time2);
        long timestamp1 = DateUtils.parseDefaultTime(time1);
        return timestamp1 > timestamp2;
    }

    public final void showAgreementDialog(String time) {
        // Each call builds the dialog with the time it is shown for, which agreeing stores.
        agreementDialog = AgreementDialog.getInstance(time);
        agreementDialog.show(getSupportFragmentManager(), "AgreementDialog");
    }

    /**
     * Delivered on the main thread. Profile data reloads only after a successful avatar
     * submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AvatarInfoEvent event) {
        if (event.isSubmitSuccessed()) {
            presenter.loadMyInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshHomeEvent event) {
        // A refresh type of 0 is ignored, and any other value reloads the work statistics.
        if (0 != event.getRefreshType()) {
            presenter.loadWorkInfo();
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void showMessageList(MessageListResult messageListResult) {
        // pageNum 1 means the result replaces the list; higher pages are appended.
        boolean isRefresh = 1 == pageNum;
        if (null != messageListResult) {
            List<MessageInfo> messageInfos = messageListResult.getData();
            int messageCount = null == messageInfos ? 0 : messageInfos.size();
            if (messageCount > 0) {
                collectUnreadIds(messageInfos);
            }
            if (isRefresh) {
                messageAdapter.setNewData(messageInfos);
                messageAdapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (0 == messageCount) {
                    messageAdapter.setEmptyView(noDataView);
                }
            } else {
                if (messageCount > 0) {
                    messageAdapter.addData(messageInfos);
                }
            }
            // Example: a first page of 10 items with pageTotal 20 calls loadMoreEnd(true). A page
            // of 20 with pageTotal 20 calls loadMoreComplete, which allows another load-more.
            if (messageCount < messageListResult.getPageTotal()) {
                messageAdapter.loadMoreEnd(isRefresh);
            } else {
                messageAdapter.loadMoreComplete();
            }
        }
    }

    public final void openMiniProgram() {
        // An applets status of "0" means the mini program is switched off, so only a toast is
        // shown.
        if (null != appletsParam && appletsParam.getApplets_status().equals("0")) {
            ToastUtils.showTextRes(R.string.shengniuniu_not_open);
            return;
        }
        String appId = appletsParam.getDriver_app_id();
        // The WeChat API is created with the app id from the server, not the one used in
        // initWeChat. The request opens the release build at the given path, using the mini
        // program's original id.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appletsParam.getApplets_id(); // 填小程序原始ID
        req.path = appletsParam.getApplets_url(); // 拉起小程序页面的可带参路径,不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

}
