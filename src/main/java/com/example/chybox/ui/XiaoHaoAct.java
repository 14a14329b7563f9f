/*
 * Loads the user's sub-accounts with their roles and shows them as a two-level tree. Clicks on
 * rows and on row children both go to pick, which toggles an account row or ends the screen with
 * the chosen role. The list is reloaded on pull to refresh; load more is turned off.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.chybox.R;
import com.example.chybox.adapter.home.XiaoHaoAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityXiaoHaoBinding;
import com.example.chybox.respon.xiaoHao.DataDTO;
import com.example.chybox.respon.xiaoHao.UserRoleDTO;
import com.example.chybox.respon.xiaoHao.XiaoHaoRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * 选择要出售的小号：点小号展开它的角色，点角色把 game、uid、servername、gid 交回 MaihaoAct。
 */
public class XiaoHaoAct extends BaseActivity<ActivityXiaoHaoBinding> {

    private XiaoHaoAdapter xiaoHaoAdapter;

    @Override
    protected ActivityXiaoHaoBinding getBinding() {
        return ActivityXiaoHaoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        xiaoHaoAdapter = new XiaoHaoAdapter(this);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(xiaoHaoAdapter);
        // Both listeners share pick, so a tap on a child view of a row has the same effect as a
        // tap on the row.
        xiaoHaoAdapter.setOnItemClickListener((adapter, view, position) -> pick(position));
        xiaoHaoAdapter.setOnItemChildClickListener((adapter, view, position) -> pick(position));
    }

    @Override
    protected void initController() {
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more is disabled above; this only ends any load-more state.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getXiaoHao();
                // The header closes after one second whatever the request's state, and the list
                // updates whenever the answer arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        showLoading();
        getXiaoHao();
    }

    private void getXiaoHao() {
        DataLoader.getInstance().getXiaoHao().subscribe(new BlockingBaseObserver<XiaoHaoRespon>() {
            @Override
            public void onNext(XiaoHaoRespon respon) {
                dismissLoading();
                // Any code other than 1 is a server-side failure: its message is shown and the
                // current list stays.
                if (respon.getCode() != 1) {
                    ToastUtils.showLong(respon.getMessage());
                    return;
                }
                xiaoHaoAdapter.setList(xiaoHaoAdapter.getUsedData(respon.getData()));
                // Visibility follows the raw account list, so accounts without any role still hide
                // the no-data text.
                binding.txNoData.setVisibility(respon.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // Network or parse failures keep the current list and show a generic failure text.
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }

    /**
     * A sub-account row opens or closes its roles; a role row is the choice.
     */
    private void pick(int position) {
        BaseNode node = xiaoHaoAdapter.getItem(position);
        if (node instanceof DataDTO) {
            // An account row only toggles; nothing is returned to the caller.
            xiaoHaoAdapter.expandOrCollapse(position);
            return;
        }
        UserRoleDTO role = (UserRoleDTO) node;
        // findParentNode gives the account's position in the adapter, and getItem at that position
        // is the owning DataDTO, whose uid goes into the result.
        DataDTO xiaoHao = (DataDTO) xiaoHaoAdapter.getItem(xiaoHaoAdapter.findParentNode(role));
        Intent intent = new Intent();
        intent.putExtra("game", role.getGame());
        intent.putExtra("uid", xiaoHao.getUid());
        intent.putExtra("servername", role.getServername());
        intent.putExtra("gid", role.getGid());
        setResult(RESULT_OK, intent);
        finish();
    }
}
