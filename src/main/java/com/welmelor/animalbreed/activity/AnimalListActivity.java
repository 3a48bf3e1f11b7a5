/*
 * Screen that lists animals for a start and end date, a pasture choice and a lan choice, and runs
 * bulk actions on the animals ticked in the list. AnimalListPresenter is built with this activity
 * and is asked for companies, ears and animals. The fields it would fill (pastureList, lanList,
 * animalList, adapter) are public, as are the picker builders, so code outside the class can set
 * them. Every filter change calls loadAnimals again with the current range as year-month-day
 * strings. Ticks live in each row bean's is_click flag inside the adapter's list, and the code,
 * sale and record buttons all read that flag. Refresh events and dialog results come back through
 * onRefresh and onSelect, whose sign codes pick what runs next.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import app.ui.dialog.PopupDialogs;
import app.presenter.AnimalListPresenter;
import app.callback.OnItemClickListener;
import app.listener.RefreshListener;
import app.listener.RefreshDispatcher;
import app.util.SpUtils;
import app.util.TimeFormatUtils;
import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.AnimalListAdapter;
import com.welmelor.animalbreed.modal.AnimalEarBean;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.BuyAnimalBean;
import com.welmelor.animalbreed.modal.PastureListBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, row-click, refresh and dialog callback, so one instance handles
 * every event source on the screen.
 */
public class AnimalListActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, RefreshListener, PopupDialogs.SelectCallback {

    @BindView(R.id.start_rl)
    RelativeLayout start_rl;
    @BindView(R.id.end_rl)
    RelativeLayout end_rl;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv; @BindView(R.id.select_option)
    RelativeLayout select_option;
    @BindView(R.id.company_tv)
    public TextView company_tv;
    @BindView(R.id.animal_rv)
    public RecyclerView animal_rv;

    @BindView(R.id.all_click_ll)
    LinearLayout all_click_ll;

    @BindView(R.id.all_click_img)
    ImageView all_click_img;

    @BindView(R.id.create_code_bt)
    Button create_code_bt;

    @BindView(R.id.lan_layout)
    RelativeLayout lan_layout;

    @BindView(R.id.sale_bt)
    Button sale_bt;

    @BindView(R.id.add_record_bt)
    Button add_record_bt;
    @BindView(R.id.lan_tv)
    public TextView lan_tv;

    /**
     * Created in initData, so any handler that reloads data depends on initData having run first.
     */
    private AnimalListPresenter animalListPresenter;

    private Intent intent = null;
    public AnimalListAdapter adapter;
    /**
     * Row clicks for edit and view read from this list by position, so it must hold the same items
     * in the same order as the adapter's rows.
     */
    public List<AnimalListBean> animalList = new ArrayList<>();

    //时间选择器
    private TimePickerView timePicker;
    private OptionsPickerView pastureOptionsPicker;
    private OptionsPickerView lanOptionsPicker;

    /**
     * Date fields hold calendar numbers with months from 1 to 12, not Calendar's 0-based months.
     */
    public int startYear = 0;
    public int startMonth = 0;
    public int startDay = 0;
    public int endYear = 0;
    public int endMonth = 0;
    public int endDay = 0;
    private int pickerTarget = 0; //0 开始 1 结束
    public int pastureId = 0;
    /**
     * Mirrors the select-all icon: true only after select-all was pressed or every row was ticked
     * one by one.
     */
    private boolean allSelected = false;

    public int category; //类型
    /**
     * Filled by add_record_bt and read later by onSelect when a batch record type is chosen.
     */
    private List<Integer> selectedIds;//选中的动物id
    public List<PastureListBean> pastureList;
    public List<AnimalEarBean> lanList;
    public String lanValue = "";
    /**
     * While true, onStart skips the animal reload.
     */
    public boolean isFirstStart = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the listener setup below dereferences the bound views.
        ButterKnife.bind(this);

        // Both callback fields point at this activity before any dialog or adapter can use them.
        itemClickListener = this;
        dialogListener = this;

        initToolbar();

        initTimePicker();

        //设置回调监听
        start_rl.setOnClickListener(this);
        end_rl.setOnClickListener(this);
        select_option.setOnClickListener(this);
        all_click_ll.setOnClickListener(this);
        create_code_bt.setOnClickListener(this);
        sale_bt.setOnClickListener(this);
        add_record_bt.setOnClickListener(this);
        lan_layout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //注册刷新监听
        RefreshDispatcher.getInstance().addListener(this);

        // Gives -1 when the launching intent carries no category; the value is passed on unchanged
        // to AddAnimalActivity.
        category = getIntent().getIntExtra("category",-1);

        animalListPresenter = new AnimalListPresenter(this);

        //获得当前日期 初始化日期
        String[] time = TimeFormatUtils.formatDate(new Date(), "yyyy-MM-dd").split("-");
        // The formatted date splits into year, month and day strings, so the month comes out
        // 1-based.
        startYear = Integer.parseInt(time[0]);
        startMonth = Integer.parseInt(time[1]);
        // The default range runs from the 1st of the current month to today.
        startDay = 1;
        start_tv.setText(startYear + "年"+startMonth+"月"+startDay+"日");

        endYear = Integer.parseInt(time[0]);
        endMonth = Integer.parseInt(time[1]);
        endDay = Integer.parseInt(time[2]);
        end_tv.setText(endYear + "年"+endMonth+"月"+endDay+"日");

        // Only the main account loads companies; for any other account the pasture selector is
        // hidden, so it can never be tapped.
        if(SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))){
            animalListPresenter.loadCompanies();
        }else{
            select_option.setVisibility(View.GONE);
        }
        // Ears are requested for every account, whatever the branch above chose.
        animalListPresenter.loadEars();
    }

    //初始化标题栏
    private LinearLayout backLayout, toolbarRightLayout;
    private TextView toolbarRightText, titleView;

    /**
     * Wires the shared green toolbar: back finishes the screen and the right-hand action adds an
     * animal.
     */
    private void initToolbar() {

        View toolbarView = findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        toolbarRightLayout = toolbarView.findViewById(R.id.toolbar_right_linear);
        toolbarRightText = toolbarView.findViewById(R.id.toolbr_right_tv);
        toolbarRightLayout.setVisibility(View.VISIBLE);

        toolbarRightText.setText("添加动物");
        titleView.setText("动物信息列表");

        //返回上一层
        backLayout.setOnClickListener(v -> finish());

        //添加动物
        toolbarRightLayout.setOnClickListener(v -> {

            // Only a can_store value of "0" opens the add screen; any other value shows the
            // bind-phone prompt, whose confirm comes back to onSelect as sign 1.
            if (SpUtils.getString("can_store").equals("0")){
                intent = new Intent(this, AddAnimalActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("type", 0);
                intent.putExtra("join_way", 0);
                startActivity(intent);
            }else {
                PopupDialogs.showConfirmDialog(this,
                        1, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on every return to the screen, so edits made elsewhere show up without a manual
        // refresh once the first start has passed.
        super.onStart();
        //动物列表
        if (!isFirstStart){
            animalListPresenter.loadAnimals(startYear + "-"+ TimeFormatUtils.padZero(""+startMonth) + "-"+ TimeFormatUtils.padZero(""+startDay),
                    endYear + "-"+ TimeFormatUtils.padZero(""+endMonth) + "-"+ TimeFormatUtils.padZero(""+endDay));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lan_layout: {

                // The pen picker opens only when at least one lan entry exists.
                if (lanList.size() == 0) {
                    showToast("暂无栏~", 1);
                } else {
                    lanOptionsPicker.show();
                }
                break;
            }
            case R.id.select_option: {
                // With no pastures the user is offered a dialog with code 0, which onSelect turns
                // into the add-pasture screen.
                if (pastureList.size() == 0) {
                    PopupDialogs.showConfirmDialog(this,
                            0, "暂无养殖场，是否添加养殖场~", "取消", "去添加", dialogListener);
                } else {
                    pastureOptionsPicker.show();
                }
                break;
            }
            case R.id.start_rl: {
                pickerTarget = 0;

                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, so startMonth 5 becomes 4, which is still May when
                // the picker opens on the current start date.
                calendar.set(startYear, startMonth - 1, startDay);
                timePicker.setDate(calendar);

                timePicker.show();
                break;
            }
            case R.id.end_rl: {
                pickerTarget = 1;

                Calendar calendar = Calendar.getInstance();
                calendar.set(endYear, endMonth - 1, endDay);
                timePicker.setDate(calendar);

                timePicker.show();
                break;
            }
            case R.id.add_record_bt: {

                //筛选出选中的
                List<AnimalListBean> cData = adapter.getAnimals();
                // A fresh list each press, so ids from an earlier selection never leak into the
                // next batch record.
                selectedIds = new ArrayList<>();

                for (int i = 0; i < cData.size(); i++) {
                    AnimalListBean mBean = cData.get(i);
                    if (mBean.isIs_click()) {
                        selectedIds.add(mBean.getId());
                    }
                }

                // The record dialog opens only when something is ticked, so onSelect always
                // receives a non-empty id list.
                if (selectedIds.size() == 0) {
                    showToast("请选择动物后操作", 1);
                } else {
                    //弹出dialog
                    PopupDialogs.showSelectRecordDialog(this, dialogListener);
                }
                break;
            }
            case R.id.all_click_ll: {
                // Every row is set to the opposite of allSelected rather than toggled one by one:
                // with two of five ticked and allSelected false, all five become ticked.
                List<AnimalListBean> mData = adapter.getAnimals();
                for (int i = 0; i < mData.size(); i++) {

                    AnimalListBean mBean = mData.get(i);
                    //改变选中状态
                    if (allSelected) {
                        mBean.setIs_click(false);
                    } else {
                        mBean.setIs_click(true);
                    }
                    mData.set(i, mBean);
                }

                adapter.setAnimals(mData);

                // The flag and the icon flip together after the rows change, so the next press
                // undoes this one.
                if (allSelected) {
                    allSelected = false;
                    Glide.with(this)
                            .load(R.mipmap.ic_unselect2)
                            .into(all_click_img);
                } else {
                    allSelected = true;
                    Glide.with(this)
                            .load(R.mipmap.ic_select2)
                            .into(all_click_img);
                }
                break;
            }
            case R.id.create_code_bt: {
                List<AnimalListBean> mData = adapter.getAnimals();
                JSONArray ids = new JSONArray();
                // Collects the ids of ticked rows into a JSON array for the request body.
                for (int i = 0; i < mData.size(); i++) {
                    AnimalListBean mBean = mData.get(i);
                    if(mBean.isIs_click()){
                        ids.put(mBean.getId());
                    }
                }
                // With nothing ticked the handler returns without sending any request.
                if(ids.length() == 0){
                    return;
                }

                JSONObject jb = new JSONObject();
                try {
                    jb.put("animal_ids", ids);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is a JSON object whose animal_ids key holds the array, sent as UTF-8
                // JSON.
                animalListPresenter.createAnimalCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jb.toString()));
                break;
            }
            case R.id.sale_bt: {
                // Here "1" blocks the action and any other value lets it through.
                if(SpUtils.getString("can_store").equals("1")){
                    PopupDialogs.showConfirmDialog(this,
                            1, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
                }else {
                    List<AnimalListBean> mData = adapter.getAnimals();
                    List<BuyAnimalBean> startList = new ArrayList<>();
                    String idData = "";
                    // Each ticked row yields one BuyAnimalBean and appends its id plus a comma to
                    // idData.
                    for (int i = 0; i < mData.size(); i++) {
                        AnimalListBean mBean = mData.get(i);
                        if(mBean.isIs_click()){
                            BuyAnimalBean sBean = new BuyAnimalBean();
                            sBean.setEar_tag(mBean.getEar_tag());
                            sBean.setName(mBean.getName());
                            sBean.setSpecial_number(mBean.getSpecial_number());

                            startList.add(sBean);
                            idData = idData + mData.get(i).getId() + ",";
                        }
                    }
                    // Leaving early when nothing is ticked also guarantees that idData has at
                    // least one trailing comma to cut.
                    if (startList.size() == 0) {
                        return;
                    }
                    //去购买页面
                    intent = new Intent(this, BuyAnimalListActivity.class);
                    intent.putExtra("data",(Serializable) startList);
                    // Drops the last comma: ids 3 and 7 build "3,7," and are sent as "3,7".
                    intent.putExtra("ids", idData.substring(0, idData.length() - 1));
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // One picker serves both ends of the range; pickerTarget, set just before show, decides
        // which end the chosen date replaces.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this,
                (date, v) -> {
                    //时间选择后回调

                    String[] time = TimeFormatUtils.formatDate(date, "yyyy-MM-dd").split("-");

                    // A new start is rejected if it falls after the end, compared year first, then
                    // month, then day: a day 20 start against a day 10 end in the same month is
                    // refused and the old start stays.
                    if (pickerTarget == 0) {
                        if (Integer.parseInt(time[0]) > endYear) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        } else if (Integer.parseInt(time[0]) == endYear && Integer.parseInt(time[1]) > endMonth) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        } else if (Integer.parseInt(time[0]) == endYear && Integer.parseInt(time[1]) == endMonth
                                && Integer.parseInt(time[2]) > endDay) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        }

                        startYear = Integer.parseInt(time[0]);
                        startMonth = Integer.parseInt(time[1]);
                        startDay = Integer.parseInt(time[2]);
                        start_tv.setText(startYear + "年"+startMonth+"月"+startDay+"日");
                    } else {
                        // A new end is rejected if it falls before the start, using the same year,
                        // month and day order.
                        if (Integer.parseInt(time[0]) < startYear) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        } else if (Integer.parseInt(time[0]) == startYear && Integer.parseInt(time[1]) < startMonth) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        } else if (Integer.parseInt(time[0]) == startYear && Integer.parseInt(time[1]) == startMonth
                                && Integer.parseInt(time[2]) < startDay) {
                            showToast("时间错误,请重新选择~", 1);
                            return;
                        }

                        endYear = Integer.parseInt(time[0]);
                        endMonth = Integer.parseInt(time[1]);
                        endDay = Integer.parseInt(time[2]);
                        end_tv.setText(endYear + "年"+endMonth+"月"+endDay+"日");
                    }

                    // Reload only after a valid pick; the rejected branches return before this
                    // point.
                    animalListPresenter.loadAnimals(startYear + "-"+ TimeFormatUtils.padZero(""+startMonth) + "-"+ TimeFormatUtils.padZero(""+startDay),
                            endYear + "-"+ TimeFormatUtils.padZero(""+endMonth) + "-"+ TimeFormatUtils.padZero(""+endDay));

                });
        timePickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
        //控制显示那些 默认yyyy-MM-dd hh:mm:ss
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});

        // Dialog mode is what makes getDialog below return a window to restyle.
        timePickerBuilder.isDialog(true);
        timePickerBuilder.addOnCancelClickListener(v -> {
            Log.i("pvTime", "onCancelClickListener");
        });

        timePickerBuilder.setItemVisibleCount(5);
        timePickerBuilder.setLineSpacingMultiplier(2.0f);
        //设置颜色
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        timePickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        timePickerBuilder.isAlphaGradient(true);
        timePicker = timePickerBuilder.build();
        //dialog窗口设置
        Dialog mDialog = timePicker.getDialog();
        // The picker container is stretched full width and pinned to the bottom, and the window
        // slides in with a light 0.3 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;

            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * Builds the pasture picker without showing it; the select_option click shows it later, so
     * this must run before that click.
     */
    public void showPasturePicker(){
        List<String> mData = new ArrayList<>();
        for(PastureListBean mBean : pastureList){
            mData.add(mBean.getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            //返回的分别是三个级别的选中位置
            company_tv.setText(mData.get(options1));

            // The names list and pastureList share the same order, so the chosen index picks both
            // the shown name and the matching pasture id.
            pastureId = pastureList.get(options1).getId();

            animalListPresenter.loadAnimals(startYear + "-"+ TimeFormatUtils.padZero(""+startMonth) + "-"+ TimeFormatUtils.padZero(""+startDay),
                    endYear + "-"+ TimeFormatUtils.padZero(""+endMonth) + "-"+ TimeFormatUtils.padZero(""+endDay));
        });
        pickerBuilder.setItemVisibleCount(5);
        //设置颜色
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        pastureOptionsPicker = pickerBuilder.build();

        // Only one column of options is supplied, so options2 and options3 in the callback carry
        // no meaning.
        pastureOptionsPicker.setPicker(mData, null, null);
        //设置默认选中的三级项目
        pastureOptionsPicker.setSelectOptions(0, 1, 1);
    }

    /**
     * Same pattern as the pasture picker, but the chosen entry's value is kept in lanValue and its
     * label is shown in lan_tv.
     */
    public void showLanPicker(){
        List<String> mData = new ArrayList<>();
        for(AnimalEarBean mBean :lanList){
            mData.add(mBean.getLabel());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            //返回的分别是三个级别的选中位置
            lanValue = lanList.get(options1).getValue();
            // lanValue is set before the reload call below.
            lan_tv.setText(mData.get(options1));

            animalListPresenter.loadAnimals(startYear + "-"+ TimeFormatUtils.padZero(""+startMonth) + "-"+ TimeFormatUtils.padZero(""+startDay),
                    endYear + "-"+ TimeFormatUtils.padZero(""+endMonth) + "-"+ TimeFormatUtils.padZero(""+endDay));
        });
        pickerBuilder.setItemVisibleCount(5);
        //设置颜色
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        lanOptionsPicker = pickerBuilder.build();

        lanOptionsPicker.setPicker(mData, null, null);
        //设置默认选中的三级项目
        lanOptionsPicker.setSelectOptions(0, 1, 1);
    }

    public OnItemClickListener itemClickListener;

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.item_click: {

                List<AnimalListBean> mData = adapter.getAnimals();
                AnimalListBean mBean = mData.get(position);
                //改变选中状态
                if (mBean.isIs_click()) {
                    mBean.setIs_click(false);
                } else {
                    mBean.setIs_click(true);
                }
                mData.set(position, mBean);

                adapter.setAnimals(mData);

                //是否全部选中
                int selectedCount = 0;
                // Recounts after every toggle so the select-all state follows the single-row
                // change, whether the row was ticked or unticked.
                for (AnimalListBean item : mData) {
                    if (item.isIs_click()) {
                        selectedCount++;
                    }
                }

                // allSelected turns true only when every row is ticked; unticking any one row
                // resets it and the icon.
                if (selectedCount == mData.size()) {
                    allSelected = true;
                    Glide.with(this)
                            .load(R.mipmap.ic_select2)
                            .into(all_click_img);
                } else {
                    allSelected = false;
                    Glide.with(this)
                            .load(R.mipmap.ic_unselect2)
                            .into(all_click_img);
                }

                break;
            }
            case R.id.item_edit: {
                intent = new Intent(this, AddAnimalActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("type", 1);
                intent.putExtra("join_way", 0);
                // Edit opens AddAnimalActivity with type 1 and the row bean, against type 0 for a
                // new animal from the toolbar.
                intent.putExtra("data", animalList.get(position));
                startActivity(intent);
                break;
            }
            case R.id.item_linear: {
                //查看
                intent = new Intent(this, AnimalDetailActivity.class);
                // The id is sent as a string, together with a sign text for the detail screen.
                intent.putExtra("id", animalList.get(position).getId()+"");
                intent.putExtra("sign", "查看");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 回调监听
     */
    private PopupDialogs.SelectCallback dialogListener;

    //更新
    @Override
    public void onRefresh(Boolean isRefrush, int sign) {
        // Sign 1 reloads companies and sign 0 reloads animals for the current range; other signs
        // do nothing.
        if (sign == 1) {
            animalListPresenter.loadCompanies();
        } else if (sign == 0) {
            animalListPresenter.loadAnimals(startYear + "-"+ TimeFormatUtils.padZero(""+startMonth) + "-"+ TimeFormatUtils.padZero(""+startDay),
                    endYear + "-"+ TimeFormatUtils.padZero(""+endMonth) + "-"+ TimeFormatUtils.padZero(""+endDay));
        }
    }

    //dialog回调
    @Override
    public void onSelect(int sign, String content) {
        // Signs 0 and 1 come from the confirm dialogs opened on this screen; 2, 3 and 4 each open
        // a batch record screen.
        switch (sign) {
            case 1: {
                intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                break;
            }
            case 2: { //喂养
                intent = new Intent(this, AddRecordActivity.class);
                intent.putExtra("position", 13);
                intent.putExtra("batchAdd", 1);
                intent.putExtra("type", 0);
                intent.putExtra("title", "批量添加喂养记录");
                // The cast holds because add_record_bt always stores an ArrayList in selectedIds.
                intent.putIntegerArrayListExtra("startBeachId", (ArrayList<Integer>) selectedIds);
                startActivity(intent);
                break;
            }
            case 3: { //防疫
                intent = new Intent(this, AddRecordActivity.class);
                intent.putExtra("position", 14);
                intent.putExtra("batchAdd", 1);
                intent.putExtra("type", 0);
                intent.putExtra("title", "批量添加防疫记录");
                intent.putIntegerArrayListExtra("startBeachId", (ArrayList<Integer>) selectedIds);
                startActivity(intent);
                break;
            }
            case 4: { //出栏
                intent = new Intent(this, AddRecordActivity.class);
                intent.putExtra("position", 15);
                intent.putExtra("batchAdd", 1);
                intent.putExtra("type", 0);
                intent.putExtra("title", "批量添加出栏记录");
                intent.putIntegerArrayListExtra("startBeachId", (ArrayList<Integer>) selectedIds);
                startActivity(intent);
                break;
            }
            // Code 0 matches the no-pasture dialog raised from select_option.
            case 0:{ //添加养殖场
                intent = new Intent(this, AddPastureActivity.class);
                intent.putExtra("sign","0");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addListener call in initData, so the dispatcher drops its hold on this
        // activity once it is destroyed.
        RefreshDispatcher.getInstance().removeListener(this);
    }
}
