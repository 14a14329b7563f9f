/*
 * Lists every download task of the shared download manager and keeps the rows current by listening
 * to each task. Rows register this Activity as a listener when they are bound, any change then
 * rebuilds the list from the manager, and onDestroy removes the listener from every task the
 * manager still holds.
 */
package com.example.chybox.ui.download;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;

/**
 * 下载管理：BoxManager.getDownload() 的全部任务，可暂停、继续、打开（安装）和删除。
 */
public class DownloadActivity extends BaseActivity<ViewBinding> implements BoxDownload.BoxDownloadListener {

    private BaseQuickAdapter<BoxDownloadTask, BaseViewHolder> adapter;

    @Override
    protected ViewBinding getBinding() {
        // A ViewBinding lambda wraps the inflated root; the title bar and list are then found by
        // id.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_download, null);
        return () -> root;
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.getRoot().findViewById(R.id.titleBar);
    }

    @Override
    protected void initView() {
        adapter = new BaseQuickAdapter<BoxDownloadTask, BaseViewHolder>(R.layout.viewholder_download_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BoxDownloadTask task) {
                // Registered on every bind, so each task shown gets this Activity as a listener.
                BoxManager.getDownload().addListener(task, DownloadActivity.this);
                getGlide(DownloadActivity.this, task.getIcon(), holder.getView(R.id.game_icon));
                holder.setText(R.id.game_name, task.getName())
                        .setText(R.id.game_size, task.getCurrentSize() + "/" + task.getSize())
                        .setText(R.id.game_progress_text, task.getState() == BoxDownloadTask.State.Downloading ? task.getSpeed() : "");
                CYDownloadView downloadView = holder.getView(R.id.download_item);
                task.uploadLayout(downloadView);
                // What a click does is left to the task, which is given this Activity.
                downloadView.setOnClickListener(v -> task.onClick(DownloadActivity.this));
                holder.getView(R.id.delete).setOnClickListener(v -> {
                    // The listener is removed before the task is deleted, because onDestroy only
                    // reaches tasks still in the manager's list.
                    BoxManager.getDownload().removeListener(task, DownloadActivity.this);
                    BoxManager.getDownload().deleteTask(task);
                    refresh();
                });
            }
        };
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
    }

    @Override
    protected void initController() {
        refresh();
    }

    @Override
    public void downloadDidChange(BoxDownloadTask task) {
        // A state change rebuilds the download list, so the rows are taken from it again.
        refresh();
    }

    private void refresh() {
        // A copy, so the adapter never clears the download manager's own list.
        adapter.setList(new ArrayList<>(BoxManager.getDownload().getTaskList()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only tasks still in the list are reached here; a deleted task had its listener removed
        // at delete time.
        for (BoxDownloadTask task : BoxManager.getDownload().getTaskList()) {
            BoxManager.getDownload().removeListener(task, this);
        }
    }
}
