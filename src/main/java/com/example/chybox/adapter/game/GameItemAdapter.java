/*
 * Binds game entries into ranked list rows with icon, name, release text, size, score, summary and
 * a download control. Each row holder asks the hosting activity for the download task that matches
 * its game and registers itself as that task's listener, so progress changes redraw the row's
 * download view. The activity is held weakly, and the collect button is registered for child-click
 * callbacks.
 */
package com.example.chybox.adapter.game;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.respon.ShouYou.DataDTO;
import com.example.chybox.view.CYDownloadView;

import java.lang.ref.WeakReference;
import java.util.List;

public class GameItemAdapter extends BaseQuickAdapter<DataDTO, GameItemAdapter.GameItemViewHolder> {

    private WeakReference<BaseActivity> activityWeakReference;

    public GameItemAdapter(BaseActivity activity, int layoutResId, @Nullable List<DataDTO> data) {
        super(layoutResId, data);
        activityWeakReference = new WeakReference<>(activity);
        addChildClickViewIds(R.id.shouC_youXi);
    }

    @Override
    protected void convert(GameItemViewHolder holder, DataDTO item) {
        String iconStr = item.getIcon();
        // Assumes shangjia is at least four characters long; a shorter string throws in
        // substring.
        if (!iconStr.startsWith("http")) {
            iconStr = "http:" + iconStr;
        }

        String sj = item.getShangjia();
        // A release value starting with "0000" is replaced by the placeholder text; anything
        // longer than ten characters is cut to its first ten.
        if ((sj.substring(0, 4)).equals("0000")) {
            sj = "敬请期待";
        }

        // The rank number is the item's 1-based position, so the third item shows "3".
        holder.setText(R.id.name_youXi, item.getName())
                .setText(R.id.date_youXi, sj.length() > 10 ? sj.substring(0, 10) : sj)
                .setText(R.id.kaPa_youXi, item.getSize())
                .setText(R.id.num_youXi, "" + (getItemPosition(item) + 1))
                .setText(R.id.fenSu_youXi, item.getPoint().toString())
                .setText(R.id.content_youXi, item.getSummary());

        ImageView imgView = holder.getView(R.id.icon_youXi);
        Glide.with(activityWeakReference.get()).load(iconStr).into(imgView);

        holder.loadTask(item);
    }



    public class GameItemViewHolder extends BaseViewHolder implements BoxDownload.BoxDownloadListener {

        private BoxDownloadTask task;

        public GameItemViewHolder(View itemView) {
            super(itemView);
        }

        private void loadTask(DataDTO data) {
            BoxDownloadTask old = task;
            task = ((BaseActivity) activityWeakReference.get()).getTask(data.getId(), data.getIcon(), data.getName(), data.getAurl(), this);
            // Rows are recycled, so when this holder now serves a different task it stops
            // listening to the old one; otherwise the old download would keep redrawing this row.
            if (old != null && old != task) {
                BoxManager.getDownload().removeListener(old, this);
            }

            // Type 32 shows a fixed "打开" label instead of the task's download state.
            if (data != null && data.getType() != null && data.getType() == 32) {
                CYDownloadView dv = getView(R.id.down_youXi);
                dv.setState(CYDownloadView.State.Text);
                dv.setText("打开");
            } else {
                downloadDidChange(task);
            }
        }

        @Override
        public void downloadDidChange(BoxDownloadTask task) {
            CYDownloadView dv = getView(R.id.down_youXi);
            task.uploadLayout(dv);
        }
    }
}
