/*
 * Lets a list report which row was tapped and where.
 */
package app.callback;

import android.view.View;

/**
 * 列表行点击回调
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
