/*
 * Shows a searchable list of bag entries. The first load searches with an empty name, and each
 * query submitted from the search box runs the same request. Every successful response rebuilds
 * the RecyclerView with a new adapter, fed through the adapter's own getUsedData conversion.
 * Tapping a row toggles it, and tapping a row's copy_tx child opens a BagDialog for that row's
 * type.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.adapter.BagAct.BagActItemAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityBagBinding;
import com.example.chybox.respon.Bag.BagRespon;
import com.example.chybox.respon.Bag.DataDTO;
import com.example.chybox.respon.Bag.LbDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.BagDialog;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;

public class BagActivity extends BaseActivity<ActivityBagBinding> {
    @Override
    protected ActivityBagBinding getBinding() {
        // Keeps the soft keyboard hidden when the screen opens, and pans the window instead of
        // resizing it when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return ActivityBagBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    private BagActItemAdapter bagActAdapter;

    @Override
    protected void initView() {
        setSearchView();
    }

    @Override
    protected void initController() {
        // An empty name is sent as the first query, so the list is filled before the user types
        // anything.
        searchBag("");
    }

    private void setSearchView() {
        // Looks up the SearchView's inner plate by id. The null check lets the screen still work
        // if that view is not found, just without the transparent background.
        View plate = binding.searchView.findViewById(R.id.search_plate);
        if(plate != null){
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchBag(query);
                // Returning false leaves the SearchView's default submit handling in place after
                // the request is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing; a search runs only on submit.
                return false;
            }
        });
    }

    private void setRec_result(List<DataDTO> dataDTOs) {
        // A null data list leaves the current adapter and rows untouched.
        if(dataDTOs != null) {
            // A new adapter and layout manager are made for every result, so rows and listeners
            // from an earlier search go away with the old adapter.
            bagActAdapter = new BagActItemAdapter(this);
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recResult.setLayoutManager(gridLayoutManager);
            bagActAdapter.setList(bagActAdapter.getUsedData(dataDTOs));
            bagActAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Toggles the row shown at this position (a gift row is left as it is).
                    bagActAdapter.expandOrCollapse(position);
                }
            });
            bagActAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == com.example.chybox.R.id.copy_tx) {
                        // The row at the tapped position is read as an LbDTO, and only its type is
                        // passed to the dialog.
                        String type = ((LbDTO) adapter.getData().get(position)).getType();
                        BagDialog bagDialog = new BagDialog(BagActivity.this, type);
                        bagDialog.setCanceledOnTouchOutside(true);
                        bagDialog.setCancelable(true);
                        bagDialog.show();
                    }
                }
            });
            binding.recResult.setAdapter(bagActAdapter);
        }
    }

    private void searchBag(String str){
        HashMap<String,Object> param = new HashMap<>();
        param.put("gname", str);
        // "gname" carries the query text, and onNext replaces the list with the response data.
        DataLoader.getInstance().searchBag(param).subscribe(new BlockingBaseObserver<BagRespon>() {
            @Override
            public void onNext(BagRespon bagRespon) {
                setRec_result(bagRespon.getData());
            }

            // Failures are ignored, so the list keeps whatever the last successful search showed.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void intentAct(Integer gid) {
       Intent intent = new Intent(BagActivity.this, GameDetails.class);
        // The id is sent as text, so a null gid becomes the string "null".
        intent.putExtra("gid", gid + "");
        startActivity(intent);
    }
}
