/*
 * Shows a filterable game list made of five column filter labels, a horizontal category strip
 * filled from the server, a search box, and four sort tabs in a ViewPager, each tab a
 * TuiJianFragment. The chosen column, category id and search text live in fields. Whenever one of
 * them changes, reloadFragment pushes all three to every tab fragment. initView takes the column
 * from the intent; initController then reads any category id, requests categories and builds the
 * tabs. If no id was passed, the category response supplies the first category's id and reloads
 * the tabs.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chybox.R;
import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.adapter.game.GameCategoryAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityGameListBinding;
import com.example.chybox.inter.game.GameInter;
import com.example.chybox.respon.Category.CategoryRespon;
import com.example.chybox.respon.Category.DataDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.download.DownloadActivity;
import com.example.chybox.ui.fragment.TuiJianFragment;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameListActivity extends BaseActivity<ActivityGameListBinding> implements View.OnClickListener {
    /**
     * Intent extra keys; each startIntent overload sets only one, so the others fall back to their
     * defaults: column All, sort Default, no category.
     */
    private static final String PARAM_COLUMN_TYPE = "column_type";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_TYPE_ID = "type_id";

    private GameCategoryAdapter gameCategoryAdapter;

    /**
     * Enum values travel as ordinals and are restored with values()[ordinal], so the enum order
     * must match between sender and receiver, and an out-of-range ordinal throws.
     */
    private ShouYou.ColumnType columnType = ShouYou.ColumnType.All;
    /**
     * Currently highlighted filter label; onClick compares the tapped view with it to ignore
     * repeat taps.
     */
    private TextView selectedColumnText;

    /**
     * Selected category id; null until the intent or the category response supplies it.
     */
    private String type_id;
    /**
     * Search text; null until the first search tap, then whatever the box holds, possibly an empty
     * string.
     */
    private String name;

    /**
     * The four tab fragments in page order, set by setTabLayout and iterated by reloadFragment.
     */
    private List<TuiJianFragment> subFragments;

    public static void startIntent(Context context, ShouYou.ColumnType columnType) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra(PARAM_COLUMN_TYPE, columnType.ordinal());
        context.startActivity(intent);
    }

    public static void startIntent(Context context, ShouYou.Type type) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra(PARAM_TYPE, type.ordinal());
        context.startActivity(intent);
    }

    public static void startIntent(Context context, String type_id) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra(PARAM_TYPE_ID, type_id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityGameListBinding getBinding() {
        return ActivityGameListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        GameListActivity activity = this;
        binding.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissKeyborad();
                startActivity(new Intent(activity, DownloadActivity.class));
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissKeyborad();
                // The text is read only on the search tap, not as the user types; an empty box
                // sends an empty name to the fragments.
                name = binding.searchGame.getText().toString();
                reloadFragment();
            }
        });

        binding.recEmptyReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats only the category request; the tabs were already built.
                getCategory();
            }
        });

        // Maps the column to its label so that label starts highlighted; with no extra it is the
        // All label.
        columnType = ShouYou.ColumnType.values()[getIntent().getIntExtra(PARAM_COLUMN_TYPE, ShouYou.ColumnType.All.ordinal())];
        switch (columnType) {
            case All:
                selectedColumnText = binding.typeAll;
                break;
            case Phone:
                selectedColumnText = binding.typeGame;
                break;
            case H5:
                selectedColumnText = binding.typeH5;
                break;
            case Discount:
                selectedColumnText = binding.typeDiscount;
                break;
            case BT:
                selectedColumnText = binding.typeBt;
                break;
        }
        selectedColumnText.setTextColor(getResources().getColor(R.color.blue_main));
        selectedColumnText.setTextColor(getResources().getColor(R.color.blue_main));
        binding.typeAll.setOnClickListener(this);
        binding.typeGame.setOnClickListener(this);
        binding.typeH5.setOnClickListener(this);
        binding.typeDiscount.setOnClickListener(this);
        binding.typeBt.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        type_id = getIntent().getStringExtra(PARAM_TYPE_ID);
        getCategory();
        // setTabLayout runs right after the category request is sent. It reads type_id, which is
        // null here unless the intent supplied it. The category response later fills it in and
        // pushes it through reloadFragment.
        setTabLayout();
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return null;
    }

    @Override
    public void onClick(View view) {
        dismissKeyborad();
        if (selectedColumnText != null) {
            // Tapping the label that is already selected does nothing, so the fragments are not
            // reloaded.
            if (selectedColumnText == view) return;
            selectedColumnText.setTextColor(getResources().getColor(R.color.gray_main));
        }
        selectedColumnText = (TextView) view;
        selectedColumnText.setTextColor(getResources().getColor(R.color.blue_main));
        // Each label id maps to one column type; the new column is pushed together with the
        // current category and search text.
        switch (view.getId()) {
            case R.id.type_all:
                columnType = ShouYou.ColumnType.All;
                reloadFragment();
                break;
            case R.id.type_game:
                columnType = ShouYou.ColumnType.Phone;
                reloadFragment();
                break;
            case R.id.type_h5:
                columnType = ShouYou.ColumnType.H5;
                reloadFragment();
                break;
            case R.id.type_discount:
                columnType = ShouYou.ColumnType.Discount;
                reloadFragment();
                break;
            case R.id.type_bt:
                columnType = ShouYou.ColumnType.BT;
                reloadFragment();
                break;
        }
    }

    private void setTabLayout() {
        // Linked before the adapter is set; TabLayout picks up the adapter's page titles once the
        // adapter is attached.
        binding.tabGame.setupWithViewPager(binding.gameViewpager);
        List<Fragment> fragments = new ArrayList<>();
        List<TuiJianFragment> subFragments = new ArrayList<>();

        // titles and types are index-aligned: page i shows titles[i] and sorts by types[i].
        List<String> titles = Arrays.asList("默认推荐", "最受欢迎", "最新发布", "最高评价");
        List<ShouYou.Type> types = Arrays.asList(ShouYou.Type.Default, ShouYou.Type.Hot, ShouYou.Type.Last, ShouYou.Type.Point);
        Fragment fragment;
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment is created with the column and category id as they are at this moment;
            // later changes reach it only through changeParameter.
            fragment = TuiJianFragment.newInstance(this,columnType, types.get(i), type_id);
            fragments.add(fragment);
            subFragments.add((TuiJianFragment) fragment);
        }
        // The field is assigned only after all four fragments exist, and setAdapter checks it
        // before reloading.
        this.subFragments = subFragments;

        DetailsPagerAdapter pageAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.gameViewpager.setAdapter(pageAdapter);

        // The opening page is the Type ordinal, which matches the tab only while the ShouYou.Type
        // ordinals follow the order of the types list above.
        ShouYou.Type type = ShouYou.Type.values()[getIntent().getIntExtra(PARAM_TYPE, ShouYou.Type.Default.ordinal())];
        binding.gameViewpager.setCurrentItem(type.ordinal());
    }

    private void getCategory() {
        DataLoader.getInstance()
                .getCategory()
                .subscribe(new BlockingBaseObserver<CategoryRespon>() {
                    @Override
                    public void onNext(CategoryRespon weekGameRespon) {
                        // Code 1 means success; any other code shows the server message in the
                        // empty view, and the strip keeps whatever it showed before.
                        if (weekGameRespon.getCode() == 1) {
                            binding.recEmpty.setVisibility(View.INVISIBLE);
                            setAdapter(weekGameRespon.getData());
                        } else {
                            binding.recEmpty.setVisibility(View.VISIBLE);
                            binding.recEmptyText.setText(weekGameRespon.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.recEmpty.setVisibility(View.VISIBLE);
                        // Network or parse failures show a fixed string resource instead of the
                        // exception message.
                        binding.recEmptyText.setText(R.string.json_failure);
                    }
                });
    }

    /**
     * A null list changes nothing. An empty list leaves type_id unset.
     */
    private void setAdapter(List<DataDTO> dataDTOList) {
        if (dataDTOList != null) {
            // type_id is filled only when none is set, so a category passed in the intent or
            // picked earlier survives a retry; e.g. ids ["3","8"] with no id set select "3".
            if (type_id == null && !dataDTOList.isEmpty()) {
                type_id = dataDTOList.get(0).getId();
                // Skips the reload if the tab fragments do not exist yet; they are then built with
                // type_id already set.
                if (subFragments != null) {
                    reloadFragment();
                }
            }
            // A new adapter is built on every successful response and is given the current
            // type_id.
            gameCategoryAdapter = new GameCategoryAdapter(dataDTOList, this, type_id);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recYouXi.setLayoutManager(linearLayoutManager);
            GameListActivity activity = this;
            gameCategoryAdapter.setOnItemClickListener(new GameInter() {
                @Override
                public void onItemClick(View view, int position) {
                    activity.dismissKeyborad();
                    try {
                        // Any exception from reading the tapped position or from reloading is only
                        // printed, and the previous selection stays in the fragments.
                        type_id = dataDTOList.get(position).getId();
                        reloadFragment();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.recYouXi.setAdapter(gameCategoryAdapter);
        }
    }

    private void reloadFragment(){
        // Requires setTabLayout to have run; every tab gets the same name, column and category, so
        // all four sort orders show the same filtered set.
        for (TuiJianFragment fragment : subFragments){
            fragment.changeParameter(name, columnType, type_id);
        }
    }
}
