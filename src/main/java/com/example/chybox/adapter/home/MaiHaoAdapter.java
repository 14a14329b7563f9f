/*
 * Shows a grid of up to six chosen upload images plus, while fewer than six are held, a trailing
 * add tile. Tapping an image opens PhotoActivity on the urls snapshot; tapping the add tile checks
 * storage permission and then starts ImageSelector from the fragment if one was given, else from
 * the activity; long-pressing an image opens a menu that removes it. The list is owned here and
 * handed out through getList; after anything changes it, reloadItems must run so urls matches and
 * the grid redraws, because the tap handler reads urls.
 */
package com.example.chybox.adapter.home;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.chybox.R;
import com.example.chybox.ui.MaihaoAct;
import com.example.chybox.ui.PhotoActivity;
import com.example.chybox.ui.fragment.HaoGeHomeFragment;

import java.util.ArrayList;

public class MaiHaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Six is the cap used by getItemCount and by the selector's max count; callers change this
     * list through getList, and the popup menu removes from it.
     */
    private ArrayList<MaihaoAct.UploadImage> list = new ArrayList<>();
    private final LayoutInflater inflater;
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    private Activity context;
    /**
     * Rebuilt by reloadItems, one display URL per image in the same order as list.
     */
    private ArrayList<String> urls;
    /**
     * When set, the image selector is started from this fragment, so its result goes there instead
     * of to the activity.
     */
    private HaoGeHomeFragment fragment;

    public MaiHaoAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public MaiHaoAdapter(Activity context, HaoGeHomeFragment fragment) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragment = fragment;
    }


    public ArrayList<MaihaoAct.UploadImage> getList() {
        return list;
    }

    @Override
    public int getItemViewType(int i) {
        // Every cell uses one view type; the add tile differs only in how bindItemMyHolder fills
        // it.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.release_message_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemMyHolder((MyHolder) viewHolder, i);
    }

    private void bindItemMyHolder(final MyHolder holder, final int position) {
        // Positions inside the list are images; the single position past the end is the add tile.
        if (position < list.size()) {
            MaihaoAct.UploadImage image = list.get(position);
            String locationUrl = image.getLocationUrl();
            // A non-empty remote URL wins over the local path; getUrl must not return null because
            // isEmpty is called on it.
            if (!image.getUrl().isEmpty()) {
                locationUrl = image.getUrl();
            }
            // Clears the old bitmap because holders are recycled and may still show another image
            // while Glide loads.
            holder.imageview.setImageBitmap(null);
            Glide.with(context).load(locationUrl).centerCrop().into(holder.imageview);
        } else {
            holder.imageview.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageview.setImageResource(R.mipmap.wymhjttb);
        }
        // position is fixed at bind time, while list.size() is read at tap time, so the
        // image-or-add-tile choice uses the list as it is when tapped.
        holder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position < list.size()) {
                    // Opens the viewer on the urls snapshot at the tapped index, so reloadItems
                    // must have run since the list last changed.
                    PhotoActivity.startPhoto(v.getContext(), urls, position);
                } else {
                    checkPicturePermission();
                }
            }
        });
        holder.imageview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (position < list.size()) {
                    showPopMenu(v, position);
                }
                // Returns true for every long press, including on the add tile, so a long press is
                // always consumed and no click follows it.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // Six images fill the grid with no add tile; e.g. 3 images give 4 cells and 6 images give
        // 6.
        return list.size() == 6 ? list.size() : list.size() + 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView imageview;

        public MyHolder(View view) {
            super(view);
            imageview = (ImageView) view.findViewById(R.id.imageview);
        }
    }


    /**
     * Rebuilds urls from list with the same remote-over-local rule as bindItemMyHolder, then
     * redraws every cell; call it after each change to list.
     */
    public void reloadItems() {
        urls = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            MaihaoAct.UploadImage image = list.get(j);
            String locationUrl = image.getLocationUrl();
            if (!image.getUrl().isEmpty()) {
                locationUrl = image.getUrl();
            }
            urls.add(locationUrl);
        }
        notifyDataSetChanged();
    }

    private void checkPicturePermission() {
        // Without the permission this branch only requests it with request code 1, so the selector
        // opens only on a tap made while the permission is already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 权限没有被允许
            // 申请权限；
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            if (fragment != null){
                // Limits the picker to the free slots, e.g. 4 held images allow 2 more; request
                // code 3 tags the result returned to the fragment.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .canPreview(false)
                        .setMaxSelectCount(6 - list.size())
                        .start(fragment, 3);
                // Returning here keeps the activity-based selector below from starting as well.
                return;
            }
            ImageSelector.builder()
                    .useCamera(true)
                    .setSingle(false)
                    .canPreview(false)
                    .setMaxSelectCount(6 - list.size())
                    .start(context, 3);
        }
    }

    /**
     * Anchors the menu to the tapped image; pos is the position captured when that cell was bound.
     */
    public void showPopMenu(View v, int pos) {
        PopupMenu pop = new PopupMenu(context, v);// 第一个参数是上下文，第二个参数是依附的控件
        //填充数据
        pop.getMenuInflater().inflate(R.menu.menu_item, pop.getMenu());

        //监听
        pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any menu item removes the image at pos; reloadItems then rebinds every cell so
                // the captured positions match the shorter list.
                list.remove(pos);
                reloadItems();
                return false;
            }
        });
        //监听收起
        pop.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });
        //显示
        pop.show();
    }

}
