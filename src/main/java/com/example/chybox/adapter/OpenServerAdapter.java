/*
 * Builds a server-opening schedule for a RecyclerView. Entries are grouped by the month cut from
 * their time string, with one month header row placed before that month's entries. handleContact
 * runs once in the constructor: it sorts entries through MonthId pairs and flattens them into
 * openResults, which every RecyclerView callback reads. Entry rows show day, time, game name,
 * server and icon, and each binds to a download task from the hosting activity so its button shows
 * that task's state. The click listener has to be set before entry holders are created, because
 * each holder copies it.
 */
package com.example.chybox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ItemShoufaOneBinding;
import com.example.chybox.databinding.ItemShoufaTwoBinding;
import com.example.chybox.inter.OpenServerInter;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.respon.OpenServer.DataDTO;
import com.example.chybox.respon.OpenServer.MonthId;
import com.example.chybox.respon.OpenServer.OpenResult;
import com.example.chybox.util.ContactComparator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenServerAdapter extends RecyclerView.Adapter {

    /**
     * Month strings as cut from each entry, for example "07", sorted with ContactComparator.
     */
    public List<String> mContactList;
    /**
     * Months that already have a header, so each header is added once.
     */
    private List<String> characterList;
    private List<OpenResult> openResults;
    private List<DataDTO> dataDTOS;
    private OpenServerInter openServerInter;
    /**
     * Every use calls get() and expects the live activity while the list is shown.
     */
    private WeakReference<BaseActivity> activityWeakReference;

    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;


    public OpenServerAdapter(List<DataDTO> dataDTOS, BaseActivity activity) {
        this.dataDTOS = dataDTOS;
        activityWeakReference = new WeakReference<>(activity);
        // If parsing fails, for example on a time string shorter than 16 characters, the error is
        // printed and the list shows the rows built up to that point.
        try {
            handleContact();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*解析list成ArrayList*/
    private void handleContact() {
        mContactList = new ArrayList<>();
        openResults = new ArrayList<>();
        characterList = new ArrayList<>();
        Map<Integer, DataDTO> peopleMap = new HashMap<>();
        List<MonthId> monthId = new ArrayList<>();
        for (int i = 0; i < dataDTOS.size(); i++) {
            // Characters 5 and 6 of the time string are read as the month, so the string must use
            // a year-month-day layout with a four-digit year; "07" then parses to 7.
            String month = dataDTOS.get(i).getTime().substring(5, 7);
            Integer mon = Integer.valueOf(month);
            Integer id = dataDTOS.get(i).getId();
            // Entries are keyed by id so the sorted MonthId pairs can find them again; two entries
            // with the same id keep only the last one, and both sorted positions render it.
            peopleMap.put(id, dataDTOS.get(i));
            monthId.add(new MonthId(mon, id));
            mContactList.add(month);
        }

        /*排序*/
        Collections.sort(monthId);
        Collections.sort(mContactList, new ContactComparator());
        /*插入RecyclerView的体系数据*/
        for (int i = 0; i < monthId.size(); i++) {
            // Header text comes from the parsed Integer, so the month "07" shows as "7".
            String month = monthId.get(i).getMonth().toString();
            // The contains check gives each month exactly one header, placed before that month's
            // first entry in sorted order.
            if (!characterList.contains(month)) {
                characterList.add(month);
                openResults.add(new OpenResult(TYPE_ONE, month));
            }
            Integer id = monthId.get(i).getId();
            String time = peopleMap.get(id).getTime();
            // The day is characters 8 and 9, and the time shown is characters 11 to 15.
            String day = time.substring(8, 10);
            String hour = time.substring(11, 16);
            String img = peopleMap.get(id).getShouyou().getIcon();
            String server = peopleMap.get(id).getServer_name();
            String name = peopleMap.get(id).getShouyou().getName();
            Integer taskId = peopleMap.get(id).getShouyou().getId();
            String link = peopleMap.get(id).getShouyou().getAurl();
            // taskId is the game's id, which later identifies this row's download task.
            openResults.add(new OpenResult(TYPE_TWO, day, hour, img, name, server, taskId,link));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return openResults.get(position).getmType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated on every call; viewType decides which holder and root are
        // used.
        ItemShoufaOneBinding oneBinding = ItemShoufaOneBinding.inflate(LayoutInflater.from(activityWeakReference.get()), parent, false);

        ItemShoufaTwoBinding twoBinding = ItemShoufaTwoBinding.inflate(LayoutInflater.from(activityWeakReference.get()), parent, false);

        if (viewType == TYPE_ONE) {
            return new OpenOneHolder(oneBinding);
        } else {
            // Entry holders receive the listener current at creation.
            return new OpenTwoHolder(twoBinding,openServerInter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OpenOneHolder) {
            ((OpenOneHolder) holder).itemShoufaOneBinding.oneMonth.setText(openResults.get(position).getMonth());
        } else if (holder instanceof OpenTwoHolder) {
            OpenResult openResult = openResults.get(position);
            ((OpenTwoHolder) holder).binding.twoDay.setText(openResult.getDay());
            ((OpenTwoHolder) holder).binding.twoTime.setText(openResult.getTime());
            ((OpenTwoHolder) holder).binding.twoName.setText(openResult.getName());
            ((OpenTwoHolder) holder).binding.twoServer.setText(openResult.getServer());
            Glide.with(activityWeakReference.get()).load(openResult.getImg())
                    .dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(((OpenTwoHolder) holder).binding.twoIcon);
            /*刷新OpenTwoHolder数据*/
            ((OpenTwoHolder) holder).loadTask(openResult);
        }
    }

    /*暴露设置点击监听方法*/
    public void setOnItemClickListener(OpenServerInter openServerInter){
        this.openServerInter=openServerInter;
    }

    @Override
    public int getItemCount() {
        return openResults.size();
    }

    /*开服一级表头*/
    public class OpenOneHolder extends RecyclerView.ViewHolder {
        private ItemShoufaOneBinding itemShoufaOneBinding;

        public OpenOneHolder(ItemShoufaOneBinding binding) {
            super(binding.getRoot());
            this.itemShoufaOneBinding = binding;
        }

    }

    /*开服二级表头*/
    public class OpenTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, BoxDownload.BoxDownloadListener {
        private ItemShoufaTwoBinding binding;
        private BoxDownloadTask task;
        private OpenServerInter openServerInter;

        public OpenTwoHolder(ItemShoufaTwoBinding binding, OpenServerInter openServerInter) {
            super(binding.getRoot());
            this.binding = binding;
            this.openServerInter = openServerInter;
            // The whole row is the click target; onClick tells the two_button id apart from any
            // other view.
            binding.getRoot().setOnClickListener(this);
        }

        public void loadTask(OpenResult openResult) {
            BoxDownloadTask oldTask = task;
            // getTask gets this holder as the listener for the entry's task.
            BoxDownloadTask newTask = activityWeakReference.get().getTask(openResult.getId(), openResult.getImg(), openResult.getName(),openResult.getAurl(), this);
            // When the holder is rebound to another task, it stops listening to the old one so
            // that entry's updates no longer redraw this row; with the same task the listener
            // stays.
            if (oldTask != null && oldTask != newTask) {
                BoxManager.getDownload().removeListener(oldTask, this);
            }
            task = newTask;
            // Called at once so the button shows the task's current state without waiting for the
            // next download event.
            downloadDidChange(task);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.two_button) {
                task.onClick(activityWeakReference.get());
            } else {
                // Passes the flattened list and the adapter position, which counts header rows, so
                // receivers must index openResults and not the original data.
                openServerInter.onItemClick(openResults,getAdapterPosition());

            }
        }

        @Override
        public void downloadDidChange(BoxDownloadTask task) {
            // The task draws its own state onto this row's button.
            task.uploadLayout(binding.twoButton);
        }
    }

}
