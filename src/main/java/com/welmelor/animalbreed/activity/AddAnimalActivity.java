/*
 * Form screen for adding or editing one animal record. initView reads "type" (0 add, 1 edit) and
 * "join_way" from the intent and wires clicks; in edit mode it prefills the form from the
 * serialized AnimalListBean. initData builds the date, health and sex pickers, preselects today
 * and asks AddAnimalPresenter for the pasture list, which feeds initPasturePicker. Picker
 * callbacks store codes in plantId, healthLevel and categoryId. The save click either hands off to
 * the presenter in edit mode or builds a JSON body from the fields for uploadAnimal. The category
 * comes either from the intent or from OtherCategoryActivity via onActivityResult.
 */
package com.welmelor.animalbreed.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.listener.RefreshListener;
import app.presenter.AddAnimalPresenter;
import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.util.TimeFormatUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.PastureListBean;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAnimalActivity extends BaseActivity implements View.OnClickListener, RefreshListener, PopupDialogs.SelectCallback {

    private LinearLayout backLayout;
    private TextView titleView;

    @BindView(R.id.aaa_tv)
    public TextView aaa_tv;

    @BindView(R.id.aaa_tv2)
    public TextView aaa_tv2;

    /**
     * Hold the last picked birth date parts as strings; initData sets them to today.
     */
    public String year = "";
    public String month = "";
    public String day = "";

    public List<PastureListBean> pastureList;//牧场列表
    public AnimalListBean animal;//编辑的动物数据

    /**
     * Sent as plant_id; stays 0 until a pasture is picked or edit data sets it.
     */
    public int plantId = 0;
    /**
     * Sent as health; 0 until the health picker or edit data sets a level from 1 to 3.
     */
    public int healthLevel = 0;
    /**
     * -1 means no category picked yet; the value is sent only when joinWay is 1.
     */
    public int categoryId = -1;

    private int type = 0;//0添加，1编辑
    private int joinWay = 0;//0使用传入的类别，1手动选择动物类别

    @BindView(R.id.save)
    Button save;

    @BindView(R.id.name_et)
    public EditText name_et;

    @BindView(R.id.health_et)
    public TextView health_et;

    @BindView(R.id.weight_et)
    public EditText weight_et;

    @BindView(R.id.sex_et)
    public TextView sex_et;

    @BindView(R.id.ear_et)
    public EditText ear_et;

    @BindView(R.id.ear_no_et)
    public EditText ear_no_et;

    @BindView(R.id.remark_et)
    public EditText remark_et;

    @BindView(R.id.animal_type_et)
    TextView animal_type_et;//动物类别

    @BindView(R.id.animal_type_linear)
    LinearLayout animal_type_linear;

    @BindView(R.id.lan_et)
    public EditText lan_et;//lan参数

    private AddAnimalPresenter animalPresenter;

    private TimePickerView timePicker; //时间选择器
    private OptionsPickerView pasturePicker, healthPicker, sexPicker;//选项选择器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_animal;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        joinWay = getIntent().getIntExtra("join_way", 0);
        initToolbar();
        health_et.setOnClickListener(this);
        sex_et.setOnClickListener(this);
        aaa_tv.setOnClickListener(this);
        aaa_tv2.setOnClickListener(this);
        save.setOnClickListener(this);
        animal_type_et.setOnClickListener(this);

        // With the intent's category in use, the manual category row is hidden.
        if (joinWay == 0) {
            animal_type_linear.setVisibility(View.GONE);
        }

        if (type == 1) {
            animal = (AnimalListBean) getIntent().getSerializableExtra("data");
            fillForm();
        }
    }

    @Override
    protected void initData() {
        initTimePicker();
        initHealthPicker();
        initSexPicker();
        // Today is formatted and split into year, month and day; twoDigits keeps month and day in
        // two-digit form.
        String[] mData = TimeFormatUtils.format(new Date(), "yyyy-MM-dd").split("-");
        year = mData[0];
        month = TimeFormatUtils.twoDigits(mData[1]);
        day = TimeFormatUtils.twoDigits(mData[2]);
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so a month string of "03" becomes 2 here.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        timePicker.setDate(calendar);
        animalPresenter = new AddAnimalPresenter(this);
        animalPresenter.loadPastures();
    }

    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        titleView.setText(type == 0 ? "添加动物列表" : "编辑动物列表");
        backLayout.setOnClickListener((v) -> finish());
    }


    //时间选择器
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        TimePickerBuilder timeBuilder = new TimePickerBuilder(this, (date, v) -> {
            String[] mTime = TimeFormatUtils.format(date, "yyyy-MM-dd").split("-");
            year = mTime[0];
            month = mTime[1];
            day = mTime[2];
            aaa_tv.setText(year + "-" + TimeFormatUtils.twoDigits(month) + "-" + TimeFormatUtils.twoDigits(day));
        });
        timeBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
        // The six flags cover year, month, day, hour, minute and second, so only the first three
        // columns show.
        timeBuilder.setType(new boolean[]{true, true, true, false, false, false});// 只显示年月日
        timeBuilder.isDialog(true);
        timeBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        });
        timeBuilder.setItemVisibleCount(5);
        timeBuilder.setLineSpacingMultiplier(2.0F);
        timeBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        timeBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        timeBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        timeBuilder.isAlphaGradient(true);
        timePicker = timeBuilder.build();
        //Dialog 模式下，在底部弹出
        Dialog mDialog = timePicker.getDialog();
        // Only a picker built as a dialog has a Dialog; then the container spans the full width
        // and the window sits at the bottom with a 30% dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置半透明
            }
        }
    }

    //养殖场选择器
    public void initPasturePicker() {
        List<String> mData = new ArrayList<>();
        // Expects pastureList already filled; names are added in list order, so options1 indexes
        // both mData and pastureList.
        for (PastureListBean mBean : pastureList) {
            mData.add(mBean.getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            aaa_tv2.setText(mData.get(options1));
            plantId = pastureList.get(options1).getId();
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        pasturePicker = pickerBuilder.build();
        pasturePicker.setPicker(mData, null, null);
        // Starts on the first entry; the second and third indexes refer to levels that are null
        // here.
        pasturePicker.setSelectOptions(0, 1, 1);
    }


    //健康状态选择器
    public void initHealthPicker() {
        List<String> mData = new ArrayList<>();
        mData.add("健康");
        mData.add("一般（轻微疾病）");
        mData.add("较差（患有重病）");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            health_et.setText(mData.get(options1));
            // Maps picker position to stored level by adding one, e.g. the second entry (options1
            // = 1) sets healthLevel to 2.
            switch (options1) {
                case 0:
                    healthLevel = 1;
                    break;
                case 1:
                    healthLevel = 2;
                    break;
                case 2:
                    healthLevel = 3;
                    break;
            }
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        healthPicker = pickerBuilder.build();
        healthPicker.setPicker(mData, null, null);
        healthPicker.setSelectOptions(0, 1, 1);
    }

    //性别选择器
    public void initSexPicker() {
        List<String> mData = new ArrayList<>();
        mData.add("公");
        mData.add("母");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> sex_et.setText(mData.get(options1)));
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        sexPicker = pickerBuilder.build();
        sexPicker.setPicker(mData, null, null);
        sexPicker.setSelectOptions(0, 1, 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aaa_tv:
                timePicker.show();
                break;
            case R.id.aaa_tv2:
                // While the pasture field shows this fixed text, a toast is shown and the picker
                // stays closed.
                if (aaa_tv2.getText().toString().equals("暂无养殖场")) {
                    showToast("请先添加养殖场后操作~", 1);
                    return;
                }
                pasturePicker.show();
                break;
            case R.id.health_et:
                healthPicker.show();
                break;
            case R.id.sex_et:
                sexPicker.show();
                break;
            case R.id.save:
                if (type == 1) {
                    // In edit mode no JSON is built here; the presenter's addAnimal handles the
                    // save.
                    animalPresenter.addAnimal();
                } else {
                    JSONObject jb = new JSONObject();
                    try {
                        // With joinWay 0 the intent's "category" extra is sent (-1 if absent);
                        // otherwise the id returned by the category screen is sent, which is -1
                        // until one is chosen.
                        jb.put("category_id", joinWay == 0 ? getIntent().getIntExtra("category", -1) : categoryId);
                        jb.put("lan_param", lan_et.getText().toString());
                        jb.put("plant_id", plantId);
                        jb.put("name", name_et.getText().toString());
                        // The fixed prompt text means no date was picked, so born_time is sent
                        // empty.
                        jb.put("born_time", aaa_tv.getText().toString().equals("请选择时间") ? "" : aaa_tv.getText().toString());
                        jb.put("weight", weight_et.getText().toString());
                        jb.put("health", healthLevel);
                        // Only the exact male label gives 1; anything else, an untouched field
                        // included, gives 2.
                        jb.put("sex", sex_et.getText().toString().equals("公") ? 1 : 2);
                        jb.put("ear_tag_type", ear_et.getText().toString());
                        jb.put("ear_tag", ear_no_et.getText().toString());
                        jb.put("remark", remark_et.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    animalPresenter.uploadAnimal(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString()));
                }


                break;
            case R.id.animal_type_et:
                //转到动物类别选择
                Intent intent = new Intent(this, OtherCategoryActivity.class);
                intent.putExtra("showAll", 0);
                // Request code 100; the reply is handled in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onRefresh(Boolean isRefrush, int sign) {
        // Any refresh notice reloads the pasture list; isRefrush and sign are ignored.
        animalPresenter.loadPastures();
    }

    @Override
    public void onSelect(int sign, String content) {
        // Opens the pasture form with sign passed as the string "0"; sign and content from the
        // callback are not used.
        Intent intent = new Intent(this, AddPastureActivity.class);
        intent.putExtra("sign", "0");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on result code 100 alone, not the request code; categoryId becomes -1 when the
        // extra is absent.
        if (resultCode == 100) {
            categoryId = data.getIntExtra("category_id", -1);
            animal_type_et.setText(data.getStringExtra("name"));
        }
    }

    /**
     * Besides the visible fields, this restores plantId, healthLevel and categoryId, which the
     * pickers would otherwise set.
     */
    private void fillForm() {
        aaa_tv2.setText(animal.getPlant_name());
        health_et.setText(animal.getHealth_str());
        categoryId = animal.getCategory_id();
        lan_et.setText(animal.getLan_param());
        plantId = animal.getPlant_id();
        name_et.setText(animal.getName());
        aaa_tv.setText(animal.getBorn_time());
        weight_et.setText(animal.getWeight());
        healthLevel = animal.getHealth();
        sex_et.setText(animal.getSex_str());
        ear_et.setText(animal.getEar_tag_type());
        ear_no_et.setText(animal.getEar_tag());
        remark_et.setText(animal.getRemark());
    }
}
