/*
 * Binds registration records into item_reg_ban rows. The user name goes in one text view and the
 * creation time, as received, in the other, with no formatting or null handling.
 */
package com.example.chybox.adapter.NewHome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.NewHome.UserRegisteredDTO;

import java.util.List;

public class BanRegAdapter extends BaseQuickAdapter<UserRegisteredDTO, BaseViewHolder> {


    public BanRegAdapter(List<UserRegisteredDTO> list) {
        super(R.layout.item_reg_ban, list);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserRegisteredDTO userRegisteredDTO) {
        viewHolder.setText(R.id.name_ban_tv,userRegisteredDTO.getUser_name()).setText(R.id.data_ban_tv,userRegisteredDTO.getCreate_time());
    }

}
