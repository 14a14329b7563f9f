/*
 * Binds rebate role records into fanli_roles rows, writing role name, level, order amount and
 * server id, each after a fixed Chinese label, with no formatting of the values.
 */
package com.example.chybox.adapter.NewGameAd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.fanliDetailed.RolesDTO;

import java.util.List;

public class FanliItemAdapter extends BaseQuickAdapter<RolesDTO, BaseViewHolder> {

    public FanliItemAdapter( List<RolesDTO> data) {
        super(R.layout.fanli_roles, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RolesDTO bean) {
        holder.setText(R.id.role_name_fl,"角色名："+bean.getRole_name()).setText(R.id.role_level_fl,"等级："+bean.getLevel()).setText(R.id.role_money_fl,"金额："+bean.getOrder_money()).setText(R.id.role_qufu_fl,"区服："+bean.getServerid());
    }
}
