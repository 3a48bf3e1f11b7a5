/*
 * Sale-detail screen: initView binds the labelled text views and the recycler view through
 * ButterKnife and sets up the toolbar, and initData creates an AnimalBuyDetailPresenter around
 * this activity and asks it to load the detail.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.presenter.AnimalBuyDetailPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.AnimalBuyDetailAdapter;

//卖出详情页
public class AnimalBuyDetailActivity extends BaseActivity {

    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_responsibility)
    public TextView user_responsibility;
    @BindView(R.id.user_phone)
    public TextView user_phone;
    @BindView(R.id.user_remark)
    public TextView user_remark;
    @BindView(R.id.ba_recycler)
    public RecyclerView ba_recycler;
    private LinearLayout backLayout;
    private TextView titleView;
    private AnimalBuyDetailPresenter presenter;

    public AnimalBuyDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_buy_detail;
    }

    @Override
    protected void initView() {
        // Fills every @BindView field from the inflated layout; before this call they are null.
        ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void initData() {
        // The presenter is built with this activity and asked to load right away, so one load
        // starts per initData call.
        presenter = new AnimalBuyDetailPresenter(this);
        presenter.loadDetail();
    }

    private void initToolbar() {
        // The back button and title are looked up inside the included toolbar, so both ids must
        // exist within that layout or the calls on them fail.
        View view = findViewById(R.id.default_green_toolbar);
        backLayout = view.findViewById(R.id.ll_back);
        titleView = view.findViewById(R.id.tv_title);
        titleView.setText("卖出详情");
        backLayout.setOnClickListener(v -> finish());
    }
}
