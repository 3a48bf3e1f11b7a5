/*
 * Shows one record table as a list filtered by a start date, an end date and, for tables below
 * index 13, a pasture, and routes add, edit and delete actions from it. The intent's position
 * extra picks the table. initData sets the default range and asks RecordChartPresenter for
 * pastures and rows, and every later date pick, pasture pick or refresh broadcast calls loadChart
 * again. The date strings, plantId, lists and adapters are public, and the presenter is built with
 * this activity. Adds and edits open AddRecordActivity; deletes wait for a confirm dialog whose
 * answer arrives in onSelect.
 */
package com.welmelor.animalbreed.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.callback.OnItemClickListener;
import app.listener.RefreshDispatcher;
import app.listener.RefreshListener;
import app.presenter.RecordChartPresenter;
import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.util.SpUtils;
import app.util.TimeFormatUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.RCEightAdapter;
import com.welmelor.animalbreed.adapter.RCFiveAdapter;
import com.welmelor.animalbreed.adapter.RCFourAdapter;
import com.welmelor.animalbreed.adapter.RCFourteenAdapter;
import com.welmelor.animalbreed.adapter.RCNineAdapter;
import com.welmelor.animalbreed.adapter.RCOne2Adapter;
import com.welmelor.animalbreed.adapter.RCOne3Adapter;
import com.welmelor.animalbreed.adapter.RCOneAdapter;
import com.welmelor.animalbreed.adapter.RCSevenAdapter;
import com.welmelor.animalbreed.adapter.RCSixAdapter;
import com.welmelor.animalbreed.adapter.RCTenAdapter;
import com.welmelor.animalbreed.adapter.RCThreeAdapter;
import com.welmelor.animalbreed.adapter.RCTwoAdapter;
import com.welmelor.animalbreed.modal.AntiepidemicBean;
import com.welmelor.animalbreed.modal.FeedRecoedBean;
import com.welmelor.animalbreed.modal.HogProductBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.modal.RCEightBean;
import com.welmelor.animalbreed.modal.RCElevenBean;
import com.welmelor.animalbreed.modal.RCFiveBean;
import com.welmelor.animalbreed.modal.RCFourBean;
import com.welmelor.animalbreed.modal.RCNineBean;
import com.welmelor.animalbreed.modal.RCOne2Bean;
import com.welmelor.animalbreed.modal.RCOne3Bean;
import com.welmelor.animalbreed.modal.RCOneBean;
import com.welmelor.animalbreed.modal.RCSevenBean;
import com.welmelor.animalbreed.modal.RCSixBean;
import com.welmelor.animalbreed.modal.RCTenBean;
import com.welmelor.animalbreed.modal.RCThreeBean;
import com.welmelor.animalbreed.modal.RCTwoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:表格记录的显示页面
 */
public class RecordChartActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, RefreshListener, PopupDialogs.SelectCallback {

    @BindView(R.id.start_rl)
    RelativeLayout start_rl;
    @BindView(R.id.end_rl)
    RelativeLayout end_rl;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    @BindView(R.id.record_rv)
    public RecyclerView record_rv;
    @BindView(R.id.add_record)
    Button add_record;

    /**
     * Reused for each launch of AddRecordActivity or BindPhoneActivity and overwritten every time.
     */
    private Intent intent = null;
    private TimePickerView timePicker;

    /**
     * Current range kept as strings and parsed with Integer.parseInt wherever it is compared or
     * fed to Calendar, so "03" and "3" both give 3 and either form works. Start never lies after
     * end: initData sets start to day 01 of the current month and end to today, and the picker
     * callback rejects any pick that would reverse them.
     */
    public String startYear = "", startMonth = "", startDay = "";
    public String endYear = "", endMonth = "", endDay = "";

    /**
     * Which end the shared time picker edits: 0 for start, 1 for end. onClick sets it just before
     * showing the picker, and the picker's callback reads it on confirm.
     */
    private int pickTarget = 0;
    /**
     * Table index from the position extra, -1 if absent; it selects the table for loadChart, the
     * edit extras and the delete call.
     */
    private int recordPosition = 0;
    /**
     * From the not_look extra, default 0; a value of 1 removes the add button.
     */
    public int notLook = 0;
    /**
     * Id of the pasture chosen in plantPicker; stays 0 until a choice is made.
     */
    public int plantId = 0;
    /**
     * Row waiting for delete confirmation, -1 until a delete icon is tapped. It is stored before
     * the dialog opens because onSelect receives only a sign and a string, not the row.
     */
    public int pendingDeletePosition = -1;

    private RecordChartPresenter chartPresenter;
    @BindView(R.id.plant_rl)
    public RelativeLayout plant_rl;
    @BindView(R.id.plant_tv)
    public TextView plant_tv;

    /**
     * One list per table kind. onItemClick reads the list matching recordPosition: 0 to 12 in
     * declaration order, then feed, antiepidemic and hog-product records for 13 to 15. Nothing in
     * this class fills them.
     */
    public List<RCOneBean> rcOneList;
    public List<RCOne2Bean> rcOne2List;
    public List<RCOne3Bean> rcOne3List;
    public List<RCTwoBean> rcTwoList;
    public List<RCThreeBean> rcThreeList;
    public List<RCFourBean> rcFourList;
    public List<RCFiveBean> rcFiveList;
    public List<RCSixBean> rcSixList;
    public List<RCSevenBean> rcSevenList;
    public List<RCEightBean> rcEightList;
    public List<RCNineBean> rcNineList;
    public List<RCTenBean> rcTenList;
    public List<RCElevenBean> rcElevenList;
    public List<FeedRecoedBean> feedRecordList;
    public List<AntiepidemicBean> antiepidemicList;
    public List<HogProductBean> hogProductList;

    public RCOneAdapter rcOneAdapter;
    public RCOne2Adapter rcOne2Adapter;
    public RCOne3Adapter rcOne3Adapter;
    public RCTwoAdapter rcTwoAdapter;
    public RCThreeAdapter rcThreeAdapter;
    public RCFourAdapter rcFourAdapter;
    public RCFiveAdapter rcFiveAdapter;
    public RCSixAdapter rcSixAdapter;
    public RCSevenAdapter rcSevenAdapter;
    public RCEightAdapter rcEightAdapter;
    public RCNineAdapter rcNineAdapter;
    public RCTenAdapter rcTenAdapter;
    public RCFourteenAdapter rcFourteenAdapter;
    public OnItemClickListener listener;

    public List<PastureListBean> pastureList;
    /**
     * This activity, passed to every confirm dialog so answers come back through onSelect.
     */
    private PopupDialogs.SelectCallback dialogCallback;
    /**
     * Built by showPlantPicker and null before that.
     */
    public OptionsPickerView plantPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_chart;
    }

    @Override
    protected void initView() {
        // Must run first: the bound views are null until binding, and setting listeners on them
        // would throw.
        ButterKnife.bind(this);
        listener = this;
        dialogCallback = this;
        initToolbar();
        // One picker serves both ends of the range; pickTarget tells its callback which end is
        // being set.
        initTimePicker();
        start_rl.setOnClickListener(this);
        end_rl.setOnClickListener(this);
        plant_rl.setOnClickListener(this);
        add_record.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registered so onRefresh reloads the chart; onDestroy removes it so the singleton stops
        // calling back into a finished activity.
        RefreshDispatcher.getInstance().addListener(this);
        chartPresenter = new RecordChartPresenter(this);

        // Formatting with yyyy-MM-dd and splitting on '-' yields [year, month, day], so the first
        // load covers the current month up to today.
        String[] mTime = TimeFormatUtils.formatDate(new Date(), "yyyy-MM-dd").split("-");
        startYear = mTime[0];
        startMonth = TimeFormatUtils.removeLeadingZero(mTime[1]);
        startDay = "01";
        start_tv.setText(startYear + "年" + startMonth + "月" + startDay + "日");
        endYear = mTime[0];
        endMonth = TimeFormatUtils.removeLeadingZero(mTime[1]);
        endDay = TimeFormatUtils.removeLeadingZero(mTime[2]);
        end_tv.setText(endYear + "年" + endMonth + "月" + endDay + "日");
        // A missing extra gives -1, which still counts as below 13 in the check further down.
        recordPosition = getIntent().getIntExtra("position", -1);

        record_rv.setLayoutManager(new LinearLayoutManager(this));
        record_rv.setNestedScrollingEnabled(false);

        notLook = getIntent().getIntExtra("not_look", 0);
        if (notLook == 1) {
            add_record.setVisibility(View.GONE);
        }

        // Only tables 0 to 12 filter by pasture; for higher indexes the pasture row is hidden and
        // no pastures are requested. The chart loads either way.
        if (recordPosition < 13) {
            chartPresenter.loadPastures();
        } else {
            plant_rl.setVisibility(View.GONE);
        }
        chartPresenter.loadChart(recordPosition);
    }

    /**
     * Title comes from the intent's title extra; the back area finishes the activity.
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        LinearLayout ll_back = toolbarView.findViewById(R.id.ll_back);
        TextView tv_title = toolbarView.findViewById(R.id.tv_title);
        tv_title.setText(getIntent().getStringExtra("title"));
        ll_back.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.end_rl:
                // Must be set before show(), since the picker callback reads it only when the user
                // confirms.
                pickTarget = 1;
                Calendar endCalendar = Calendar.getInstance();
                // Seeds the picker with the field's current value. Calendar months start at 0,
                // hence the -1: month "3" becomes 2.
                endCalendar.set(Integer.parseInt(endYear), Integer.parseInt(endMonth) - 1, Integer.parseInt(endDay));
                timePicker.setDate(endCalendar);
                timePicker.show();
                break;
            case R.id.start_rl:
                pickTarget = 0;
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));
                timePicker.setDate(startCalendar);
                timePicker.show();
                break;
            case R.id.plant_rl:
                // The picker exists once the pastures have loaded.
                if (plantPicker != null) plantPicker.show();
                break;
            case R.id.add_record:
                // When the stored can_store value is "1", the action is blocked and a dialog
                // tagged 0 offers phone binding instead, handled in onSelect.
                if (SpUtils.getString("can_store").equals("1")) {
                    PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogCallback);
                } else {
                    intent = new Intent(this, AddRecordActivity.class);
                    // type 0 marks an add, while edits in onItemClick use 1. Title, position and
                    // id are forwarded from this activity's own intent.
                    intent.putExtra("type", 0);
                    intent.putExtra("title", "添加" + getIntent().getStringExtra("title"));
                    intent.putExtra("position", getIntent().getIntExtra("position", -1));
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    startActivity(intent);
                }
                break;
        }
    }

    private void initTimePicker() {
        // The callback splits the chosen date into year, month and day strings and checks them
        // against the other end of the range. A pick that would put start after end shows a toast
        // and returns before any field, label or chart changes.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            String[] mTime = TimeFormatUtils.formatDate(date, "yyyy-MM-dd").split("-");
            if (pickTarget == 0) {
                // Three checks in order: a later year, then the same year and a later month, then
                // the same year and month and a later day. Equal dates pass. For example, with the
                // end in month 5, a start in month 6 of the same year fails the second check,
                // while month 4 passes all three.
                if (Integer.parseInt(mTime[0]) > Integer.parseInt(endYear)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(mTime[0]) == Integer.parseInt(endYear) && Integer.parseInt(mTime[1]) > Integer.parseInt(endMonth)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(mTime[0]) == Integer.parseInt(endYear) && Integer.parseInt(mTime[1]) == Integer.parseInt(endMonth) && Integer.parseInt(mTime[2]) > Integer.parseInt(endDay)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                // Stored zero-padded as formatDate returned them; later parseInt comparisons treat
                // "05" and "5" alike.
                startYear = mTime[0];
                startMonth = mTime[1];
                startDay = mTime[2];
                start_tv.setText(startYear + "年" + startMonth + "月" + startDay + "日");
            } else {
                // Mirror of the start checks: the end is rejected if it is earlier than the start
                // by year, then by month, then by day.
                if (Integer.parseInt(mTime[0]) < Integer.parseInt(startYear)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(mTime[0]) == Integer.parseInt(startYear) && Integer.parseInt(mTime[1]) < Integer.parseInt(startMonth)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                if (Integer.parseInt(mTime[0]) == Integer.parseInt(startYear) && Integer.parseInt(mTime[1]) == Integer.parseInt(startMonth) && Integer.parseInt(mTime[2]) < Integer.parseInt(startDay)) {
                    showToast("时间错误,请重新选择~", 1);
                    return;
                }
                endYear = mTime[0];
                endMonth = mTime[1];
                endDay = mTime[2];
                end_tv.setText(endYear + "年" + endMonth + "月" + endDay + "日");
            }
            // Reached only for an accepted pick, so the chart reloads with the new range.
            chartPresenter.loadChart(recordPosition);
        });
        // Scroll changes and cancel are only logged; cancel leaves the range and the chart
        // unchanged.
        pickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
        // The flags stand for year, month, day, hour, minute and second, so only the three date
        // wheels show.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.isDialog(true);
        pickerBuilder.addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"));
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setLineSpacingMultiplier(2.0f);
        pickerBuilder.isAlphaGradient(true);
        timePicker = pickerBuilder.build();

        // Only a picker built as a dialog has a Dialog to style. Its container is pinned full
        // width to the bottom edge, with a slide animation and 30% dimming behind it.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The bind-phone guard runs before the switch, so neither delete nor edit is possible
        // while can_store is "1".
        if (SpUtils.getString("can_store").equals("1")) {
            PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogCallback);
            return;
        }
        switch (view.getId()) {
            case R.id.item_del: {
                // Only records the row; the delete itself waits for onSelect with sign 1.
                pendingDeletePosition = position;
                PopupDialogs.showConfirmDialog(this, 1, "是否删除该记录~", "取消", "删除", dialogCallback);
                break;
            }
            case R.id.item_edit:
                // Opens AddRecordActivity in edit mode (type 1) with the row's bean and its id.
                // position indexes the list that matches recordPosition, so that list must hold at
                // least position + 1 items.
                intent = new Intent(this, AddRecordActivity.class);
                intent.putExtra("position", recordPosition);
                intent.putExtra("type", 1);
                intent.putExtra("title", "修改" + getIntent().getStringExtra("title"));
                switch (recordPosition) {
                    case 0:
                        intent.putExtra("mBean", rcOneList.get(position));
                        intent.putExtra("edit_id", rcOneList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("mBean", rcOne2List.get(position));
                        intent.putExtra("edit_id", rcOne2List.get(position).getId());
                        startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("mBean", rcOne3List.get(position));
                        intent.putExtra("edit_id", rcOne3List.get(position).getId());
                        startActivity(intent);
                        break;
                    case 3:
                        intent.putExtra("mBean", rcTwoList.get(position));
                        intent.putExtra("edit_id", rcTwoList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 4:
                        intent.putExtra("mBean", rcThreeList.get(position));
                        intent.putExtra("edit_id", rcThreeList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 5:
                        intent.putExtra("mBean", rcFourList.get(position));
                        intent.putExtra("edit_id", rcFourList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 6:
                        intent.putExtra("mBean", rcFiveList.get(position));
                        intent.putExtra("edit_id", rcFiveList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 7:
                        intent.putExtra("mBean", rcSixList.get(position));
                        intent.putExtra("edit_id", rcSixList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 8:
                        intent.putExtra("mBean", rcSevenList.get(position));
                        intent.putExtra("edit_id", rcSevenList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 9:
                        intent.putExtra("mBean", rcEightList.get(position));
                        intent.putExtra("edit_id", rcEightList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 10:
                        intent.putExtra("mBean", rcNineList.get(position));
                        intent.putExtra("edit_id", rcNineList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 11:
                        intent.putExtra("mBean", rcTenList.get(position));
                        intent.putExtra("edit_id", rcTenList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 12:
                        intent.putExtra("mBean", rcElevenList.get(position));
                        intent.putExtra("edit_id", rcElevenList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 13:
                        // Tables 13 to 15 also put the record's animal id into id as a string,
                        // where adds forward this activity's own id extra.
                        intent.putExtra("mBean", feedRecordList.get(position));
                        intent.putExtra("id", feedRecordList.get(position).getAnimal_id() + "");
                        intent.putExtra("edit_id", feedRecordList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 14:
                        intent.putExtra("mBean", antiepidemicList.get(position));
                        intent.putExtra("id", antiepidemicList.get(position).getAnimal_id() + "");
                        intent.putExtra("edit_id", antiepidemicList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 15:
                        intent.putExtra("mBean", hogProductList.get(position));
                        intent.putExtra("id", hogProductList.get(position).getAnimal_id() + "");
                        intent.putExtra("edit_id", hogProductList.get(position).getId());
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * Builds the pasture picker from pastureList, which must be non-null here. Names are copied in
     * list order, so options1 indexes mData and pastureList alike: choosing the third name shows
     * that name and sets plantId to pastureList.get(2).getId() before the reload.
     */
    public void showPlantPicker() {
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < pastureList.size(); i++) {
            mData.add(pastureList.get(i).getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            plant_tv.setText(mData.get(options1));
            plantId = pastureList.get(options1).getId();
            chartPresenter.loadChart(recordPosition);
        });

        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));

        plantPicker = pickerBuilder.build();
        // Only the first wheel gets data, and the first pasture starts selected.
        plantPicker.setPicker(mData, null, null);
        plantPicker.setSelectOptions(0, 1, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onRefresh(Boolean isRefrush, int sign) {
        chartPresenter.loadChart(recordPosition);
    }

    @Override
    public void onSelect(int sign, String content) {
        // Branches on the tag given to the dialog. 0 is the bind-phone prompt and opens
        // BindPhoneActivity. 1 is the delete prompt and calls the presenter's delete method for
        // the current table.
        switch (sign) {
            case 0:
                intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                break;
            case 1:
                switch (recordPosition) {
                    case 0:
                        chartPresenter.deleteRcOne();
                        break;
                    case 1:
                        chartPresenter.deleteRcOne2();
                        break;
                    case 2:
                        chartPresenter.deleteRcOne3();
                        break;
                    case 3:
                        chartPresenter.deleteRcTwo();
                        break;
                    case 4:
                        chartPresenter.deleteRcThree();
                        break;
                    case 5:
                        chartPresenter.deleteRcFour();
                        break;
                    case 6:
                        chartPresenter.deleteRcFive();
                        break;
                    case 7:
                        chartPresenter.deleteRcSix();
                        break;
                    case 8:
                        chartPresenter.deleteRcSeven();
                        break;
                    case 9:
                        chartPresenter.deleteRcEight();
                        break;
                    case 10:
                        chartPresenter.deleteRcNine();
                        break;
                    case 11:
                        chartPresenter.deleteRcTen();
                        break;
                    case 12:
                        chartPresenter.deleteRcEleven();
                        break;
                }
                break;
        }
    }
}
