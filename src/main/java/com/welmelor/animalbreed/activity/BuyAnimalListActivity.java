/*
 * Confirms a sale of animals handed over by the caller. The intent carries the animals as a
 * serialized list, shown in a RecyclerView, and their ids as one comma-separated string. The save
 * button opens UserListActivity for a result. When a customer comes back, the button is swapped
 * for that customer's details, and a JSON body of the ids and the customer id goes to
 * BuyAnimalListPresenter.sellAnimal. animalIds, read in initData, carries the ids from the first
 * step to the second.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.presenter.BuyAnimalListPresenter;
import app.util.ObjectUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.BuyAnimalListAdapter;
import com.welmelor.animalbreed.modal.BuyAnimalBean;
import com.welmelor.animalbreed.modal.UserListBean;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyAnimalListActivity extends BaseActivity {
    //标题栏相关
    private LinearLayout toolbarBackView;
    private TextView toolbarTitleView;

    @BindView(R.id.ba_recycler)
    public RecyclerView ba_recycler;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.user_linear)
    LinearLayout user_linear;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_responsibility)
    TextView user_responsibility;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.user_remark)
    TextView user_remark;

    private BuyAnimalListPresenter presenter;
    public List<BuyAnimalBean> animalList;
    public BuyAnimalListAdapter adapter;
    /**
     * Parsed from the "ids" extra; split keeps order and drops trailing empties, so "3,7," gives
     * ["3","7"] and the body lists 3 then 7.
     */
    private String[] animalIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_animal_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        initToolbar();


        save.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserListActivity.class);
            intent.putExtra("startSign", 0);
            // Request code 100 matches the only case handled in onActivityResult.
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void initData() {

        // getStringExtra gives null when "ids" is absent, and split would then throw, so callers
        // must always send it.
        animalIds = getIntent().getStringExtra("ids").split(",");
        presenter = new BuyAnimalListPresenter(this);

        // Unchecked cast: the element type of the "data" list is not verified here.
        animalList = (List<BuyAnimalBean>) getIntent().getSerializableExtra("data");

        adapter = new BuyAnimalListAdapter(this, animalList);
        ba_recycler.setLayoutManager(new LinearLayoutManager(this));
        ba_recycler.setNestedScrollingEnabled(false);
        ba_recycler.setAdapter(adapter);
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        toolbarBackView = toolbarView.findViewById(R.id.ll_back);
        toolbarTitleView = toolbarView.findViewById(R.id.tv_title);
        toolbarTitleView.setText("卖出确认");
        toolbarBackView.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 100:
                // resultCode is not looked at; an empty result returns early, leaving the save
                // button in place and sending nothing.
                if (ObjectUtils.isEmpty(data)) return;
                save.setVisibility(View.GONE);
                user_linear.setVisibility(View.VISIBLE);
                UserListBean user = (UserListBean) data.getSerializableExtra("userData");
                user_name.setText("公司名称:" + user.getName());
                user_responsibility.setText("经手人:" + user.getOperator_name());
                user_phone.setText("电话:" + user.getPhone());
                user_remark.setText("备注:" + (StringUtils.isEmpty(user.getRemark()) ? "" : user.getRemark()));

                // Ids go in as strings, giving a body like
                // {"animal_ids":["3","7"],"customer_id":...} with customer_id as getId() returns
                // it.
                JSONArray idJson = new JSONArray();

                for (int i = 0; i < animalIds.length; i++) {

                    idJson.put(animalIds[i]);
                }

                JSONObject json = new JSONObject();

                try {
                    json.put("animal_ids", idJson);
                    json.put("customer_id", user.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Sent as JSON in UTF-8; even if a put above threw, whatever the object holds is
                // still sent.
                presenter.sellAnimal(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString()));

                break;
        }

    }
}
