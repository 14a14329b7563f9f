/*
 * Shows a paged, filterable game list from OtherDataLoader.getShouYou, using name, columnType,
 * type and type_id as filters and 20 items per page. newInstance replaces null filters with
 * defaults and also stores them in the arguments, so a re-created fragment gets them back.
 * changeParameter can change them later, reloading at once when the fragment is visible and
 * otherwise setting clear so the next onResume reloads. getShouyou is the single loading path used
 * by onResume, pull-to-refresh, load-more, the "gameKey" fragment result and changeParameter. Each
 * request records its page and the filterChanges count, so replies from outdated filters are
 * dropped. Tapping an item opens GameDetails, and tapping a child view toggles its favourite
 * status after a login check.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.game.GameItemAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentTuiJianBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.ShouYou.DataDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.List;

public class TuiJianFragment extends BaseFragment<FragmentTuiJianBinding> {
    /**
     * Argument keys under which newInstance saves the filters and onCreate restores them.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_COLUMN_TYPE = "column_type";
    private static final String ARG_TYPE = "type";
    private static final String ARG_TYPE_ID = "type_id";

    private String name;
    private ShouYou.ColumnType columnType;
    private ShouYou.Type type;
    private String type_id;

    private FragmentTuiJianBinding fragmentTuiJianBinding;
    /**
     * Page the next load-more asks for. Every successful reply sets it to requestPage + 1, even an
     * empty one; e.g. a reload's reply sets it to 1, and an empty reply to a request for page 3
     * sets it to 4.
     */
    private int page = 0;
    /**
     * Becomes false after an empty load-more response shows the end footer; onStop and any reload
     * from page 0 set it back to true so paging can start again.
     */
    private boolean aBoolean = true;
    /**
     * Starts true so the first onResume loads data. A successful reply sets it to false, and
     * changeParameter sets it back to true when the fragment is not visible.
     */
    private boolean clear = true;
    /**
     * Counts filter changes, so a reply to a request made under earlier filters is dropped.
     */
    private int filterChanges = 0;
    private GameItemAdapter gameItemAdapter;
    /**
     * Null after each reset until a non-empty page arrives. While it is null a request shows the
     * progress dialog, and once a reply is handled the empty view is shown.
     */
    private List<DataDTO> dataDTOList;
    private WeakReference<BaseActivity> activityWeakReference;

    /**
     * Used by the system when it re-creates the fragment; the filters come back from the
     * arguments and the activity is taken in onCreate.
     */
    public TuiJianFragment() {
        this.activityWeakReference = new WeakReference<>(null);
    }

    public TuiJianFragment(BaseActivity context) {
        this.activityWeakReference = new WeakReference<>(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityWeakReference.get() == null && getActivity() instanceof BaseActivity) {
            activityWeakReference = new WeakReference<>((BaseActivity) getActivity());
        }
        // A null name means the fields were not filled by newInstance, which always sets name (to
        // "" at least), so the filters are read back from the arguments.
        if (name == null && getArguments() != null) {
            name = getArguments().getString(ARG_NAME);
            columnType = (ShouYou.ColumnType) getArguments().getSerializable(ARG_COLUMN_TYPE);
            type = (ShouYou.Type) getArguments().getSerializable(ARG_TYPE);
            type_id = getArguments().getString(ARG_TYPE_ID);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @return A new instance of fragment TuiJianFragment.
     */
    public static TuiJianFragment newInstance(BaseActivity context, ShouYou.Type type) {
        // Uses an empty name and type id and ColumnType.All.
        return newInstance(context, "", ShouYou.ColumnType.All, type, "");
    }

    public static TuiJianFragment newInstance(BaseActivity context, ShouYou.ColumnType columnType, ShouYou.Type type, String typeId) {
        return newInstance(context, "", columnType, type, typeId);
    }

    public static TuiJianFragment newInstance(BaseActivity context, String name, ShouYou.ColumnType columnType, ShouYou.Type type, String typeId) {
        TuiJianFragment fragment = new TuiJianFragment(context);
        // Nulls are replaced with defaults because changeParameter calls equals on name and
        // type_id and ordinal on columnType without checking for null.
        fragment.name = name == null ? "" : name;
        fragment.columnType = columnType == null ? ShouYou.ColumnType.All : columnType;
        fragment.type = type == null ? ShouYou.Type.Default : type;
        fragment.type_id = typeId == null ? "" : typeId;
        Bundle args = new Bundle();
        args.putString(ARG_NAME, fragment.name);
        args.putSerializable(ARG_COLUMN_TYPE, fragment.columnType);
        args.putSerializable(ARG_TYPE, fragment.type);
        args.putString(ARG_TYPE_ID, fragment.type_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading throws away the old adapter and list first, so items from earlier filters are
        // not shown while the new page loads.
        if (clear) {
            dataDTOList = null;
            setAdapter();
            gameItemAdapter.setList(dataDTOList);
            gameItemAdapter.notifyDataSetChanged();
            getShouyou(true, 0);
        }
    }

    @NonNull
    @Override
    protected FragmentTuiJianBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        fragmentTuiJianBinding = FragmentTuiJianBinding.inflate(inflater, container, false);
        setAdapter();
        fragmentTuiJianBinding.refreshLayout.setEnableAutoLoadMore(true);
        fragmentTuiJianBinding.refreshLayout.setEnableLoadMore(true);
        fragmentTuiJianBinding.refreshLayout.setEnableRefresh(true);
        fragmentTuiJianBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // aBoolean is false once the end footer has been shown; then no request is sent,
                // but the animation still ends below.
                if (aBoolean) {
                    getShouyou(false, 1);
                }
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getShouyou with clear set turns paging back on and removes the footer itself, so
                // the refresh handler does not have to.
                getShouyou(true, 2);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Any result posted under "gameKey" reloads page 0 and ignores the Bundle's contents; with
        // this fragment as the lifecycle owner the listener is active only while the fragment is
        // started.
        getParentFragmentManager().setFragmentResultListener("gameKey", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                getShouyou(true, 0);
            }
        });
        return fragmentTuiJianBinding;
    }

    @Override
    public void onStop() {
        super.onStop();
        aBoolean = true;
    }

    /**
     * 数据过滤参数相关信息
     */

    public final void changeParameter(String name, ShouYou.ColumnType columnType, String typeId) {
        boolean dataChanged = false;
        if (name == null) {
            name = "";
        }
        if (!this.name.equals(name)) {
            this.name = name;
            dataChanged = true;
        }
        // Enum values are compared by ordinal, which for one enum type gives the same result as
        // comparing the constants.
        if (this.columnType.ordinal() != columnType.ordinal()) {
            this.columnType = columnType;
            dataChanged = true;
        }
        if (typeId == null) {
            typeId = "";
        }
        if (!type_id.equals(typeId)) {
            type_id = typeId;
            dataChanged = true;
        }

        // 如果参数发生改变，则刷新列表
        if (dataChanged) {
            filterChanges++;
            // 如果当前已被用户看见，则立即刷新列表；如果还未被看到，则设置一下标志
            if (isVisible()) {
                dataDTOList = null;
                setAdapter();
                gameItemAdapter.setList(dataDTOList);
                gameItemAdapter.notifyDataSetChanged();
                getShouyou(true, 0);
            } else {
                clear = true;
            }
        }
    }


    /**
     * clear asks for page 0, turns paging back on and removes the end footer; otherwise the stored
     * page is used. type 1 means load-more, the only case in which an empty reply adds the end
     * footer.
     */
    private void getShouyou(boolean clear, int type) {
        CYProgressDialog dialog = null;
        if (dataDTOList == null) {
            dialog = CYProgressDialog.show(getActivity());
        }
        final CYProgressDialog finalDialog = dialog;
        // The page and filter count are captured now, so the reply is handled against what this
        // request asked for even if another request has changed the fields in the meantime.
        final int requestPage = clear ? 0 : this.page;
        final int requestFilters = filterChanges;
        if (clear) {
            aBoolean = true;
            gameItemAdapter.removeAllFooterView();
        }
        OtherDataLoader.getInstance().getShouYou(name, columnType, this.type, type_id, requestPage, 20)
                .subscribe(new BlockingBaseObserver<ShouYou>() {
                    @Override
                    public void onNext(ShouYou shouYou) {
                        if (finalDialog != null) {
                            finalDialog.cancel();
                        }
                        // This check comes after the dialog is closed, so a dropped reply still
                        // closes its dialog.
                        if (requestFilters != filterChanges) return;
                        // Only code 1 changes any state; any other code only shows the server's
                        // message.
                        if (shouYou.getCode() == 1) {
                            // With clear false, onResume no longer reloads until changeParameter
                            // sets it again.
                            TuiJianFragment.this.clear = false;
                            TuiJianFragment.this.page = requestPage + 1;
                            if (shouYou.getData().size() > 0) {
                                // A reply to page 0 replaces the list; any later page is added
                                // onto the current one.
                                if (requestPage == 0) {
                                    dataDTOList = shouYou.getData();
                                    gameItemAdapter.setList(dataDTOList);
                                    gameItemAdapter.notifyDataSetChanged();
                                } else {
                                    dataDTOList.addAll(shouYou.getData());
                                    gameItemAdapter.setList(dataDTOList);
                                    gameItemAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (type == 1) {
                                    View zanwugengduo = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                                    gameItemAdapter.addFooterView(zanwugengduo);
                                    aBoolean = false;
                                }
                            }
                            // Runs after every successful reply, empty or not; INVISIBLE hides the
                            // empty view but keeps its space in the layout.
                            binding.empty.setVisibility((dataDTOList == null || dataDTOList.size() == 0) ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            ToastUtils.showLong(shouYou.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures close the progress dialog, show a toast and
                        // leave page, clear and the list unchanged.
                        if (finalDialog != null) {
                            finalDialog.cancel();
                        }
                        // A network or parsing failure leaves page, clear and the list unchanged.
                        ToastUtils.showLong(R.string.json_failure);
                    }
                });
    }

    private void setAdapter() {
        // The item-click handler reads the dataDTOList field by position at click time, so it
        // follows whatever list the field holds then.
        gameItemAdapter = new GameItemAdapter(activityWeakReference.get(), R.layout.item_youxi, dataDTOList);
        gameItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GameDetails.class);
                intent.putExtra("gid", "" + dataDTOList.get(position).getId());
                startActivity(intent);
            }
        });
        gameItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The favourite request runs only from userDidLogin, that is, once checkLogin
                // reports a logged-in user.
                BoxManager.getInstance().checkLogin(getContext(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        List<DataDTO> dataDTOS = adapter.getData();
                        // The icon is looked up from the clicked child view, and the reply's
                        // handler updates that ImageView.
                        ImageView shouC_youXi = view.findViewById(R.id.shouC_youXi);
                        DataLoader.getInstance().putShouCang(dataDTOS.get(position).getId() + "")
                                .subscribe(new BlockingBaseObserver<ShouCang>() {
                                    @Override
                                    public void onNext(ShouCang shouCang) {
                                        // Status 1 shows R.mipmap.yxjsxxtb and any other status
                                        // shows R.drawable.yxywsctb; the cast assumes both
                                        // drawables are BitmapDrawables.
                                        if (shouCang.getData().getStatus() == 1) {
                                            Bitmap bitmap = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.yxjsxxtb))).getBitmap();
                                            shouC_youXi.setImageBitmap(bitmap);
                                        } else {
                                            Bitmap bitmap = ((BitmapDrawable) (getResources().getDrawable(R.drawable.yxywsctb))).getBitmap();
                                            shouC_youXi.setImageBitmap(bitmap);
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                });
            }
        });
        // A fresh vertical LinearLayoutManager goes with every new adapter, because setAdapter
        // runs again on each reload.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentTuiJianBinding.recAct.setLayoutManager(linearLayoutManager);
        fragmentTuiJianBinding.recAct.setAdapter(gameItemAdapter);
    }
}
