/*
 * Screen with three buttons that each start a different activity, passing int extras that tell the
 * target screen which mode to open in. BaseActivity supplies the layout id and calls initView; the
 * click handler uses the clicked view's id to pick the target.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;

public class AddDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.aor_bt)
    Button aor_bt;
    @BindView(R.id.aor_bt2)
    Button aor_bt2;
    @BindView(R.id.aor_bt3)
    Button aor_bt3;
    private Intent intent=null;
    private LinearLayout backButton;
    private TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_detail;
    }

    @Override
    protected void initView() {
        // Binding has to happen before the listener calls below, because the three button fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initToolbar();
        aor_bt.setOnClickListener(this);
        aor_bt2.setOnClickListener(this);
        aor_bt3.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Finds the back button and title inside the included toolbar view, not in the whole window,
     * so the layout must contain R.id.default_green_toolbar with both child ids.
     */
    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backButton = view.findViewById(R.id.ll_back);
        titleText = view.findViewById(R.id.tv_title);
        titleText.setText("添加顺序");
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        // One shared handler covers all three buttons, so any new button needs its own case here
        // as well as a listener in initView.
        switch (v.getId()) {
            case R.id.aor_bt:
                intent=new Intent(AddDetailActivity.this,AddAnimalActivity.class);
                // Only this branch adds "join_way" besides "type".
                intent.putExtra("type",0);
                intent.putExtra("join_way",1);
                startActivity(intent);
                break;
            case R.id.aor_bt2:
                // The two search buttons open the same activity and differ only in the "type"
                // extra, 1 here and 0 below.
                intent=new Intent(AddDetailActivity.this,SearchAnimalActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.aor_bt3:
                intent=new Intent(AddDetailActivity.this,SearchAnimalActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
        }
    }
}
