/*
 * Runs one form screen that adds or edits a single record of one of sixteen kinds, positions 0 to
 * 15 in the save switch, picked by the "position" intent extra. The "type" extra picks add (0) or
 * edit (1). Setup shows all thirteen label/input rows, then hides the rows past the table's label
 * count from RecordTemplates. In edit mode it copies the serialized "mBean" extra into the inputs.
 * Date, route, health and farm pickers write their choice into a fixed input and into shared
 * fields such as plantId and healthLevel, with pickerIndex steering the date and route pickers. On
 * save, positions 0 to 12 need a farm id and go to one AddRecordPresenter add or update call;
 * positions 13 to 15 can instead post one JSON body for a list of animal ids.
 */
package com.welmelor.animalbreed.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import app.ui.base.BaseActivity;
import app.presenter.AddRecordPresenter;
import app.util.TimeFormatUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.app.RecordTemplates;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Many views and state fields are public, so code holding this activity, such as the
 * AddRecordPresenter built from it in initData, can read the inputs and set picker state directly.
 * Rows, labels and inputs share suffixes: showFieldLabels hides ar_llN and labels ar_tvN by the
 * same count, and fillFromBean fills ar_etN in the same order, with no suffix meaning the first.
 */
public class AddRecordActivity extends BaseActivity {

    /**
     * Row containers. initCommonView makes all thirteen visible, then showFieldLabels hides the
     * rows past the table's label count.
     */
    @BindView(R.id.ar_ll)
    LinearLayout ar_ll;
    @BindView(R.id.ar_ll2)
    LinearLayout ar_ll2;
    @BindView(R.id.ar_ll3)
    LinearLayout ar_ll3;
    @BindView(R.id.ar_ll4)
    LinearLayout ar_ll4;
    @BindView(R.id.ar_ll5)
    LinearLayout ar_ll5;
    @BindView(R.id.ar_ll6)
    LinearLayout ar_ll6;
    @BindView(R.id.ar_ll7)
    LinearLayout ar_ll7;
    @BindView(R.id.ar_ll8)
    LinearLayout ar_ll8;
    @BindView(R.id.ar_ll9)
    LinearLayout ar_ll9;
    @BindView(R.id.ar_ll10)
    LinearLayout ar_ll10;
    @BindView(R.id.ar_ll11)
    LinearLayout ar_ll11;
    @BindView(R.id.ar_ll12)
    LinearLayout ar_ll12;
    @BindView(R.id.ar_ll13)
    LinearLayout ar_ll13;

    /**
     * Label views, filled in showFieldLabels from the table's label array, with the first label
     * going into ar_tv.
     */
    @BindView(R.id.ar_tv)
    public TextView ar_tv;
    @BindView(R.id.ar_tv2)
    public TextView ar_tv2;
    @BindView(R.id.ar_tv3)
    public TextView ar_tv3;
    @BindView(R.id.ar_tv4)
    public TextView ar_tv4;
    @BindView(R.id.ar_tv5)
    public TextView ar_tv5;
    @BindView(R.id.ar_tv6)
    public TextView ar_tv6;
    @BindView(R.id.ar_tv7)
    public TextView ar_tv7;
    @BindView(R.id.ar_tv8)
    public TextView ar_tv8;
    @BindView(R.id.ar_tv9)
    public TextView ar_tv9;
    @BindView(R.id.ar_tv10)
    public TextView ar_tv10;
    @BindView(R.id.ar_tv11)
    public TextView ar_tv11;
    @BindView(R.id.ar_tv12)
    public TextView ar_tv12;
    @BindView(R.id.ar_tv13)
    public TextView ar_tv13;

    /**
     * Inputs read on save and filled from the edited bean. Which record field each one holds
     * depends on position: for example, ar_et3 is a purchase date for position 0 but the health
     * label for position 15.
     */
    @BindView(R.id.ar_et)
    public EditText ar_et;
    @BindView(R.id.ar_et2)
    public EditText ar_et2;
    @BindView(R.id.ar_et3)
    public EditText ar_et3;
    @BindView(R.id.ar_et4)
    public EditText ar_et4;
    @BindView(R.id.ar_et5)
    public EditText ar_et5;
    @BindView(R.id.ar_et6)
    public EditText ar_et6;
    @BindView(R.id.ar_et7)
    public EditText ar_et7;
    @BindView(R.id.ar_et8)
    public EditText ar_et8;
    @BindView(R.id.ar_et9)
    public EditText ar_et9;
    @BindView(R.id.ar_et10)
    public EditText ar_et10;
    @BindView(R.id.ar_et11)
    public EditText ar_et11;
    @BindView(R.id.ar_et12)
    public EditText ar_et12;
    @BindView(R.id.ar_et13)
    public EditText ar_et13;

    /**
     * Made visible only when a position-12 record is being edited, in fillFromBean.
     */
    @BindView(R.id.def_tv)
    public TextView def_tv;

    /**
     * Its click listener, set at the end of initData, runs the add or update that matches the
     * current position.
     */
    @BindView(R.id.save)
    Button save;

    private LinearLayout backLayout;

    private TextView titleView;

    /**
     * Record kind index from 0 to 15. The initializer 0 is replaced in initData, which stores -1
     * when the extra is missing.
     */
    private int position = 0;

    private int type = 0;//0=新增，1=编辑

    /**
     * Id of the record being edited, read from "edit_id" only in edit mode. It stays 0 when adding
     * and becomes -1 if the extra is missing.
     */
    public int editId = 0;

    private AddRecordPresenter recordPresenter;

    /**
     * Farm list behind the farm picker. It must be assigned before initPasturePicker runs, because
     * that method reads its size and entries.
     */
    public List<PastureListBean> pastures;

    /**
     * Built in initData before setDate is called on it, so the date preset there depends on that
     * order.
     */
    public TimePickerView timePicker;

    public OptionsPickerView useTypePicker;

    public OptionsPickerView healthPicker;

    public OptionsPickerView pasturePicker;

    /**
     * Chosen farm id. -1 means none, which blocks saving for positions below 13. It is set by the
     * farm picker or restored from the edited bean.
     */
    public int plantId = -1;

    /**
     * Parts of the current date. initData stores today's date here; after that, the time picker
     * stores the last picked date, and those values keep their zero padding.
     */
    public String year = "";

    public String month = "";

    public String day = "";

    /**
     * Health choice from the health picker, counted from 1 (the first option gives 1), or the
     * edited bean's value. It is 0 until one of them sets it, and it is sent as "health" in the
     * position-15 batch body.
     */
    public int healthLevel = 0;

    /**
     * Chooses which input a picker fills. Values 0 to 5 steer the date picker and 6 and 7 steer
     * the route picker; any other value makes those callbacks write no input.
     */
    public int pickerIndex = 0;

    /**
     * 1 when the intent asks to save one record for several animals at once. It is read only for
     * positions 13 to 15 while adding.
     */
    public int batchAdd = 0;

    /**
     * Animal ids from the "startBeachId" extra, loaded only when batchAdd is 1. The batch branches
     * read it only under that same condition, and otherwise it stays null.
     */
    private List<Integer> batchAnimalIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_record;
    }

    @Override
    protected void initView() {
        // With ADJUST_PAN, the window pans instead of resizing when the keyboard opens, which
        // keeps the focused input in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        initCommonView();
        initToolbar();
        showFieldLabels();
    }

    @Override
    protected void initData() {
        initTimePicker();
        initUseTypePicker();
        initHealthPicker();
        // A missing extra gives -1. That value is below 13, so the farm list still loads, but it
        // matches no save case.
        position = getIntent().getIntExtra("position", -1);
        type = getIntent().getIntExtra("type", -1);
        batchAdd = getIntent().getIntExtra("batchAdd",0);
        // batchAnimalIds is read only in batch mode, so it remains null whenever batchAdd is not
        // 1.
        if (batchAdd == 1){
            batchAnimalIds = getIntent().getIntegerArrayListExtra("startBeachId");
        }
        // Created before every later presenter call in this method. It receives this activity, and
        // through it the public form fields.
        recordPresenter = new AddRecordPresenter(this);
        // Edit mode copies the bean's values into the inputs. For positions 0 to 12 it also
        // restores plantId, so saving passes the farm check without reopening the farm picker.
        if (type == 1) {
            editId = getIntent().getIntExtra("edit_id", -1);
            fillFromBean();
        }
        // Only positions 0 to 12 require a farm id on save, so only they load the farm list.
        // Positions 13 to 15 skip the load and close the loading indicator here instead.
        if (position < 13) {
            recordPresenter.loadPastureList();
        } else {
            hideLoading();
        }
        // Today's date, formatted as yyyy-MM-dd and split on "-" into three parts. Month and day
        // then pass through stripLeadingZero before they are stored.
        String[] mData = TimeFormatUtils.format(new Date(), "yyyy-MM-dd").split("-");
        year = mData[0];
        month = TimeFormatUtils.stripLeadingZero(mData[1]);
        day = TimeFormatUtils.stripLeadingZero(mData[2]);

        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so a month of 7 becomes index 6. This presets the time
        // picker to today.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        timePicker.setDate(calendar);
        // Form setup for the table is handed to the presenter once the edit-mode values and
        // today's date are in place.
        recordPresenter.setupFormForType(position);
        // Save handler. It checks the farm, then for each position calls the presenter's add
        // method when type is 0 and its update method for any other type, including -1 from a
        // missing extra.
        save.setOnClickListener((v)->{
            // A farm is required only for positions below 13; positions 13 to 15 save without one,
            // and their beans carry no farm id.
            if (position < 13 && plantId == -1) {
                showToast("请选择养殖场~", 1);
                return;
            }
            switch (position) {
                case 0:
                    if (type == 0)
                        recordPresenter.addVaccineRecord();
                    else recordPresenter.updateVaccineRecord();
                    break;
                case 1:
                    if (type == 0)
                        recordPresenter.addMedicineStock();
                    else recordPresenter.updateMedicineStock();
                    break;
                case 2:
                    if (type == 0)
                        recordPresenter.addFeedStock();
                    else recordPresenter.updateFeedStock();
                    break;
                case 3:
                    if (type == 0)
                        recordPresenter.addVaccineImmunity();
                    else recordPresenter.updateVaccineImmunity();
                    break;
                case 4:
                    if (type == 0)
                        recordPresenter.addDrugUsage();
                    else recordPresenter.updateDrugUsage();
                    break;
                case 5:
                    if (type == 0)
                        recordPresenter.addFeedUsage();
                    else recordPresenter.updateFeedUsage();
                    break;
                case 6:
                    if (type == 0)
                        recordPresenter.addDisinfection();
                    else recordPresenter.updateDisinfection();
                    break;
                case 7:
                    if (type == 0)
                        recordPresenter.addDiseaseRecord();
                    else recordPresenter.updateDiseaseRecord();
                    break;
                case 8:
                    if (type == 0)
                        recordPresenter.addEnvironmentMonitor();
                    else recordPresenter.updateEnvironmentMonitor();
                    break;
                case 9:
                    if (type == 0)
                        recordPresenter.addDeathRecord();
                    else recordPresenter.updateDeathRecord();
                    break;
                case 10:
                    if (type == 0)
                        recordPresenter.addBreedRecord();
                    else recordPresenter.updateBreedRecord();
                    break;
                case 11:
                    if (type == 0)
                        recordPresenter.addProductionRecord();
                    else recordPresenter.updateProductionRecord();
                    break;
                case 12:
                    if (type == 0)
                        recordPresenter.addSaleRecord();
                    else recordPresenter.updateSaleRecord();
                    break;
                case 13:
                    // The inner if/else is fully braced, so the trailing else of this case pairs
                    // with type == 0 and sends edits to updateFeedRecord. In batch mode the
                    // request body is built here; a single add goes through the presenter alone.
                    if (type == 0)
                        if (batchAdd == 1){
                            // Copies each animal id into a JSON array in list order. Duplicates
                            // are kept, and an empty list gives an empty array.
                            JSONArray idJson = new JSONArray();
                            for (int i = 0; i < batchAnimalIds.size() ; i++){
                                idJson.put(batchAnimalIds.get(i));
                            }
                            JSONObject jb = new JSONObject();
                            // A JSONException is only printed. Any keys put before the failure are
                            // still sent in the body.
                            try {
                                jb.put("animal_ids",idJson);
                                jb.put("feed_name",ar_et.getText().toString());
                                jb.put("feed_ingredients",ar_et2.getText().toString());
                                // feed_time is sent exactly as typed. ar_et3 is also the date
                                // picker's target for pickerIndex 0.
                                jb.put("feed_time",ar_et3.getText().toString());
                                jb.put("operator_name",ar_et4.getText().toString());
                                jb.put("remark",ar_et5.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // OkHttp wraps the JSON text in a request body with a UTF-8 JSON media
                            // type. The same pattern is used for positions 14 and 15.
                            recordPresenter.addBatchFeedRecords(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString()));

                        }else {
                            recordPresenter.addFeedRecord();
                        }
                    else recordPresenter.updateFeedRecord();
                    break;
                case 14:
                    if (type == 0)
                        if (batchAdd == 1){
                            JSONArray idJson = new JSONArray();
                            for (int i = 0; i < batchAnimalIds.size() ; i++){
                                idJson.put(batchAnimalIds.get(i));
                            }
                            JSONObject jb = new JSONObject();
                            try {
                                jb.put("animal_ids",idJson);
                                jb.put("medication_name",ar_et.getText().toString());
                                jb.put("dosage",ar_et2.getText().toString());
                                jb.put("cure_time",ar_et3.getText().toString());
                                jb.put("illness",ar_et4.getText().toString());
                                // Route code: "口服" maps to "1", and any other text, including an
                                // empty field, maps to "2". This matches the rule fillFromBean
                                // uses for position 4, where code 1 shows "口服".
                                jb.put("useage",ar_et5.getText().toString().equals("口服")?"1":"2");
                                // The field order here (name, dosage, time, illness, route,
                                // operator, remark) matches how fillFromBean fills ar_et to ar_et7
                                // for position 14.
                                jb.put("operator_name",ar_et6.getText().toString());
                                jb.put("remark",ar_et7.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            recordPresenter.addBatchMedicationRecords(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString()));
                        }else {
                            recordPresenter.addTreatmentRecord();
                        }
                    else recordPresenter.updateTreatmentRecord();
                    break;
                case 15:
                    if (type == 0)
                        if (batchAdd == 1){
                            JSONArray idJson = new JSONArray();
                            for (int i = 0; i < batchAnimalIds.size() ; i++){
                                idJson.put(batchAnimalIds.get(i));
                            }
                            JSONObject jb = new JSONObject();
                            try {
                                jb.put("animal_ids",idJson);
                                // Appends the unit when the text lacks "kg": "85" becomes "85kg",
                                // "85kg" is unchanged, and an empty field becomes "kg".
                                jb.put("weight",ar_et.getText().toString().contains("kg") ? ar_et.getText().toString(): (ar_et.getText().toString() +"kg") );
                                jb.put("out_time",ar_et2.getText().toString());
                                // health is the numeric healthLevel, not the label shown in
                                // ar_et3. When adding, it stays 0 unless the health picker was
                                // used.
                                jb.put("health",healthLevel);
                                jb.put("operator_name",ar_et4.getText().toString());
                                jb.put("remark",ar_et5.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            recordPresenter.addBatchHogProducts(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jb.toString()));
                        }else {
                            recordPresenter.addOutRecord();
                        }
                    else recordPresenter.updateOutRecord();
                    break;
                // Positions outside 0 to 15 do nothing on save.
                default:
                    break;
            }
        });
    }

    /**
     * Every table starts from all 13 rows shown; showFieldLabels then hides the rows past the
     * table's label count.
     */
    private void initCommonView() {
        // Lists every bound row, in the same order the labels are assigned, so that each one
        // starts visible.
        for (LinearLayout row : new LinearLayout[]{ar_ll, ar_ll2, ar_ll3, ar_ll4, ar_ll5, ar_ll6,
                ar_ll7, ar_ll8, ar_ll9, ar_ll10, ar_ll11, ar_ll12, ar_ll13}) {
            row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title comes from the "title" extra, and tapping the back area finishes the activity. All
     * three lookups go through the default_green_toolbar view, so that include must contain
     * ll_back and tv_title.
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("title"));
        backLayout.setOnClickListener((v) -> finish());
    }

    /**
     * Labels the first N rows with the table's N labels and hides rows N+1 to 13. Lengths 5 to 13
     * are handled; any other length leaves every row shown and no label set. For 8 labels, ar_ll9
     * to ar_ll13 are hidden and ar_tv to ar_tv8 get mData[0] to mData[7].
     */
    private void showFieldLabels() {
        // Reads the position extra directly rather than the position field. The value must be a
        // valid index into FIELD_LABELS_BY_TABLE, so -1 from a missing extra cannot be used.
        String[] mData = RecordTemplates.FIELD_LABELS_BY_TABLE[getIntent().getIntExtra("position", -1)];

        for (int i = 0; i < mData.length; i++) {
            // The switch depends only on mData.length, so every pass of the loop applies the same
            // hide-and-label step.
            switch (mData.length) {
                case 5:
                    ar_ll6.setVisibility(View.GONE);
                    ar_ll7.setVisibility(View.GONE);
                    ar_ll8.setVisibility(View.GONE);
                    ar_ll9.setVisibility(View.GONE);
                    ar_ll10.setVisibility(View.GONE);
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    break;
                case 6:
                    ar_ll7.setVisibility(View.GONE);
                    ar_ll8.setVisibility(View.GONE);
                    ar_ll9.setVisibility(View.GONE);
                    ar_ll10.setVisibility(View.GONE);
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    break;
                case 7:
                    ar_ll8.setVisibility(View.GONE);
                    ar_ll9.setVisibility(View.GONE);
                    ar_ll10.setVisibility(View.GONE);
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    break;
                case 8:
                    ar_ll9.setVisibility(View.GONE);
                    ar_ll10.setVisibility(View.GONE);
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    break;
                case 9:
                    ar_ll10.setVisibility(View.GONE);
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    ar_tv9.setText(mData[8]);
                    break;
                case 10:
                    ar_ll11.setVisibility(View.GONE);
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    ar_tv9.setText(mData[8]);
                    ar_tv10.setText(mData[9]);
                    break;
                case 11:
                    ar_ll12.setVisibility(View.GONE);
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    ar_tv9.setText(mData[8]);
                    ar_tv10.setText(mData[9]);
                    ar_tv11.setText(mData[10]);
                    break;
                case 12:
                    ar_ll13.setVisibility(View.GONE);
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    ar_tv9.setText(mData[8]);
                    ar_tv10.setText(mData[9]);
                    ar_tv11.setText(mData[10]);
                    ar_tv12.setText(mData[11]);
                    break;
                case 13:
                    ar_tv.setText(mData[0]);
                    ar_tv2.setText(mData[1]);
                    ar_tv3.setText(mData[2]);
                    ar_tv4.setText(mData[3]);
                    ar_tv5.setText(mData[4]);
                    ar_tv6.setText(mData[5]);
                    ar_tv7.setText(mData[6]);
                    ar_tv8.setText(mData[7]);
                    ar_tv9.setText(mData[8]);
                    ar_tv10.setText(mData[9]);
                    ar_tv11.setText(mData[10]);
                    ar_tv12.setText(mData[11]);
                    ar_tv13.setText(mData[12]);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one shared date-only dialog picker. Its callback formats the picked date as
     * yyyy-MM-dd, stores the parts in year, month and day, and writes the text into the input that
     * pickerIndex selects.
     */
    private void initTimePicker() {
        //时间选择器
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view) -> {
            // These parts keep their zero padding ("03"), unlike the values initData stores after
            // stripLeadingZero.
            String[] mTime = TimeFormatUtils.format(date, "yyyy-MM-dd").split("-");
            year = mTime[0];
            month = mTime[1];
            day = mTime[2];
            // 0 fills ar_et3, 1 fills ar_et11, 2 fills ar_et4, 3 fills ar_et7, 4 fills ar_et8 and
            // 5 fills ar_et2. Any other index still updates year, month and day but writes no
            // input.
            switch (pickerIndex) {
                case 0:
                    ar_et3.setText(year + "-" + month + "-" + day);
                    break;
                case 1:
                    ar_et11.setText(year + "-" + month + "-" + day);
                    break;
                case 2:
                    ar_et4.setText(year + "-" + month + "-" + day);
                    break;
                case 3:
                    ar_et7.setText(year + "-" + month + "-" + day);
                    break;
                case 4:
                    ar_et8.setText(year + "-" + month + "-" + day);
                    break;
                case 5:
                    ar_et2.setText(year + "-" + month + "-" + day);
                    break;
            }
        });
        pickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
        // Shows year, month and day columns only; hour, minute and second are turned off.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.isDialog(true);
        pickerBuilder.addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"));
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setLineSpacingMultiplier(2.0F);
        // The confirm action uses the app color, while the cancel action and the centered item use
        // the black text color.
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        pickerBuilder.isAlphaGradient(true);
        timePicker = pickerBuilder.build();

        // Pins the dialog container to the bottom at full width with no side margins, then adds a
        // slide animation and a 0.3 dim. Each null check skips the restyling instead of failing.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.3F);
            }
        }
    }

    //用药途径用药方式二合一
    public void initUseTypePicker() {
        final List<String> mData = new ArrayList<>();
        mData.add("口服");
        mData.add("注射");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            switch (pickerIndex) {
                case 6:
                    ar_et7.setText(mData.get(options1));
                    break;
                case 7:
                    ar_et5.setText(mData.get(options1));
                    break;
            }
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        useTypePicker = pickerBuilder.build();
        // Only the first column has data. It is preselected at index 0, so "口服" is shown first.
        useTypePicker.setPicker(mData, null, null);
        useTypePicker.setSelectOptions(0, 1, 1);
    }

    //健康度选择器
    public void initHealthPicker() {
        final List<String> mData = new ArrayList<>();
        mData.add("健康");
        mData.add("一般（轻微疾病）");
        mData.add("较差（患有重病）");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            ar_et3.setText(mData.get(options1));
            // healthLevel counts from 1, so the options give 1, 2 and 3, and 0 stays free to mean
            // no choice.
            healthLevel = options1 + 1;
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        healthPicker = pickerBuilder.build();
        healthPicker.setPicker(mData, null, null);
        healthPicker.setSelectOptions(0, 1, 1);
    }

    //养殖场选择器
    public void initPasturePicker() {
        final List<String> mData = new ArrayList<>();
        for (int i = 0; i < pastures.size(); i++) {
            mData.add(pastures.get(i).getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            ar_et.setText(mData.get(options1));
            // Uses the same index into pastures as the name list, so the names and ids stay
            // aligned only if pastures is not changed after this call.
            plantId = pastures.get(options1).getId();
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        pasturePicker = pickerBuilder.build();
        pasturePicker.setPicker(mData, null, null);
        pasturePicker.setSelectOptions(0, 1, 1);
    }

    //获取可编辑实体类
    private void fillFromBean() {
        switch (position) {
            case 0:
                RCOneBean rcOne = (RCOneBean) getIntent().getSerializableExtra("mBean");
                plantId = rcOne.getPlant_id();
                ar_et.setText(rcOne.getPlant_name());
                ar_et2.setText(rcOne.getVaccine_name());
                ar_et3.setText(rcOne.getBuy_time());
                ar_et4.setText(rcOne.getManufacturer());
                ar_et5.setText(rcOne.getBatch());
                ar_et6.setText(rcOne.getDistribution_point());
                // Numbers get + "" because TextView.setText with an int treats it as a string
                // resource id, not as text.
                ar_et7.setText(rcOne.getBuy_number() + "");
                ar_et8.setText(rcOne.getSend_number() + "");
                ar_et9.setText(rcOne.getStore_number() + "");
                break;
            case 1:
                RCOne2Bean rcOne2 = (RCOne2Bean) getIntent().getSerializableExtra("mBean");
                plantId = rcOne2.getPlant_id();
                ar_et.setText(rcOne2.getPlant_name());
                ar_et2.setText(rcOne2.getName());
                ar_et3.setText(rcOne2.getBuy_time());
                ar_et4.setText(rcOne2.getManufacturer());
                ar_et5.setText(rcOne2.getBatch());
                ar_et6.setText(rcOne2.getDistribution_point());
                ar_et7.setText(rcOne2.getBuy_number() + "");
                ar_et8.setText(rcOne2.getSend_number() + "");
                ar_et9.setText(rcOne2.getStore_number() + "");
                break;
            case 2:
                // This table has one more field than positions 0 and 1, so its values run through
                // ar_et10.
                RCOne3Bean rcOne3 = (RCOne3Bean) getIntent().getSerializableExtra("mBean");
                plantId = rcOne3.getPlant_id();
                ar_et.setText(rcOne3.getPlant_name());
                ar_et2.setText(rcOne3.getFeed_name());
                ar_et3.setText(rcOne3.getBuy_time());
                ar_et4.setText(rcOne3.getDimensions());
                ar_et5.setText(rcOne3.getManufacturer());
                ar_et6.setText(rcOne3.getBatch());
                ar_et7.setText(rcOne3.getDistribution_point() + "");
                ar_et8.setText(rcOne3.getBuy_number() + "");
                ar_et9.setText(rcOne3.getSend_number() + "");
                ar_et10.setText(rcOne3.getStore_number() + "");
                break;
            case 3:
                RCTwoBean rcTwo = (RCTwoBean) getIntent().getSerializableExtra("mBean");
                plantId = rcTwo.getPlant_id();
                ar_et.setText(rcTwo.getPlant_name());
                ar_et2.setText(rcTwo.getVaccine_name());
                ar_et3.setText(rcTwo.getVaccine_date());
                ar_et4.setText(rcTwo.getManufacturer());
                ar_et5.setText(rcTwo.getBatch_daily_age());
                ar_et6.setText(rcTwo.getAnimal_area());
                ar_et7.setText(rcTwo.getImmunity_number() + "");
                ar_et8.setText(rcTwo.getImmunity_times() + "");
                ar_et9.setText(rcTwo.getLivestock_number() + "");
                ar_et10.setText(rcTwo.getImmunity_method());
                ar_et11.setText(rcTwo.getImmunizing_dose());
                ar_et12.setText(rcTwo.getEar_tags_number());
                ar_et13.setText(rcTwo.getOperator_name());
                break;
            case 4:
                RCThreeBean rcThree = (RCThreeBean) getIntent().getSerializableExtra("mBean");
                plantId = rcThree.getPlant_id();
                ar_et.setText(rcThree.getPlant_name());
                ar_et2.setText(rcThree.getName());
                ar_et3.setText(rcThree.getStart_use_time());
                ar_et4.setText(rcThree.getManufacturer());
                ar_et5.setText(rcThree.getBatch_daily_age());
                ar_et6.setText(rcThree.getAnimal_area());
                // Route code 1 shows "口服" and any other code shows "注射", the same two texts the
                // route picker offers.
                ar_et7.setText(rcThree.getUseage() == 1 ? "口服" : "注射");
                ar_et8.setText(rcThree.getAnimal_number() + "");
                ar_et9.setText(rcThree.getDosage());
                ar_et10.setText(rcThree.getAim());
                ar_et11.setText(rcThree.getStop_use_time());
                ar_et12.setText(rcThree.getOperator_name());
                break;
            case 5:
                RCFourBean rcFour = (RCFourBean) getIntent().getSerializableExtra("mBean");
                plantId = rcFour.getPlant_id();
                ar_et.setText(rcFour.getPlant_name());
                ar_et2.setText(rcFour.getFeed_name());
                ar_et3.setText(rcFour.getAnimal_number() + "");
                ar_et4.setText(rcFour.getDatetime());
                ar_et5.setText(rcFour.getAnimal_area());
                ar_et6.setText(rcFour.getManufacturer());
                ar_et7.setText(rcFour.getFeed_weight() + "");
                ar_et8.setText(rcFour.getRemark());
                break;
            case 6:
                RCFiveBean rcFive = (RCFiveBean) getIntent().getSerializableExtra("mBean");
                plantId = rcFive.getPlant_id();
                ar_et.setText(rcFive.getPlant_name());
                ar_et2.setText(rcFive.getDisinfectant());
                ar_et3.setText(rcFive.getDisinfect_time());
                ar_et4.setText(rcFive.getManufacturer());
                ar_et5.setText(rcFive.getDisinfection_sites());
                ar_et6.setText(rcFive.getPotency());
                ar_et7.setText(rcFive.getDisinfection());
                ar_et8.setText(rcFive.getOperator_name());
                break;
            case 7:
                RCSixBean rcSix = (RCSixBean) getIntent().getSerializableExtra("mBean");
                plantId = rcSix.getPlant_id();
                ar_et.setText(rcSix.getPlant_name());
                ar_et2.setText(rcSix.getAnimal_area());
                ar_et3.setText(rcSix.getAnimal_number() + "");
                ar_et4.setText(rcSix.getIll_date());
                ar_et5.setText(rcSix.getIll_number() + "");
                ar_et6.setText(rcSix.getDaily_age() + "");
                ar_et7.setText(rcSix.getReason());
                ar_et8.setText(rcSix.getMedication_name());
                ar_et9.setText(rcSix.getMedication_method());
                ar_et10.setText(rcSix.getResult());
                ar_et11.setText(rcSix.getDeal_method());
                ar_et12.setText(rcSix.getOperator_name());
                break;
            case 8:
                RCSevenBean rcSeven = (RCSevenBean) getIntent().getSerializableExtra("mBean");
                plantId = rcSeven.getPlant_id();
                ar_et.setText(rcSeven.getPlant_name());
                ar_et2.setText(rcSeven.getMonitor_name());
                ar_et3.setText(rcSeven.getSampling_time());
                ar_et4.setText(rcSeven.getAnimal_area());
                ar_et5.setText(rcSeven.getMonitor_number() + "");
                ar_et6.setText(rcSeven.getSampling_number() + "");
                ar_et7.setText(rcSeven.getMonitor_unit());
                ar_et8.setText(rcSeven.getMonitor_method());
                ar_et9.setText(rcSeven.getMonitor_result());
                ar_et10.setText(rcSeven.getDeal_info());
                ar_et11.setText(rcSeven.getRemark());
                break;
            case 9:
                RCEightBean rcEight = (RCEightBean) getIntent().getSerializableExtra("mBean");
                plantId = rcEight.getPlant_id();
                ar_et.setText(rcEight.getPlant_name());
                ar_et2.setText(rcEight.getAnimal_area());
                ar_et3.setText(rcEight.getDeal_time());
                ar_et4.setText(rcEight.getAnimal_day_age() + "");
                ar_et5.setText(rcEight.getElimination_number() + "");
                ar_et6.setText(rcEight.getDeath_number() + "");
                ar_et7.setText(rcEight.getReason());
                ar_et8.setText(rcEight.getTreatment());
                ar_et9.setText(rcEight.getOperator_name());
                ar_et10.setText(rcEight.getDoctor_name());
                break;
            case 10:
                RCNineBean rcNine = (RCNineBean) getIntent().getSerializableExtra("mBean");
                plantId = rcNine.getPlant_id();
                ar_et.setText(rcNine.getPlant_name());
                ar_et2.setText(rcNine.getBreed());
                ar_et3.setText(rcNine.getInto_date());
                ar_et4.setText(rcNine.getBreed_number() + "");
                ar_et5.setText(rcNine.getNursing_home());
                ar_et6.setText(rcNine.getPratique_no());
                ar_et7.setText(rcNine.getDivide_date());
                ar_et8.setText(rcNine.getMerge_date());
                ar_et9.setText(rcNine.getOperator_name());
                break;
            case 11:
                RCTenBean rcTen = (RCTenBean) getIntent().getSerializableExtra("mBean");
                plantId = rcTen.getPlant_id();
                ar_et.setText(rcTen.getPlant_name());
                ar_et2.setText(rcTen.getProduce_time());
                ar_et3.setText(rcTen.getAnimal_area());
                ar_et4.setText(rcTen.getBorn_number() + "");
                ar_et5.setText(rcTen.getCallin_number() + "");
                ar_et6.setText(rcTen.getCallout_number() + "");
                ar_et7.setText(rcTen.getDeath_number() + "");
                ar_et8.setText(rcTen.getLivestock_number() + "");
                ar_et9.setText(rcTen.getRemark());
                break;
            case 12:
                // Only editing a position-12 record shows def_tv.
                def_tv.setVisibility(View.VISIBLE);
                RCElevenBean rcEleven = (RCElevenBean) getIntent().getSerializableExtra("mBean");
                plantId = rcEleven.getPlant_id();
                ar_et.setText(rcEleven.getPlant_name());
                ar_et2.setText(rcEleven.getOut_date());
                ar_et3.setText(rcEleven.getBreed());
                ar_et4.setText(rcEleven.getAnimal_area());
                ar_et5.setText(rcEleven.getAnimal_number() + "");
                ar_et6.setText(rcEleven.getSale_animal_daily() + "");
                ar_et7.setText(rcEleven.getSale_place_buyer());
                ar_et8.setText(rcEleven.getJyhg_number() + "");
                ar_et9.setText(rcEleven.getPratique_no());
                ar_et10.setText(rcEleven.getPratiquer());
                ar_et11.setText(rcEleven.getMedication_name());
                ar_et12.setText(rcEleven.getStop_medication_daily() + "");
                ar_et13.setText(rcEleven.getOperator_name());
                break;
            case 13:
                // Positions 13 to 15 leave plantId at -1, which is fine because the save check
                // skips them.
                FeedRecoedBean feedRecord = (FeedRecoedBean) getIntent().getSerializableExtra("mBean");
                ar_et.setText(feedRecord.getFeed_name());
                ar_et2.setText(feedRecord.getFeed_ingredients());
                ar_et3.setText(feedRecord.getFeed_time());
                ar_et4.setText(feedRecord.getOperator_name());
                ar_et5.setText(feedRecord.getRemark());
                break;
            case 14:
                AntiepidemicBean antiepidemic = (AntiepidemicBean) getIntent().getSerializableExtra("mBean");
                ar_et.setText(antiepidemic.getMedication_name());
                ar_et2.setText(antiepidemic.getDosage());
                ar_et3.setText(antiepidemic.getCure_time());
                ar_et4.setText(antiepidemic.getIllness());
                ar_et5.setText(antiepidemic.getUseage_str());
                ar_et6.setText(antiepidemic.getOperator_name());
                ar_et7.setText(antiepidemic.getRemark());
                break;
            case 15:
                HogProductBean hogProduct = (HogProductBean) getIntent().getSerializableExtra("mBean");
                // Restores the numeric health so that healthLevel matches the label put into
                // ar_et3, without opening the health picker.
                healthLevel = hogProduct.getHealth();
                ar_et.setText(hogProduct.getWeight());
                // The hint tells the user that kg is the default unit. Edits keep the stored
                // weight text as it is.
                ar_et.setHint("默认单位 kg");
                ar_et2.setText(hogProduct.getOut_time());
                ar_et3.setText(hogProduct.getHealth_str());
                ar_et4.setText(hogProduct.getOperator_name());
                ar_et5.setText(hogProduct.getRemark());
                break;
        }
    }
}
