/*
 * Shows sale records for a date range the user picks. The range lives in six public strings.
 * initData sets them to the 1st of the current month through today, and after that they change
 * only through one shared date picker. pickType tells the picker callback which end of the range
 * it is editing. Each accepted pick, like the first load, calls BuyRecordPresenter.loadBuyRecords.
 * Tapping a row's item_linear opens AnimalBuyDetailActivity with that record's id.
 */
package com.welmelor.animalbreed.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.callback.OnItemClickListener;
import app.presenter.BuyRecordPresenter;
import app.util.TimeFormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.BuyRecordBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * itemClickListener is set to this in initView and is public, so whatever holds it routes row
 * clicks to onItemClick.
 */
public class BuyRecordActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    //标题栏相关
    private LinearLayout toolbarBackView;
    private TextView toolbarTitleView;

    @BindView(R.id.buy_recycler)
    public RecyclerView buy_recycler;
    @BindView(R.id.start_rl)
    RelativeLayout start_rl;
    @BindView(R.id.end_rl)
    RelativeLayout end_rl;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;


    /**
     * Digit strings compared after Integer.parseInt, so "05" and "5" count as equal; parseInt
     * would throw on these initial empty values, so initData must run before either row is
     * clicked.
     */
    public String startYear = "";
    public String startMonth = "";
    public String startDay = "";
    public String endYear = "";
    public String endMonth = "";
    public String endDay = "";
    /**
     * Set by onClick right before the shared picker is shown; the confirm callback reads it to
     * choose which end the picked day replaces.
     */
    private int pickType = 0;// 0:开始时间  1：结束时间

    private TimePickerView timePicker;
    public OnItemClickListener itemClickListener;
    private BuyRecordPresenter presenter;
    /**
     * onItemClick indexes this by row position, so it must hold the rows the list shows.
     */
    public List<BuyRecordBean> recordList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        itemClickListener = this;

        initToolbar();

        initTimePicker();

        start_rl.setOnClickListener(this);
        end_rl.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        presenter = new BuyRecordPresenter(this);

        // Splitting the yyyy-MM-dd string on "-" gives [year, month, day].
        String[] today = TimeFormatUtils.formatDate(new Date(), "yyyy-MM-dd").split("-");
        startYear = today[0];
        startMonth = TimeFormatUtils.formatDatePart(today[1]);
        startDay = "01";
        start_tv.setText(startYear + "年" + startMonth + "月" + startDay + "日");

        endYear = today[0];
        endMonth = TimeFormatUtils.formatDatePart(today[1]);
        endDay = TimeFormatUtils.formatDatePart(today[2]);
        end_tv.setText(endYear + "年" + endMonth + "月" + endDay + "日");

        buy_recycler.setLayoutManager(new LinearLayoutManager(this));
        buy_recycler.setNestedScrollingEnabled(false);

        // The first load uses the default range; later loads come from the picker callback.
        presenter.loadBuyRecords();

    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        toolbarBackView = toolbarView.findViewById(R.id.ll_back);
        toolbarTitleView = toolbarView.findViewById(R.id.tv_title);
        toolbarTitleView.setText("出售记录表");
        toolbarBackView.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {

        // Runs on confirm; a rejected pick shows a toast and returns before any field changes or
        // any reload.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            String[] arr = TimeFormatUtils.formatDate(date, "yyyy-MM-dd").split("-");
            // The start may not fall after the end. Years are compared first, then months within
            // the same year, then days within the same month. Each test is strict, so equal dates
            // pass. With the end on day 10 of month 3, day 11 of month 3 in that year fails the
            // third test, while day 28 of month 2 passes.
            if (pickType == 0) {
                if (Integer.parseInt(arr[0]) > Integer.parseInt(endYear)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(arr[0]) == Integer.parseInt(endYear) && Integer.parseInt(arr[1]) > Integer.parseInt(endMonth)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(arr[0]) == Integer.parseInt(endYear) && Integer.parseInt(arr[1]) == Integer.parseInt(endMonth) && Integer.parseInt(arr[2]) > Integer.parseInt(endDay)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                startYear = arr[0];
                startMonth = arr[1];
                startDay = arr[2];
                start_tv.setText(startYear + "年" + startMonth + "月" + startDay + "日");
            } else {
                if (Integer.parseInt(arr[0]) < Integer.parseInt(startYear)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(arr[0]) == Integer.parseInt(startYear) && Integer.parseInt(arr[1]) < Integer.parseInt(startMonth)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(arr[0]) == Integer.parseInt(startYear) && Integer.parseInt(arr[1]) == Integer.parseInt(startMonth) && Integer.parseInt(arr[2]) < Integer.parseInt(startDay)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                endYear = arr[0];
                endMonth = arr[1];
                endDay = arr[2];
                end_tv.setText(endYear + "年" + endMonth + "月" + endDay + "日");
            }

            // Reached only after a valid pick, so the reload uses the updated range.
            presenter.loadBuyRecords();
        });
        builder.setTimeSelectChangeListener(date -> {
            Log.i("pvTime", "onTimeSelectChanged");
        });

        // Year, month and day wheels are shown; hours, minutes and seconds are hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.isDialog(true);

        builder.addOnCancelClickListener(view -> {
            Log.i("pvTime", "onCancelClickListener");
        });
        builder.setItemVisibleCount(5);
        builder.setLineSpacingMultiplier(2.0F);
        builder.setSubmitColor(getResources().getColor(R.color.appColor));
        builder.setCancelColor(getResources().getColor(R.color.text_black));
        builder.setTextColorCenter(getResources().getColor(R.color.text_black));
        builder.isAlphaGradient(true);

        timePicker = builder.build();

        // The picker builds its Dialog because isDialog(true) was set; the null check keeps the
        // layout changes from running without one.
        Dialog dialog = timePicker.getDialog();
        if (dialog != null) {

            // Full width, content height, anchored to the bottom, with side margins cleared so the
            // picker runs edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_rl:
                pickType = 0;
                Calendar startDate = Calendar.getInstance();
                // Calendar months start at 0, so a stored "05" becomes 4, and the picker opens on
                // the current start of the range.
                startDate.set(Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));
                timePicker.setDate(startDate);
                timePicker.show();
                break;
            case R.id.end_rl:
                pickType = 1;
                Calendar endDate = Calendar.getInstance();
                endDate.set(Integer.parseInt(endYear), Integer.parseInt(endMonth) - 1, Integer.parseInt(endDay));
                timePicker.setDate(endDate);
                timePicker.show();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only item_linear clicks open details; other view ids do nothing.
        switch (view.getId()) {
            case R.id.item_linear:
                Intent intent = new Intent(this, AnimalBuyDetailActivity.class);
                // Converted to a String extra; position must be within recordList.
                intent.putExtra("id", "" + recordList.get(position).getId());
                startActivity(intent);
                break;
        }
    }
}
