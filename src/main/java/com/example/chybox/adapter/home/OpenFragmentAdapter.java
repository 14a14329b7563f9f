/*
 * Lists entries that show a formatted creation time, a server name and an optional bracketed type,
 * and falls back to one no-data row when the list is empty. getItemViewType, getItemCount and
 * onBindViewHolder all test whether the list is empty; getItemViewType also accepts a null list,
 * but getItemCount and onBindViewHolder call size() directly, so the list passed in must not be
 * null.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.databinding.AdapterOpenBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.respon.DetailsOpen.DataDTO;
import com.example.chybox.util.Static;

import java.util.List;

public class OpenFragmentAdapter extends RecyclerView.Adapter {
    //OpenFragment页数据源
    private List<DataDTO> dataDTOS;
    private Context context;


    public OpenFragmentAdapter(List<DataDTO> dataDTOS, Context context) {
        this.dataDTOS = dataDTOS;
        this.context = context;

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, 0 for a non-empty list and 1 otherwise.
        return dataDTOS != null && dataDTOS.size() != 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null or empty list gets the no-data layout; a non-empty list gets the entry
        // layout.
        if (i == 0) {
            return new OpenHolder(AdapterOpenBinding.inflate(LayoutInflater.from(context), viewGroup, false));
        } else {
            NoDataBinding binding = NoDataBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new OpenHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A no-data holder leaves openBinding null, so the check below skips it.
        if (dataDTOS.size() != 0) {
            OpenHolder holder = (OpenHolder) viewHolder;
            if (holder.openBinding != null) {
                // getCreate_time is narrowed with intValue and formatted as month-day and 24-hour
                // time.
                holder.openBinding.createTime.setText(Static.formatData("MM-dd  HH:mm", dataDTOS.get(i).getCreate_time().intValue()));
                holder.openBinding.serverName.setText(dataDTOS.get(i).getServer_name() );
                String type = dataDTOS.get(i).getType();
                // A present type is wrapped in full-width brackets, e.g. "A" becomes "（A）"; null
                // or empty sets empty text so a recycled row does not keep an earlier type.
                if (type != null && !type.isEmpty()){
                    holder.openBinding.type.setText("（"+type+"）");
                }else {
                    holder.openBinding.type.setText("");
                }

            }
        }

    }


    /**
     * openBinding is set only by the entry constructor; the no-data constructor leaves it null.
     */
    public class OpenHolder extends RecyclerView.ViewHolder {

        private AdapterOpenBinding openBinding;

        public OpenHolder(AdapterOpenBinding openBinding) {
            super(openBinding.getRoot());
            this.openBinding = openBinding;
        }

        public OpenHolder(NoDataBinding binding) {
            super(binding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row stands in for an empty list.
        if (dataDTOS.size() != 0) {
            return (dataDTOS.size());
        }
        return 1;
    }


}
