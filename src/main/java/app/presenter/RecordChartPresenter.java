/*
 * Runs the record table screen's requests: the pasture list behind the filter picker, the list of
 * the table at a position shown in record_rv, and the deletes of single rows. Positions 0-12 are
 * fetched by plantId and the start-end date range, and positions 13-15 by the same range and the
 * animal id from the intent's "id" extra. All requests go through AddRecordPresenter.subscriber,
 * so loading and error toasts behave as on the form. A delete expects pendingDeletePosition to be
 * set and the list of that position to be loaded, because the row id and the removal both use
 * them.
 */
package app.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.animalbreed.activity.RecordChartActivity;
import com.welmelor.animalbreed.adapter.RCEightAdapter;
import com.welmelor.animalbreed.adapter.RCElevenAdapter;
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
import com.welmelor.animalbreed.adapter.RCThirteenAdapter;
import com.welmelor.animalbreed.adapter.RCThreeAdapter;
import com.welmelor.animalbreed.adapter.RCTwelveAdapter;
import com.welmelor.animalbreed.adapter.RCTwoAdapter;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import app.util.TimeFormatUtils;

import java.util.List;

/**
 * Presenter of the record table screen: the pasture filter, the list of the table at a position
 * (0-12 by pasture and date range, 13-15 the books of one animal) and the row deletes.
 */
public class RecordChartPresenter {

    /**
     * The table screen. It holds the filter state (plantId, dates, notLook), the lists and
     * adapters of each position, record_rv and pendingDeletePosition, which are all read or
     * written here.
     */
    private RecordChartActivity activity;

    public RecordChartPresenter(RecordChartActivity mActivity) {
        activity = mActivity;
    }

    /**
     * Builds the adapter for a fetched list; each lambda also stores the list on the activity, and
     * for positions 0-12 the adapter too.
     */
    private interface AdapterOf<T> {
        RecyclerView.Adapter<?> build(List<T> list);
    }

    /**
     * Removes one row from a table's adapter; the lambdas also hand removeItem the matching list.
     */
    private interface RowRemover {
        void remove(int position);
    }

    /**
     * A list request whose result becomes record_rv's adapter.
     */
    private <T> ListenerSubscriber<HttpResponseData<List<T>>> chart(final AdapterOf<T> adapterOf) {
        // Shown when the request is built; subscriber hides it on any result.
        activity.showLoading();
        // A new adapter replaces the old one on every load instead of updating it.
        return AddRecordPresenter.subscriber(activity, list -> activity.record_rv.setAdapter(adapterOf.build(list)));
    }

    /**
     * 加载养殖场列表, then builds the picker that plant_rl opens.
     */
    public void loadPastures() {
        // Loading is shown here directly, because this request does not go through chart.
        activity.showLoading();
        AnimalApiClient.getInstance().listPastures(AddRecordPresenter.subscriber(activity, list -> {
            activity.pastureList = list;
            // Runs after pastureList is stored, so the picker is built from the fresh list.
            activity.showPlantPicker();
        }));
    }

    /**
     * Loads the table at position into its list field and adapter (each lambda stores both).
     */
    public void loadChart(int position) {
        // Both bounds are sent as year-month-day joined by hyphens, with month and day passed
        // through padZero.
        String start = activity.startYear + "-" + TimeFormatUtils.padZero(activity.startMonth) + "-" + TimeFormatUtils.padZero(activity.startDay);
        String end = activity.endYear + "-" + TimeFormatUtils.padZero(activity.endMonth) + "-" + TimeFormatUtils.padZero(activity.endDay);
        // Null when the screen was opened without an "id" extra; only positions 13-15 send it.
        String animalId = activity.getIntent().getStringExtra("id");
        // The book adapters hide the edit button when given 0, and notLook is 0 for the recorder
        // (1 for anybody else, who cannot add either), so they get the negation: only the recorder
        // may edit.
        int editable = activity.notLook == 0 ? 1 : 0;
        AnimalApiClient client = AnimalApiClient.getInstance();
        // A position outside 0-15 matches no case, so nothing is requested and no loading is
        // shown.
        switch (position) {
            case 0:
                // The assignments inside the lambda run only on success, so after a failed load
                // the previous list, adapter and record_rv contents stay.
                client.listRcReportOne(chart(list -> activity.rcOneAdapter = new RCOneAdapter(activity, activity.rcOneList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 1:
                // Positions 0-12 all follow this shape: plantId and the date range, and an adapter
                // given the shared row listener.
                client.listRcReportOneA(chart(list -> activity.rcOne2Adapter = new RCOne2Adapter(activity, activity.rcOne2List = list, activity.listener)), activity.plantId, start, end);
                break;
            case 2:
                client.listRcReportOneB(chart(list -> activity.rcOne3Adapter = new RCOne3Adapter(activity, activity.rcOne3List = list, activity.listener)), activity.plantId, start, end);
                break;
            case 3:
                client.listRcReportTwo(chart(list -> activity.rcTwoAdapter = new RCTwoAdapter(activity, activity.rcTwoList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 4:
                client.listRcReportThree(chart(list -> activity.rcThreeAdapter = new RCThreeAdapter(activity, activity.rcThreeList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 5:
                client.listRcReportFour(chart(list -> activity.rcFourAdapter = new RCFourAdapter(activity, activity.rcFourList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 6:
                client.listRcReportFive(chart(list -> activity.rcFiveAdapter = new RCFiveAdapter(activity, activity.rcFiveList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 7:
                client.listRcReportSix(chart(list -> activity.rcSixAdapter = new RCSixAdapter(activity, activity.rcSixList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 8:
                client.listRcReportSeven(chart(list -> activity.rcSevenAdapter = new RCSevenAdapter(activity, activity.rcSevenList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 9:
                client.listRcReportEight(chart(list -> activity.rcEightAdapter = new RCEightAdapter(activity, activity.rcEightList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 10:
                client.listRcReportNine(chart(list -> activity.rcNineAdapter = new RCNineAdapter(activity, activity.rcNineList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 11:
                client.listRcReportTen(chart(list -> activity.rcTenAdapter = new RCTenAdapter(activity, activity.rcTenList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 12:
                // Position 12 fills rcElevenList and rcFourteenAdapter, the pair that
                // deleteRcEleven reads.
                client.listRcReportEleven(chart(list -> activity.rcFourteenAdapter = new RCFourteenAdapter(activity, activity.rcElevenList = list, activity.listener)), activity.plantId, start, end);
                break;
            case 13:
                // For 13-15 only the list is kept on the activity; the adapter is held by
                // record_rv alone, and editable decides whether rows show the edit button.
                client.listFeedRecords(chart(list -> new RCElevenAdapter(activity, activity.feedRecordList = list, editable, activity.listener)), start, end, animalId);
                break;
            case 14:
                client.listAntiepidemics(chart(list -> new RCTwelveAdapter(activity, activity.antiepidemicList = list, editable, activity.listener)), start, end, animalId);
                break;
            case 15:
                client.listHogProducts(chart(list -> new RCThirteenAdapter(activity, activity.hogProductList = list, editable, activity.listener)), start, end, animalId);
                break;
        }
    }

    /**
     * Result of the deletes: on success the row at pendingDeletePosition (as it was when the delete
     * was asked for) leaves the list and the adapter.
     */
    private ListenerSubscriber<HttpResponseData<NoneBean>> deleted(final List<?> list, final RowRemover adapter) {
        // Captured when the delete is sent, so the success callback removes this index even if
        // pendingDeletePosition changes meanwhile. Example: deleting row 2 of 5 removes index 2
        // from both the list and the adapter, leaving 4 rows.
        final int position = activity.pendingDeletePosition;
        // The non-clickable loading goes up before the row id is read and the request is sent.
        activity.showNotClickLoading();
        return AddRecordPresenter.subscriber(activity, data -> {
            // The list shrinks first, then the adapter is told about the same index.
            list.remove(position);
            adapter.remove(position);
        });
    }

    /**
     * Each delete pairs a client call with the list and adapter that loadChart fills for one
     * position; this one is position 0. The id is read from the list at pendingDeletePosition, so
     * that row must exist or get throws before the request is sent.
     */
    public void deleteRcOne() {
        AnimalApiClient.getInstance().deleteVaccineRecord(deleted(activity.rcOneList, p -> activity.rcOneAdapter.removeItem(activity.rcOneList, p)),
                activity.rcOneList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcOne2() {
        AnimalApiClient.getInstance().deleteMedicineStock(deleted(activity.rcOne2List, p -> activity.rcOne2Adapter.removeItem(activity.rcOne2List, p)),
                activity.rcOne2List.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcOne3() {
        AnimalApiClient.getInstance().deleteFeedStock(deleted(activity.rcOne3List, p -> activity.rcOne3Adapter.removeItem(activity.rcOne3List, p)),
                activity.rcOne3List.get(activity.pendingDeletePosition).getId());
    }

    /**
     * From here the names run one behind the position: rcTwo is position 3, rcThree is 4, up to
     * rcEleven at 12.
     */
    public void deleteRcTwo() {
        AnimalApiClient.getInstance().deleteVaccineImmunity(deleted(activity.rcTwoList, p -> activity.rcTwoAdapter.removeItem(activity.rcTwoList, p)),
                activity.rcTwoList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcThree() {
        AnimalApiClient.getInstance().deleteDrugUsage(deleted(activity.rcThreeList, p -> activity.rcThreeAdapter.removeItem(activity.rcThreeList, p)),
                activity.rcThreeList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcFour() {
        AnimalApiClient.getInstance().deleteFeedUsage(deleted(activity.rcFourList, p -> activity.rcFourAdapter.removeItem(activity.rcFourList, p)),
                activity.rcFourList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcFive() {
        AnimalApiClient.getInstance().deleteDisinfection(deleted(activity.rcFiveList, p -> activity.rcFiveAdapter.removeItem(activity.rcFiveList, p)),
                activity.rcFiveList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcSix() {
        AnimalApiClient.getInstance().deleteDiseaseRecord(deleted(activity.rcSixList, p -> activity.rcSixAdapter.removeItem(activity.rcSixList, p)),
                activity.rcSixList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcSeven() {
        AnimalApiClient.getInstance().deleteEnvironmentMonitor(deleted(activity.rcSevenList, p -> activity.rcSevenAdapter.removeItem(activity.rcSevenList, p)),
                activity.rcSevenList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcEight() {
        AnimalApiClient.getInstance().deleteDeathRecord(deleted(activity.rcEightList, p -> activity.rcEightAdapter.removeItem(activity.rcEightList, p)),
                activity.rcEightList.get(activity.pendingDeletePosition).getId());
    }

    public void deleteRcNine() {
        AnimalApiClient.getInstance().deleteBreedRecord(deleted(activity.rcNineList, p -> activity.rcNineAdapter.removeItem(activity.rcNineList, p)),
                activity.rcNineList.get(activity.pendingDeletePosition).getId());
    }

    /**
     * Position 11's production records; its list and adapter come from loadChart case 11.
     */
    public void deleteRcTen() {
        AnimalApiClient.getInstance().deleteProductionRecord(deleted(activity.rcTenList, p -> activity.rcTenAdapter.removeItem(activity.rcTenList, p)),
                activity.rcTenList.get(activity.pendingDeletePosition).getId());
    }

    /**
     * Same as the others, for position 12's sale records.
     */
    public void deleteRcEleven() {
        AnimalApiClient.getInstance().deleteSaleRecord(deleted(activity.rcElevenList, p -> activity.rcFourteenAdapter.removeItem(activity.rcElevenList, p)),
                activity.rcElevenList.get(activity.pendingDeletePosition).getId());
    }
}
