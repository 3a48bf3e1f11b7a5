/*
 * Screen that searches animals by a typed code and lets the user open a result for editing or
 * viewing. initData reads the code type from the launching intent and creates the presenter. The
 * search button, and onStart when the box already holds text, hand the search off to the
 * presenter. Results live in the public animalList shown by adapter, and item taps index into that
 * same list, so the list and the rows on screen must stay in step.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;
import app.callback.OnItemClickListener;
import app.ui.dialog.PopupDialogs;
import app.presenter.SearchAnimalPresenter;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.AnimalListSAdapter;
import com.welmelor.animalbreed.modal.AnimalListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAnimalActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, PopupDialogs.SelectCallback {

    @BindView(R.id.clear_img)
    ImageView clear_img;
    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.serch_tv)
    TextView serch_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.type_rl)
    RelativeLayout type_rl;

    /**
     * Created in initData; the search button and onStart both call it and need it to be non-null
     * by then.
     */
    private SearchAnimalPresenter presenter;
    // 动物列表
    public List<AnimalListBean> animalList = new ArrayList<>();
    @BindView(R.id.animal_recycler)
    public RecyclerView animal_recycler;
    public AnimalListSAdapter adapter;
    /**
     * Which code the search uses: 0 shows the first label and any other value shows the second. It
     * starts from the intent and is later replaced by the type dialog's choice.
     */
    public int codeType;
    public OnItemClickListener itemClickListener;
    private PopupDialogs.SelectCallback typeSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_animal;
    }

    @Override
    protected void initView() {
        itemClickListener = this;
        typeSelectListener = this;
        // Fills the @BindView fields through the generated binding class; the listener calls below
        // would hit null views if they ran before it.
        ButterKnife.bind(this);
        ll_back.setOnClickListener(this);
        serch_tv.setOnClickListener(this);
        clear_img.setOnClickListener(this);
        type_rl.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing "type" extra falls back to 0, so the screen defaults to the first code type.
        codeType = getIntent().getIntExtra("type", 0);
        if(codeType == 0){
            type_tv.setText("唯一编码");
        } else {
            type_tv.setText("耳标编码");
        }
        presenter = new SearchAnimalPresenter(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 搜索框不为空时重新搜索
        if (!search.getText().toString().equals(""))
            presenter.searchAnimals();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_img:
                search.setText("");
                // Clears the shared list itself, then hands it to the adapter so the visible rows
                // empty too.
                animalList.clear();
                adapter.setAnimals(animalList);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.serch_tv:
                // An empty box does nothing; the clear icon only appears once a search with text
                // has run.
                if (!search.getText().toString().equals("")) {
                    clear_img.setVisibility(View.VISIBLE);
                    presenter.searchAnimals();
                }
                break;
            case R.id.type_rl:
                PopupDialogs.showSelectTypeDialog(this, type_rl, typeSelectListener);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_edit:
                Intent intent = new Intent(this, AddAnimalActivity.class);
                // Edit mode uses type 1 and join_way 0, with the whole bean as "data" plus its
                // category id.
                intent.putExtra("category", animalList.get(position).getCategory_id());
                intent.putExtra("type", 1);
                intent.putExtra("data", animalList.get(position));
                intent.putExtra("join_way", 0);
                startActivity(intent);
                break;
            case R.id.item_linear:
                Intent detailIntent = new Intent(this, AnimalDetailActivity.class);
                // The id is sent as a string, e.g. id 42 becomes "42".
                detailIntent.putExtra("id", animalList.get(position).getId() + "");
                detailIntent.putExtra("sign", "查看");
                startActivity(detailIntent);
                break;
        }
    }

    @Override
    public void onSelect(int sign, String content) {
        // 选择类别
        type_tv.setText(content);
        // Only the stored type changes here; nothing is searched again until the user taps search
        // or the screen restarts.
        codeType = sign;
    }
}
