/*
 * Drives the record form: it turns some fields into pickers, loads the pasture list, and sends one
 * add or update request per table position (0-15) through AnimalApiClient. The constructor
 * snapshots the thirteen input fields into rows, so text(n) reads row n. Each add or update passes
 * saved(...) as its first argument. Java evaluates arguments left to right, so the loading goes up
 * before the fields are read. subscriber is the shared result path, also used by
 * RecordChartPresenter, so loading is hidden and errors are toasted the same way on both screens.
 */
package app.presenter;

import android.widget.EditText;

import com.welmelor.animalbreed.activity.AddRecordActivity;
import com.welmelor.animalbreed.app.RecordTemplates;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import app.listener.RefreshDispatcher;
import app.ui.base.BaseActivity;

import java.util.List;

/**
 * Presenter of the record form. Every add and update reads the form rows in the order of
 * RecordTemplates.FIELD_LABELS_BY_TABLE[position] (row n is ar_et, ar_et2 .. ar_et13) and passes
 * them in the client method's own parameter order.
 */
public class AddRecordPresenter {

    /**
     * The form screen. It is read for its fields, pickers, plantId, editId and healthLevel, and
     * written for pastures and pickerIndex.
     */
    private AddRecordActivity activity;

    /**
     * The form's input fields, row 1 first. The activity binds them in initView, before it creates
     * this presenter.
     */
    private EditText[] rows;

    public AddRecordPresenter(AddRecordActivity mActivity) {
        activity = mActivity;
        // Index n - 1 holds row n for text(); a field that is still null here makes text() on that
        // row throw NullPointerException.
        rows = new EditText[]{activity.ar_et, activity.ar_et2, activity.ar_et3, activity.ar_et4,
                activity.ar_et5, activity.ar_et6, activity.ar_et7, activity.ar_et8, activity.ar_et9,
                activity.ar_et10, activity.ar_et11, activity.ar_et12, activity.ar_et13};
        // Closed by loadPastureList's result, or by the activity itself for positions 13 to 15,
        // which load nothing.
        activity.showLoading();
    }

    /**
     * 加载养殖场列表: row 1 ("选择公司:") becomes the pasture picker.
     */
    public void loadPastureList() {
        // The pasture list and picker are set only on success; on failure the toast shows and row
        // 1 stays a plain text field.
        AnimalApiClient.getInstance().listPastures(subscriber(activity, list -> {
            activity.pastures = list;
            activity.initPasturePicker();
            // The pasture picker ignores pickerIndex.
            showPickerOn(activity.ar_et, -1, activity.pasturePicker::show);
        }));
    }

    /**
     * Turns the date and option fields of the table into picker fields. pickerIndex tells the
     * activity's pickers which field a result goes to (time 0-5, use type 6-7).
     */
    public void setupFormForType(int position) {
        // A bound method reference reads activity.timePicker now, so the picker must exist before
        // this call or it throws NullPointerException; the same holds for useTypePicker and
        // healthPicker below.
        Runnable timePicker = activity.timePicker::show;
        // The first switch adds the extra pickers of a few tables; the second always runs and
        // wires the table's first date field. Example: position 4 ends with ar_et11 (time index
        // 1), ar_et7 (use type 6) and ar_et3 (time index 0).
        switch (position) {
            case 4:
                showPickerOn(activity.ar_et11, 1, timePicker);
                showPickerOn(activity.ar_et7, 6, activity.useTypePicker::show);
                break;
            case 10:
                showPickerOn(activity.ar_et7, 3, timePicker);
                showPickerOn(activity.ar_et8, 4, timePicker);
                break;
            case 14:
                showPickerOn(activity.ar_et5, 7, activity.useTypePicker::show);
                break;
            case 15:
                // The health picker ignores pickerIndex.
                showPickerOn(activity.ar_et3, -1, activity.healthPicker::show);
                // Only a hint: weight() adds the unit when the typed value lacks it.
                activity.ar_et.setHint("默认单位 kg");
                break;
        }
        // The first date field of each table.
        switch (position) {
            case 5:
            case 7:
                showPickerOn(activity.ar_et4, 2, timePicker);
                break;
            case 11:
            case 12:
            case 15:
                showPickerOn(activity.ar_et2, 5, timePicker);
                break;
            default:
                // Positions 0-4, 6, 8-10, 13 and 14 keep their first date in row 3.
                showPickerOn(activity.ar_et3, 0, timePicker);
                break;
        }
    }

    /**
     * A View keeps one click listener, so wiring the same field twice leaves only the last picker.
     */
    private void showPickerOn(EditText field, final int index, final Runnable picker) {
        // Not focusable, so the first tap opens the picker instead of the keyboard.
        field.setFocusable(false);
        // Runs on every tap, so the picker can be reopened to change a value already chosen.
        field.setOnClickListener(v -> {
            // Set at tap time, so the picker's result goes to the field tapped last.
            activity.pickerIndex = index;
            picker.run();
        });
    }

    /**
     * Text of form row n, 1 = ar_et.
     */
    private String text(int row) {
        // Rows are numbered from 1; 0 or anything above 13 throws ArrayIndexOutOfBoundsException.
        return rows[row - 1].getText().toString();
    }

    /**
     * "口服" is sent as "1", anything else as "2".
     */
    private String useage(int row) {
        // Exact match only, so a blank field or the word with extra spaces also becomes "2".
        return text(row).equals("口服") ? "1" : "2";
    }

    /**
     * Row 1 of position 15, with "kg" appended unless it already holds it.
     */
    private String weight() {
        // Uses contains, not endsWith: "50" becomes "50kg", while "50kg" and "kg50" are sent as
        // typed.
        return text(1).contains("kg") ? text(1) : text(1) + "kg";
    }

    private String animalId() {
        // Null when the intent has no "id" extra; positions 13 to 15 send it in place of plantId.
        return activity.getIntent().getStringExtra("id");
    }

    /**
     * Receives the data field of a response whose success flag is true.
     */
    interface OnSuccess<T> {
        void run(T data);
    }

    /**
     * Shared result handling of this presenter and RecordChartPresenter: the loading closes, errors
     * and success:false are toasted, the data of a success goes to onSuccess.
     */
    static <T> ListenerSubscriber<HttpResponseData<T>> subscriber(final BaseActivity activity, final OnSuccess<T> onSuccess) {
        return new ListenerSubscriber<>(new SubscriberListener<HttpResponseData<T>>() {
            @Override
            public void onFailure(String msg, int code) {
                // Hidden first in both callbacks, so every result, good or bad, ends the loading.
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<T> response) {
                activity.hideLoading();
                // When success is false, the server's msg is toasted and onSuccess does not run.
                if (response.getSuccess()) {
                    onSuccess.run(response.getData());
                } else {
                    activity.showToast(response.getMsg(), 1);
                }
            }
        });
    }

    /**
     * Result of every add and update: success toasts, closes the form and tells the lists
     * (RecordChartActivity, AnimalListActivity) to reload.
     */
    private <T> ListenerSubscriber<HttpResponseData<T>> saved(final boolean add) {
        // Put up when the handler is built, before the fields are read and the request goes out;
        // subscriber hides it on any result.
        activity.showNotClickLoading();
        // The data of an add or update response is not used; only its success matters.
        return subscriber(activity, data -> {
            activity.showToast(add ? "添加成功~" : "修改成功~", 0);
            // The form closes only on success; after a failure it stays open with the typed
            // values.
            activity.finish();
            // The refresh is dispatched after finish, so the lists reload while this screen
            // closes.
            RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
        });
    }

    // 0 疫苗购领记录表
    public void addVaccineRecord() {
        // Row 1 is the pasture picker, so positions 0-12 send plantId in its place and read from
        // row 2.
        AnimalApiClient.getInstance().addVaccineRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9));
    }

    public void updateVaccineRecord() {
        // Updates send editId first, then the same values in the same order as the add.
        AnimalApiClient.getInstance().editVaccineRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9));
    }

    // 1 兽药（含消毒药）购领记录表: the client takes distribution_point (row 6) before batch (row 5)
    public void addMedicineStock() {
        AnimalApiClient.getInstance().addMedicineStock(saved(true), activity.plantId,
                text(2), text(3), text(4), text(6), text(5), text(7), text(8), text(9));
    }

    public void updateMedicineStock() {
        // Same swap of rows 5 and 6 as the add.
        AnimalApiClient.getInstance().editMedicineStock(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(6), text(5), text(7), text(8), text(9));
    }

    // 2 饲料添加剂丶预混料饲料购领记录表
    public void addFeedStock() {
        // Nine rows, 2 to 10, one per field of the table.
        AnimalApiClient.getInstance().addFeedStock(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10));
    }

    public void updateFeedStock() {
        AnimalApiClient.getInstance().editFeedStock(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10));
    }

    // 3 疫苗免疫记录表
    public void addVaccineImmunity() {
        // Uses all twelve rows after the picker, 2 to 13.
        AnimalApiClient.getInstance().addVaccineImmunity(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12), text(13));
    }

    public void updateVaccineImmunity() {
        AnimalApiClient.getInstance().editVaccineImmunity(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12), text(13));
    }

    // 4 兽药（含药物添加剂）购领记录表 (drug use): row 7 is the route, sent as useage
    public void addDrugUsage() {
        // Rows 3 and 11 are date pickers and row 7 is the use-type picker (index 6).
        AnimalApiClient.getInstance().addDrugUsage(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), useage(7), text(8), text(9), text(10),
                text(11), text(12));
    }

    public void updateDrugUsage() {
        AnimalApiClient.getInstance().editDrugUsage(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), useage(7), text(8), text(9), text(10),
                text(11), text(12));
    }

    // 5 饲料丶预混料记录表: the form has no operator row, so operator_name is sent empty
    public void addFeedUsage() {
        // Row 4 is the date picker for this table.
        AnimalApiClient.getInstance().addFeedUsage(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), "", text(8));
    }

    public void updateFeedUsage() {
        AnimalApiClient.getInstance().editFeedUsage(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), "", text(8));
    }

    // 6 消毒记录表
    public void addDisinfection() {
        // Row 3 is this table's date picker.
        AnimalApiClient.getInstance().addDisinfection(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8));
    }

    public void updateDisinfection() {
        AnimalApiClient.getInstance().editDisinfection(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8));
    }

    // 7 诊疗记录表: row 5 is 发病数 (ill_number), row 6 发病动物日龄 (daily_age)
    public void addDiseaseRecord() {
        // Row 4 is the date picker here, as for position 5.
        AnimalApiClient.getInstance().addDiseaseRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12));
    }

    public void updateDiseaseRecord() {
        AnimalApiClient.getInstance().editDiseaseRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12));
    }

    // 8 防疫（抗体）检测记录表: no operator row, operator_name is sent empty before the remark
    public void addEnvironmentMonitor() {
        AnimalApiClient.getInstance().addEnvironmentMonitor(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                "", text(11));
    }

    public void updateEnvironmentMonitor() {
        AnimalApiClient.getInstance().editEnvironmentMonitor(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                "", text(11));
    }

    // 9 病丶残丶死亡动物处理记录表
    public void addDeathRecord() {
        AnimalApiClient.getInstance().addDeathRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10));
    }

    public void updateDeathRecord() {
        AnimalApiClient.getInstance().editDeathRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10));
    }

    // 10 引种记录表
    public void addBreedRecord() {
        // Rows 3, 7 and 8 are the date pickers for this table and are sent as the text they show.
        AnimalApiClient.getInstance().addBreedRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9));
    }

    public void updateBreedRecord() {
        AnimalApiClient.getInstance().editBreedRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9));
    }

    // 11 生产记录表: no operator row, operator_name is sent empty before the remark
    public void addProductionRecord() {
        // Row 2 is the date picker here.
        AnimalApiClient.getInstance().addProductionRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), "", text(9));
    }

    public void updateProductionRecord() {
        AnimalApiClient.getInstance().editProductionRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), "", text(9));
    }

    // 12 出场销售和检疫情况记录表
    public void addSaleRecord() {
        // Row 2 holds the date picker for this table; rows 2 to 13 are sent in order.
        AnimalApiClient.getInstance().addSaleRecord(saved(true), activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12), text(13));
    }

    public void updateSaleRecord() {
        AnimalApiClient.getInstance().editSaleRecord(saved(false), activity.editId, activity.plantId,
                text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9), text(10),
                text(11), text(12), text(13));
    }

    // 13 喂养记录表 of the animal in the "id" extra
    public void addFeedRecord() {
        // There is no pasture row here, so the fields are read from row 1 on and the animal id
        // replaces plantId.
        AnimalApiClient.getInstance().addFeedRecord(saved(true), animalId(),
                text(1), text(2), text(3), text(4), text(5));
    }

    public void updateFeedRecord() {
        AnimalApiClient.getInstance().editFeedRecord(saved(false), activity.editId, animalId(),
                text(1), text(2), text(3), text(4), text(5));
    }

    // 14 防疫记录表: row 5 is the route, sent as useage
    public void addTreatmentRecord() {
        // Row 3 is the date picker and row 5 the use-type picker (index 7); useage turns its text
        // into the code.
        AnimalApiClient.getInstance().addTreatmentRecord(saved(true), animalId(),
                text(1), text(2), text(3), text(4), useage(5), text(6), text(7));
    }

    public void updateTreatmentRecord() {
        AnimalApiClient.getInstance().editTreatmentRecord(saved(false), activity.editId, animalId(),
                text(1), text(2), text(3), text(4), useage(5), text(6), text(7));
    }

    // 15 出栏记录表: row 3 is the health picker, sent as healthLevel
    public void addOutRecord() {
        // Row 2 is the date picker; weight() puts the unit on row 1 before sending.
        AnimalApiClient.getInstance().addOutRecord(saved(true), animalId(),
                weight(), text(2), activity.healthLevel, text(4), text(5));
    }

    public void updateOutRecord() {
        AnimalApiClient.getInstance().editOutRecord(saved(false), activity.editId, animalId(),
                weight(), text(2), activity.healthLevel, text(4), text(5));
    }

    // Batch adds of positions 13 to 15 for the animals picked in AnimalListActivity; the activity
    // builds the JSON body.
    public void addBatchFeedRecords(okhttp3.RequestBody body) {
        // Only the result handling is added here: a batch success also toasts, closes the form and
        // triggers the list refresh.
        AnimalApiClient.getInstance().importFeedRecords(saved(true), body);
    }

    public void addBatchMedicationRecords(okhttp3.RequestBody body) {
        AnimalApiClient.getInstance().importAntiepidemics(saved(true), body);
    }

    public void addBatchHogProducts(okhttp3.RequestBody body) {
        AnimalApiClient.getInstance().importHogProducts(saved(true), body);
    }
}
