/*
 * Shows quotations in a grid, one cell per item. Each cell is a centered TextView built in code
 * rather than inflated from a layout. The list passed in is kept by reference, not copied.
 */
package app.client.common.oil.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;

import java.util.List;

/**
 * One grid cell per quotation: its name, price and change.
 */
public class QuotationsAdapter extends RecyclerView.Adapter<QuotationsAdapter.CellVH> {
    public Activity activity;
    public List<QuotationsBean.DataBean> dataList;

    public QuotationsAdapter(Activity activity, List<QuotationsBean.DataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CellVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(activity);
        cell.setGravity(Gravity.CENTER);
        // Padding is in pixels: 8 on the left and right, 24 on the top and bottom.
        cell.setPadding(8, 24, 8, 24);
        return new CellVH(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull CellVH holder, int position) {
        QuotationsBean.DataBean data = dataList.get(position);
        // The three values are joined with newlines, so each cell shows three lines. A getter that
        // returns null prints as the text "null".
        holder.cell.setText(data.getName() + "\n" + data.getPrice() + "\n" + data.getChange());
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so after changing the list the caller must
        // notify the adapter.
        return dataList.size();
    }

    public static class CellVH extends RecyclerView.ViewHolder {
        public final TextView cell;

        public CellVH(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
