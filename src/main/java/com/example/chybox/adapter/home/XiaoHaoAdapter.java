/*
 * Shows a two-level expandable list in which each top node is an account record and its user roles
 * become child rows. getUsedData turns the response list into nodes, FirstProvider draws
 * full-width account rows with an icon that reflects expansion, and SecondProvider draws the role
 * rows. The chu_shou id is registered so its taps reach the adapter's child-click listener.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.xiaoHao.DataDTO;
import com.example.chybox.respon.xiaoHao.UserRoleDTO;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class XiaoHaoAdapter extends BaseNodeAdapter {
    private Context mContext;
    public XiaoHaoAdapter(Context context) {
        // The full-span provider makes account rows fill the width in a grid; the providers' view
        // types, 0 and 1, must match the values getItemType returns.
        addFullSpanNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        mContext = context;
        addChildClickViewIds(R.id.chu_shou);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        final BaseNode baseNode = list.get(i);
        if (baseNode instanceof DataDTO) {
            return 0;
        }
        if (baseNode instanceof UserRoleDTO) {
            return 1;
        }
        return -1;
    }

    /**
     * Roles are appended to each DataDTO's own child list, so calling this again on the same
     * objects appends them a second time.
     */
    public List<BaseNode> getUsedData(List<DataDTO> list){
        List<BaseNode> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DataDTO lv1Node = list.get(i);
            // getUser_role must not be null; an empty role list gives an account with no children.
            for (int i1 = 0; i1 < lv1Node.getUser_role().size(); i1++) {
                UserRoleDTO lv2Node = lv1Node.getUser_role().get(i1);
                //设置二级父节点
                lv1Node.addChildNode(lv2Node);
            }
            // Only top-level nodes go into the result; the adapter reaches the roles through each
            // node's child list.
            entities.add(lv1Node);
        }
        return entities;
    }

    public class FirstProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_xiao_hao_one;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @androidx.annotation.Nullable BaseNode data) {
            DataDTO data1=(DataDTO) data;
            // getReg_time is joined to "" so setText gets a string and not a resource id.
            helper.setText(R.id.xiao_hao_name,data1.getUid())
                  .setText(R.id.xiao_hao_time,data1.getReg_time()+"");
            ImageView chu_shou = (ImageView)helper.getView(R.id.xiao_hao_img);

            // isExpanded is read at bind time, so the icon changes when the node is rebound after
            // expanding or collapsing.
            if (data1.isExpanded()){
                chu_shou.setBackground(mContext.getResources().getDrawable(R.mipmap.xhglxxjttb));
            }else {
                chu_shou.setBackground(mContext.getResources().getDrawable(R.mipmap.xhglxstb));
            }
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
        }
    }

    //第二层节点
    public class SecondProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_xiao_hao_two;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @androidx.annotation.Nullable BaseNode data) {
            UserRoleDTO data1=(UserRoleDTO) data;
            // The level is followed by a level suffix; the other role fields are shown as
            // returned.
            helper.setText(R.id.xiao_hao_game,data1.getGame())
                    .setText(R.id.serverid,data1.getServerid())
                    .setText(R.id.servername,data1.getServername())
                    .setText(R.id.role_name,data1.getRole_name())
                    .setText(R.id.level,data1.getLevel()+"级");

        }
    }
}
