/*
 * Shows a recharge screen: a three-column grid of six fixed amounts, an amount field, two mutually
 * exclusive pay options and a submit button. initData works on views that
 * RechargeFragment_ViewBinding must already have set. It builds the grid, creates both dialogs and
 * then attaches focus and scroll listeners that are handed this fragment. onViewClick keeps the
 * pay checkboxes in step and answers submit with one of the two dialogs.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.BaseLazyFragment;
import com.veldeza.scb_sj.module.charge.adapter.RechargeMoneyListAdapter;
import com.veldeza.scb_sj.widget.ConfirmDialog1;
import com.veldeza.scb_sj.widget.FailDialog;

import app.membercenter.RechargeFocusChangeListener;
import app.membercenter.RechargeScrollListener;
import app.membercenter.RechargeItemDecoration;
import app.mvp.base.Presenter;

import java.util.ArrayList;
import java.util.Random;

/**
 * description：充值
 */
public class RechargeFragment extends BaseLazyFragment{

    /**
     * RechargeFragment_ViewBinding's constructor sets these and its unbind sets them back to null,
     * so they hold views only between those two calls. mGroupRecharge is bound but has no
     * listener.
     */
    public RecyclerView mRvRecharge;
    public View mGroupWechatPay;
    public CheckBox mCbWechat;
    public View mGroupAlipay;
    public CheckBox mCbAlipay;
    public EditText mEtRecharge;
    public View mGroupRecharge;
    public NestedScrollView mScrollView;

    public ConfirmDialog1 confirmDialog;
    public FailDialog failDialog;
    public InputMethodManager inputMethodManager;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmDialog = new ConfirmDialog1(mContext);
        failDialog = new FailDialog(mContext);
        initListeners();
    }

    public final void initRecyclerView() {
        // The decoration receives this fragment. With a span count of 3, the six amounts below
        // fill two rows of three.
        mRvRecharge.addItemDecoration(new RechargeItemDecoration(this));
        mRvRecharge.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter starts with no data. The amounts are appended through addData in the order
        // listed.
        adapter = new RechargeMoneyListAdapter(null);
        mRvRecharge.setAdapter(adapter);
        ArrayList<Double> list = new ArrayList<>();
        list.add(20d);
        list.add(30d);
        list.add(50d);
        list.add(100d);
        list.add(300d);
        list.add(500d);
        adapter.addData(list);
    }

    public RechargeMoneyListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_recharge;
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void initListeners() {
        // Both listeners are given this fragment. mEtRecharge and mScrollView must already be
        // bound, or these calls fail on a null reference.
        mEtRecharge.setOnFocusChangeListener(new RechargeFocusChangeListener(this));
        mScrollView.setOnScrollChangeListener(new RechargeScrollListener(this));
    }

    @Override
    public void onDestroy() {
        // Relies on initData having run, since confirmDialog is only assigned there. It is
        // cleared before super.onDestroy so the fragment still holds it.
        confirmDialog.clear();
        super.onDestroy();
    }

    /**
     * The two pay rows act as one group. Tapping a row or its checkbox toggles that option and
     * always unchecks the other, so at most one stays checked, while both may end up unchecked.
     * A tapped checkbox has toggled itself already, so only a row toggles it here.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.group_wechat_pay:
                mCbWechat.setChecked(!mCbWechat.isChecked());
            case R.id.cb_wechat:
                mCbAlipay.setChecked(false);
                break;
            case R.id.group_alipay:
                mCbAlipay.setChecked(!mCbAlipay.isChecked());
            case R.id.cb_alipay:
                mCbWechat.setChecked(false);
                break;
            case R.id.tv_submit:
                // nextInt(10) gives 0 to 9. The five even values show the fail dialog and the five
                // odd ones show the confirm dialog, whatever amount or pay option is chosen.
                if (new Random().nextInt(10) % 2 == 0) {
                    failDialog.show();
                } else {
                    confirmDialog.show();
                }
                break;
        }
    }
}
