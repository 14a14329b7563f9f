/*
 * Builds the games screen: a search box, five column tabs, a horizontal category list loaded from
 * DataLoader, and four pager pages of TuiJianFragment, one for each ShouYou.Type. The search text,
 * the selected column and the selected category are kept in name, columnType and type_id.
 * reloadFragment pushes these three values to every page whenever one of them changes. The pages
 * are created in setTabLayout before the category request is made, so that reloadFragment always
 * has the subFragments list to walk.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chybox.R;
import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.adapter.game.GameCategoryAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentGameBinding;
import com.example.chybox.inter.game.GameInter;
import com.example.chybox.respon.Category.CategoryRespon;
import com.example.chybox.respon.Category.DataDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.GameSearchActivity;
import com.example.chybox.ui.TopListAct;
import com.example.chybox.ui.download.DownloadActivity;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameFragment extends BaseFragment<FragmentGameBinding> implements View.OnClickListener {
    private FragmentGameBinding gameBinding;
    private GameCategoryAdapter gameCategoryAdapter;
    /**
     * Starts at All, so the switch in getBinding highlights typeAll when the view is first
     * inflated.
     */
    private ShouYou.ColumnType columnType = ShouYou.ColumnType.All;
    /**
     * Stays null until the first category list arrives; setAdapter treats null as nothing picked
     * yet and fills it with the first entry's id.
     */
    private String type_id;
    private TextView selectedColumnText;
    private WeakReference<BaseActivity> activityWeakReference;
    private List<TuiJianFragment> subFragments;
    private String name;

    public GameFragment() {
        // The no-argument constructor holds an empty reference, so pages built by setTabLayout
        // receive null from get().
        this.activityWeakReference = new WeakReference<>(null);
    }

    public GameFragment(BaseActivity context) {
        // The activity is held weakly; it is read only once, when setTabLayout creates the pages.
        this.activityWeakReference = new WeakReference<>(context);
    }

    public static GameFragment newInstance(BaseActivity context) {
        GameFragment fragment = new GameFragment(context);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentGameBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        gameBinding = FragmentGameBinding.inflate(inflater, container, false);
        gameBinding.haoGeLayout.setVisibility(View.GONE);
        gameBinding.leftImg.setVisibility(View.INVISIBLE);
        gameBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GameSearchActivity.class));
            }
        });
        gameBinding.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).dismissKeyborad();
                startActivity(new Intent(getActivity(), DownloadActivity.class));
            }
        });
        gameBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).dismissKeyborad();
                // The typed text is kept in name, so later column or category changes send the
                // same search to the pages.
                name = gameBinding.searchGame.getText().toString();
                reloadFragment();
            }
        });
        // Picks the text view that matches the current columnType so it can be highlighted; with
        // the starting value All this is typeAll.
        switch (columnType){
            case All:
                selectedColumnText = gameBinding.typeAll;
                break;
            case Phone:
                selectedColumnText = gameBinding.typeGame;
                break;
            case H5:
                selectedColumnText = gameBinding.typeH5;
                break;
            case Discount:
                selectedColumnText = gameBinding.typeDiscount;
                break;
            case BT:
                selectedColumnText = gameBinding.typeBt;
                break;
            default:
                break;

        }
        selectedColumnText.setTextColor(getResources().getColor(R.color.blue_main));
        gameBinding.typeAll.setOnClickListener(this);
        gameBinding.typeGame.setOnClickListener(this);
        gameBinding.typeH5.setOnClickListener(this);
        gameBinding.typeDiscount.setOnClickListener(this);
        gameBinding.typeBt.setOnClickListener(this);

        // Both list buttons share onClick with the column tabs, but there they open TopListAct
        // instead of reloading the pages.
        gameBinding.haoGeTop.setOnClickListener(this);
        gameBinding.haoGeGame.setOnClickListener(this);
        // Pages are created before the category request, because reloadFragment iterates
        // subFragments and setAdapter may call it.
        setTabLayout();
        getCategory();
        return gameBinding;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) getActivity()).dismissKeyborad();
        if (selectedColumnText != null) {
            // Tapping the tab that is already highlighted returns early, so no reload is sent.
            if (selectedColumnText == v) return;
            selectedColumnText.setTextColor(getResources().getColor(R.color.gray_main));
        }
        // Whatever view was clicked becomes the highlighted one and is cast to TextView.
        selectedColumnText = (TextView) v;
        selectedColumnText.setTextColor(getResources().getColor(R.color.blue_main));
        switch (v.getId()) {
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
            case R.id.haoGe_top:
                // Opens TopListAct with the key pay; the game-download button passes an empty key.
                TopListAct.StartAct(getActivity(),"pay","充值榜");
                break;
            case R.id.haoGe_game:
                TopListAct.StartAct(getActivity(),"","游戏下载");
                break;

        }
    }

    private void setTabLayout() {
        gameBinding.tabGame.setupWithViewPager(gameBinding.gameViewpager);
        List<Fragment> fragments = new ArrayList<>();
        subFragments = new ArrayList<>();
        // Titles and typeList are parallel lists: index i pairs a tab title with a ShouYou.Type,
        // for example index 1 with Hot, so their lengths must stay equal.
        List<String> titles = Arrays.asList("默认推荐", "最受欢迎", "最新发布", "最高评价");
        List<ShouYou.Type> typeList = Arrays.asList(ShouYou.Type.Default, ShouYou.Type.Hot, ShouYou.Type.Last, ShouYou.Type.Point);
        for (int i = 0; i < titles.size(); i++) {
            TuiJianFragment fragment = TuiJianFragment.newInstance(activityWeakReference.get(), typeList.get(i));
            fragments.add(fragment);
            subFragments.add(fragment);
        }
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        DetailsPagerAdapter adapter = new DetailsPagerAdapter(getChildFragmentManager(),fragments,titles);
        gameBinding.gameViewpager.setAdapter(adapter);
    }

    private void getCategory() {
        // Each category response is handed to setAdapter as its data list.
        DataLoader.getInstance().getCategory().subscribe(new BlockingBaseObserver<CategoryRespon>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull CategoryRespon categoryRespon) {
                setAdapter(categoryRespon.getData());
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }
        });
    }

    /**
     * A null list is skipped, and an empty list sets no default; the first category becomes the
     * default, and is handed to the pages, only while no category has been picked yet.
     */
    private void setAdapter(List<DataDTO> dataDTOList){
        if (dataDTOList == null) return;
        if (type_id == null && !dataDTOList.isEmpty()){
            type_id = dataDTOList.get(0).getId();
            reloadFragment();
        }
        // A new adapter and a horizontal layout manager are built on every call, and the adapter
        // receives the current type_id.
        gameCategoryAdapter = new GameCategoryAdapter(dataDTOList,getActivity(),type_id);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gameBinding.recYouXi.setLayoutManager(manager);
        gameCategoryAdapter.setOnItemClickListener(new GameInter() {
            @Override
            public void onItemClick(View view, int position) {
                ((BaseActivity) getActivity()).dismissKeyborad();
                // An index outside the captured list only prints a stack trace, and type_id then
                // stays unchanged.
                try {
                    type_id = dataDTOList.get(position).getId();
                    reloadFragment();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        gameBinding.recYouXi.setAdapter(gameCategoryAdapter);
    }

    private void reloadFragment(){
        // Every page receives the same search text, column and category; the pages differ only by
        // the ShouYou.Type given when they were created.
        for (TuiJianFragment fragment:subFragments) {
            fragment.changeParameter(name,columnType,type_id);
        }
    }
}
