/*
 * Shows a list of buy records. initView binds the RecyclerView and sets up a toolbar with a title
 * and a back button. initData gives this activity to a new PastureBuyRecordPresenter and asks it
 * to load the records.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.PastureBuyRecordPresenter;
import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.PastureBuyRecordBean;

import java.util.List;

public class PastureBuyRecordActivity extends BaseActivity {

    @BindView(R.id.apb_recycler)public RecyclerView apb_recycler;
    /**
     * This field is public and never assigned here, so it stays null until code outside this class
     * sets it.
     */
    public List<PastureBuyRecordBean> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pasture_buy_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();

    }

    @Override
    protected void initData() {
        // This activity keeps no reference to the presenter.
        new PastureBuyRecordPresenter(this).loadBuyRecords();
    }

    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        // The toolbar views are locals, since only the title text and the back click need them.
        LinearLayout ll_back = toolbarView.findViewById(R.id.ll_back);
        TextView tv_title = toolbarView.findViewById(R.id.tv_title);
        tv_title.setText("购买记录");
        ll_back.setOnClickListener(v->finish());
    }
}
