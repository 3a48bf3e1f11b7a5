/*
 * Lists animal categories and lets the user add, rename or delete them, or pick one. The showAll
 * intent extra sets showAllMode. In mode 0 a tap returns the category to the caller; any other
 * value opens that category's animal list. An OtherCategoryPresenter built with this activity
 * loads the list. The activity serves as both the item click listener and the dialog callback. It
 * stores the chosen id in selectedCategoryId before asking the presenter to rename or delete.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;
import app.presenter.OtherCategoryPresenter;
import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.OtherCategoryAdapter;
import com.welmelor.animalbreed.modal.HomeCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class OtherCategoryActivity extends BaseActivity implements OnItemClickListener ,PopupDialogs.SelectCallback {
    @BindView(R.id.category_rv)public RecyclerView category_rv;
    private LinearLayout llBack, llRight;
    private TextView tvTitle,tvRight;
    public OnItemClickListener itemClickListener;
    private PopupDialogs.SelectCallback dialogListener;
    public List<HomeCategoryBean> categories = new ArrayList<>();
    public OtherCategoryAdapter categoryAdapter;
    /**
     * initData overwrites this value. A missing showAll extra gives -1, which counts as manage
     * mode.
     */
    public int showAllMode = 0;
    private OtherCategoryPresenter presenter;
    public int selectedCategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_category;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        itemClickListener =this;
        dialogListener = this;
        initToolbar();
    }

    @Override
    protected void initData() {
        showAllMode = getIntent().getIntExtra("showAll",-1);
        presenter = new OtherCategoryPresenter(this);
        presenter.loadCategories();
    }

    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        llBack = toolbarView.findViewById(R.id.ll_back);
        tvTitle = toolbarView.findViewById(R.id.tv_title);
        llRight = toolbarView.findViewById(R.id.toolbar_right_linear);
        tvRight = toolbarView.findViewById(R.id.toolbr_right_tv);

        llRight.setVisibility(View.VISIBLE);
        tvTitle.setText("其他分类列表");
        tvRight.setText("添加分类");

        llBack.setOnClickListener((v) -> finish());
        tvRight.setOnClickListener((v) -> {
            PopupDialogs.showAddCategoryDialog(this,0,"",dialogListener);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()){
            case R.id.item_rl://点击item
                // In add mode, the category's id and name go back to the caller with result code
                // 100, and the list closes.
                if (showAllMode == 0) {//添加跳进
                    Intent intent = new Intent(this, AddAnimalActivity.class);
                    intent.putExtra("category_id", categories.get(position).getId());
                    intent.putExtra("name", categories.get(position).getName());
                    setResult(100, intent);
                    finish();
                } else {//管理跳进
                    Intent intent = new Intent(this, AnimalListActivity.class);
                    intent.putExtra("join_type", 0);
                    intent.putExtra("category", categories.get(position).getId());
                    startActivity(intent);
                }
                break;
            case R.id.edit_img://重命名
                // The rename dialog opens with mode 1 and the current name. The id is saved for
                // the presenter call made once the dialog reports back through onSelect.
                PopupDialogs.showAddCategoryDialog(this,1,categories.get(position).getName(),dialogListener);
                selectedCategoryId = categories.get(position).getId();
                break;
            case R.id.del_img://删除
                // Delete stores the id and goes straight to the presenter, with no dialog in this
                // class.
                selectedCategoryId = categories.get(position).getId();
                presenter.deleteCategory();
                break;
        }
    }

    @Override
    public void onSelect(int sign, String content) {
        // The sign matches the mode passed to showAddCategoryDialog: 0 comes from the toolbar add
        // button and 1 from an item's rename icon. Other values are ignored.
        switch (sign){
            case 0://添加
                presenter.addCategory(content);
                break;
            case 1://编辑
                presenter.renameCategory(content);
                break;
        }
    }
}
