/*
 * Animal record detail screen. initData reads the "id", "sign" and "main_user_id" extras to decide
 * whether the add-record button is shown and which not_look flag the chart screens receive, and
 * onStart asks the presenter to load the detail each time the screen becomes visible. The three
 * "view all" links open RecordChartActivity for one of three record books; the other buttons open
 * the add-record or sell screens with data from detailBean, or send a QR-code request for this one
 * animal through the presenter.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.presenter.AnimalDetailPresenter;
import app.util.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.app.RecordTemplates;
import com.welmelor.animalbreed.modal.AnimalDetailBean;
import com.welmelor.animalbreed.modal.BuyAnimalBean;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//动物档案详情页
public class AnimalDetailActivity extends BaseActivity implements View.OnClickListener, PopupDialogs.SelectCallback {

    @BindView(R.id.look_all_tv)
    TextView look_all_tv;
    @BindView(R.id.look_all_tv2)
    TextView look_all_tv2;
    @BindView(R.id.look_all_tv3)
    TextView look_all_tv3;
    @BindView(R.id.add_record)
    public Button add_record;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.create_code)
    Button create_code;
    @BindView(R.id.look_linear)
    public LinearLayout look_linear;
    @BindView(R.id.aad_et)
    public TextView aad_et;
    @BindView(R.id.aad_et2)
    public TextView aad_et2;
    @BindView(R.id.aad_et3)
    public TextView aad_et3;
    @BindView(R.id.aad_et4)
    public TextView aad_et4;
    @BindView(R.id.aad_et5)
    public TextView aad_et5;
    @BindView(R.id.aad_et7)
    public TextView aad_et7;
    @BindView(R.id.aad_et8)
    public TextView aad_et8;
    @BindView(R.id.aad_et9)
    public TextView aad_et9;
    @BindView(R.id.aad_et10)
    public TextView aad_et10;
    @BindView(R.id.aad_et11)
    public TextView aad_et11;
    @BindView(R.id.aad_et12)
    public TextView aad_et12;
    @BindView(R.id.aad_et13)
    public TextView aad_et13;
    @BindView(R.id.aad_et14)
    public TextView aad_et14;
    @BindView(R.id.aad_et15)
    public TextView aad_et15;
    @BindView(R.id.aad_et16)
    public TextView aad_et16;
    @BindView(R.id.aad_et17)
    public TextView aad_et17;
    @BindView(R.id.aad_et18)
    public TextView aad_et18;
    @BindView(R.id.name_tv)
    public TextView name_tv;
    @BindView(R.id.no_tv)
    public TextView no_tv;
    @BindView(R.id.lan_tv)
    public TextView lan_tv;
    @BindView(R.id.animal_name)
    public TextView animal_name;
    @BindView(R.id.time_tv)
    public TextView time_tv;
    @BindView(R.id.weight_tv)
    public TextView weight_tv;
    @BindView(R.id.health_tv)
    public TextView health_tv;
    @BindView(R.id.sex_tv)
    public TextView sex_tv;
    @BindView(R.id.ear_tv)
    public TextView ear_tv;

    /**
     * Created in initData; onStart calls it, so initData must have run before the first onStart.
     */
    private AnimalDetailPresenter presenter;
    private LinearLayout backLayout;
    private TextView titleView;

    /**
     * Both the add-record and sell clicks read this bean; until the detail has loaded they do
     * nothing.
     */
    public AnimalDetailBean detailBean;
    /**
     * Shared by all click branches and overwritten by each, so it only holds the last intent
     * started.
     */
    private Intent intent = null;
    /**
     * Replaced by the "id" extra in initData and sent as "id" or "ids" to every screen opened from
     * here, and inside the QR request.
     */
    public String animalId = "";
    /**
     * Stays 0 when "sign" is "查看" and is passed to every chart screen as "not_look".
     */
    private int notLook=0;//非记录人时为1

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
        look_all_tv.setOnClickListener(this);
        look_all_tv2.setOnClickListener(this);
        look_all_tv3.setOnClickListener(this);
        add_record.setOnClickListener(this);
        buy.setOnClickListener(this);
        create_code.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new AnimalDetailPresenter(this);
        animalId = getIntent().getStringExtra("id");
        // "sign" must be present, and outside 查看 mode so must "main_user_id", since equals is
        // called on them directly; in 查看 mode the button is hidden without checking the user.
        if (getIntent().getStringExtra("sign").equals("查看")) {
            add_record.setVisibility(View.GONE);
        } else {
            //判断是否为记录人
            if (getIntent().getStringExtra("main_user_id").equals(SpUtils.getString("main_user_id"))) {
                notLook=0;
            } else {
                notLook=1;
                add_record.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from the add-record or sell screen reloads the
        // detail.
        presenter.loadDetail();
    }

    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backLayout = view.findViewById(R.id.ll_back);
        titleView = view.findViewById(R.id.tv_title);
        titleView.setText("动物详情");
        backLayout.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three links differ only in book index and position: look_all_tv sends
            // BOOK_NAMES[0] with 13, look_all_tv2 BOOK_NAMES[1] with 14, look_all_tv3
            // BOOK_NAMES[2] with 15.
            case R.id.look_all_tv:
                intent = new Intent(this, RecordChartActivity.class);
                intent.putExtra("title", RecordTemplates.BOOK_NAMES[0]);
                intent.putExtra("position", 13);
                intent.putExtra("id", animalId);
                intent.putExtra("not_look", notLook);
                startActivity(intent);
                break;
            case R.id.look_all_tv2:
                intent = new Intent(this, RecordChartActivity.class);
                intent.putExtra("title", RecordTemplates.BOOK_NAMES[1]);
                intent.putExtra("position", 14);
                intent.putExtra("id", animalId);
                intent.putExtra("not_look", notLook);
                startActivity(intent);
                break;
            case R.id.look_all_tv3:
                intent = new Intent(this, RecordChartActivity.class);
                intent.putExtra("title", RecordTemplates.BOOK_NAMES[2]);
                intent.putExtra("position", 15);
                intent.putExtra("id", animalId);
                intent.putExtra("not_look", notLook);
                startActivity(intent);
                break;
            case R.id.add_record://添加记录
                if (detailBean == null) break;
                intent = new Intent(this, AddOtherRecordActivity.class);
                intent.putExtra("id", animalId);
                // The category comes from the loaded animal, which is why this branch needs
                // detailBean.
                intent.putExtra("category", detailBean.getAnimal().getCategory_id());
                startActivity(intent);
                break;
            case R.id.buy://卖出
                if (detailBean == null) break;
                // Builds a one-item sell list copying special number, name and ear tag from the
                // loaded animal; "ids" carries this animal's id alone.
                BuyAnimalBean animal = new BuyAnimalBean();
                animal.setSpecial_number(detailBean.getAnimal().getSpecial_number());
                animal.setName(detailBean.getAnimal().getName());
                animal.setEar_tag(detailBean.getAnimal().getEar_tag());
                List<BuyAnimalBean> animals = new ArrayList<>();
                animals.add(animal);
                intent = new Intent(this, BuyAnimalListActivity.class);
                intent.putExtra("ids", animalId);
                // ArrayList is Serializable, so the cast holds and the list travels as a
                // Serializable extra.
                intent.putExtra("data", (Serializable) animals);
                startActivity(intent);
                break;
            case R.id.create_code://生成二维码
                // Produces a body such as {"animal_ids":["a1"]} for animalId "a1"; a put failure
                // is only printed and the body is then sent without the key.
                JSONArray ids = new JSONArray();
                ids.put(animalId);
                JSONObject json = new JSONObject();
                try {
                    json.put("animal_ids", ids);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Posted through the presenter as application/json with UTF-8.
                presenter.createAnimalCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString()));
                break;
        }
    }

    @Override
    public void onSelect(int sign, String content) {
        // sign and content are ignored; any selection in the popup opens BindPhoneActivity.
        intent = new Intent(this, BindPhoneActivity.class);
        startActivity(intent);
    }
}
