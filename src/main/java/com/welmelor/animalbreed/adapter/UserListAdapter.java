/*
 * Lists UserListBean entries in a RecyclerView, each row from item_user_list showing a 1-based
 * number, name, operator name, phone and remark. Two values fixed at construction shape each row:
 * startSign 0 shows a check icon that follows each bean's is_click state in place of the edit and
 * delete icons, and hideManage removes item_manage. Clicks on the three icons go to the caller's
 * listener with the row's current position. setUsers swaps the data and getUsers reads it back.
 */
package com.welmelor.animalbreed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.OnItemClickListener;
import app.util.ObjectUtils;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.UserListBean;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    private Context context;
    private boolean hideManage;
    private OnItemClickListener itemClickListener;
    private int startSign;
    private List<UserListBean> users;

    public UserListAdapter(Context mContext, List<UserListBean> datas, int startSign, boolean hideManage,
            OnItemClickListener itemClick) {
        this.context = mContext;
        this.users = datas;
        this.startSign = startSign;
        this.hideManage = hideManage;
        this.itemClickListener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.item_no_tv.setText("" + (position + 1));
        viewHolder.item_name.setText("公司名称:" + this.users.get(position).getName());
        viewHolder.item_responsibility.setText("客户方:" + this.users.get(position).getOperator_name());
        viewHolder.item_phone.setText("电话:" + this.users.get(position).getPhone());
        // When ObjectUtils.isEmpty reports the remark empty, only the label is shown; otherwise
        // the remark follows it.
        viewHolder.item_remark.setText("备注:" + (!ObjectUtils.isEmpty(this.users.get(position).getRemark()) ? this.users.get(position).getRemark() : ""));
        // In selection mode, edit and delete are GONE and the check icon is VISIBLE. With
        // other startSign values, these views keep their layout defaults.
        if (this.startSign == 0) {
            viewHolder.edit_img.setVisibility(View.GONE);
            viewHolder.del_img.setVisibility(View.GONE);
            viewHolder.checked_img.setVisibility(View.VISIBLE);
            // The icon is picked from the bean's is_click flag on every bind, so after the caller
            // changes that flag the row must be bound again, for example through setUsers, before
            // the icon changes.
            if (this.users.get(position).isIs_click()) {
                Glide.with(this.context).load(R.mipmap.ic_select2).into(viewHolder.checked_img);
            } else {
                Glide.with(this.context).load(R.mipmap.ic_unselect2).into(viewHolder.checked_img);
            }
        }
        // hideManage true removes item_manage (GONE), and nothing shows it again.
        if (this.hideManage) {
            viewHolder.item_manage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (this.users == null) {
            return 0;
        }
        return this.users.size();
    }

    /**
     * Replaces the whole list and asks RecyclerView to rebind every row, which also refreshes the
     * check icons.
     */
    public void setUsers(List<UserListBean> datas) {
        this.users = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter holds, not a copy, so changes made to it show up at the next
     * bind.
     */
    public List<UserListBean> getUsers() {
        return this.users;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.checked_img)
        ImageView checked_img;
        @BindView(R.id.del_img)
        ImageView del_img;
        @BindView(R.id.edit_img)
        ImageView edit_img;
        @BindView(R.id.item_manage)
        LinearLayout item_manage;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_no_tv)
        TextView item_no_tv;
        @BindView(R.id.item_phone)
        TextView item_phone;
        @BindView(R.id.item_remark)
        TextView item_remark;
        @BindView(R.id.item_responsibility)
        TextView item_responsibility;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.edit_img.setOnClickListener(this);
            this.del_img.setOnClickListener(this);
            // All three icons share one handler; the listener tells them apart by the view it
            // receives.
            this.checked_img.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition at click time, so it indexes the current
            // users list.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
