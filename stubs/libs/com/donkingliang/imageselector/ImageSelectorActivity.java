// Stand-in for the picker screen of the ImageSelector library (com.donkingliang.imageselector, not
// served by Maven Central), opened by ImageSelector.Builder.start(..). A plain list of the image files
// the device holds (MediaStore's images, then the app's own external Pictures folder), newest first,
// with a confirm button. Confirm returns RESULT_OK with the picked absolute paths in the
// ImageSelector.SELECT_RESULT extra; Back returns RESULT_CANCELED with no data.
// The app's manifest must declare it: <activity android:name="com.donkingliang.imageselector.ImageSelectorActivity"/>
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Lists the device's images by file name; the user checks some and confirms. */
public class ImageSelectorActivity extends Activity {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private int maxSelectCount;
    private boolean single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        single = intent.getBooleanExtra(ImageSelector.EXTRA_IS_SINGLE, false);
        maxSelectCount = single ? 1 : intent.getIntExtra(ImageSelector.EXTRA_MAX_SELECT_COUNT, 0);

        paths.addAll(findImages());
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(paths.isEmpty() ? "没有图片"
                : maxSelectCount > 0 ? "选择图片（最多" + maxSelectCount + "张）" : "选择图片");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        // Rows show only file names, with no thumbnails, folders, camera entry or preview, and the
        // use_camera and can_preview extras are never read here; the library's picker shows the
        // images as a grid of thumbnails.
        listView.setAdapter(new ArrayAdapter<>(this, single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!single && maxSelectCount > 0 && listView.isItemChecked(position)
                        && listView.getCheckedItemCount() > maxSelectCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(ImageSelectorActivity.this,
                            "最多选择" + maxSelectCount + "张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /** Returns the checked paths, in list order. */
    private void confirm() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked != null && checked.get(i)) {
                picked.add(paths.get(i));
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The image files that exist: MediaStore's first (newest first), then the app's Pictures. */
    private List<String> findImages() {
        Set<String> found = new LinkedHashSet<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).isFile()) {
                        found.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No permission to read the media store, or no media store: only the app's own folder.
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                if (file.isFile() && isImage(file.getName())) {
                    found.add(file.getAbsolutePath());
                }
            }
        }
        return new ArrayList<>(found);
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
