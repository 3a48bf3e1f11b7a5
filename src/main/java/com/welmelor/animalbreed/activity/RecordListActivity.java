/*
 * Lists the record tables of one category and opens the chart screen for the one tapped. The type
 * extra (default 0) selects the category and indexes RecordTemplates three ways: for the toolbar
 * title, the row names and a parallel array of table indexes. Tapping row i sends that row's name
 * as title and positions[i] as position to RecordChartActivity.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;
import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.RecordListAdapter;
import com.welmelor.animalbreed.app.RecordTemplates;

import java.util.Arrays;
import java.util.List;

/**
 * Description:记录列表分类显示页面
 */
public class RecordListActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rl_recycler)
    RecyclerView rl_recycler;

    private OnItemClickListener itemClickListener;
    private int type;
    private int[] positions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        itemClickListener = this;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        initToolbar(type);

        List<String> mData = Arrays.asList(RecordTemplates.TABLE_NAMES_BY_CATEGORY[type]);
        rl_recycler.setLayoutManager(new LinearLayoutManager(this));
        RecordListAdapter adapter = new RecordListAdapter(this, mData, itemClickListener);
        rl_recycler.setAdapter(adapter);

        // Must have an entry for every row name, because a tap on row i reads positions[i].
        positions = RecordTemplates.TABLE_GROUP_INDEXES[type];
    }

    private void initToolbar(int category) {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        LinearLayout ll_back = toolbarView.findViewById(R.id.ll_back);
        TextView tv_title = toolbarView.findViewById(R.id.tv_title);
        tv_title.setText(RecordTemplates.CATEGORY_NAMES[category]);
        ll_back.setOnClickListener(v -> finish());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only taps on item_layout navigate.
        switch (view.getId()) {
            case R.id.item_layout:
                Intent intent = new Intent(this, RecordChartActivity.class);
                intent.putExtra("title", RecordTemplates.TABLE_NAMES_BY_CATEGORY[type][position]);
                intent.putExtra("position", positions[position]);
                startActivity(intent);
                break;
        }
    }
}
