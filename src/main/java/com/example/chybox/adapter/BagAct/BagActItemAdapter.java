/*
 * Shows card-pack groups as an expandable tree built on the library's node adapter. A group
 * (DataDTO) is a full-span parent row, and each of its cards (LbDTO) is a child row below it.
 * getUsedData turns the group list into root nodes by attaching each group's cards as child nodes.
 * getItemType maps each node class to the view type of one of the two providers. Clicks on copy_tx
 * are reported through the library's child-click listener.
 */
package com.example.chybox.adapter.BagAct;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.Bag.DataDTO;
import com.example.chybox.respon.Bag.LbDTO;

import java.util.ArrayList;
import java.util.List;

public class BagActItemAdapter extends BaseNodeAdapter {
    private Context mContext;

    public BagActItemAdapter(Context context) {
        super();
        // The full-span provider lets group rows take a whole line when the list uses a grid,
        // while card rows use a normal provider.
        addFullSpanNodeProvider(new BagActItemAdapter.FirstProvider());
        addNodeProvider(new BagActItemAdapter.SecondProvider());
        addChildClickViewIds(R.id.copy_tx);
        mContext = context;
    }


    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // The value has to match a provider's getItemViewType, 0 for groups and 1 for cards; any
        // other node class yields -1, which no registered provider declares.
        BaseNode node = data.get(position);
        if (node instanceof DataDTO) {
            return 0;
        } else if (node instanceof LbDTO) {
            return 1;
        }
        return -1;
    }

    public class FirstProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bag;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull BaseNode baseNode) {
            DataDTO entity = (DataDTO) baseNode;
            // The count is joined with an empty string, so a null count shows as the text "null"
            // instead of throwing.
            baseViewHolder.setText(R.id.name_bag, entity.getName()).setText(R.id.number_bag, entity.getLb_num() + "");
            ImageView iconImg = baseViewHolder.getView(R.id.icon_bag);
            Glide.with(mContext).load(entity.getIcon())
                    .dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(iconImg);
            ImageView radioImg = baseViewHolder.getView(R.id.radio_bag);
            // The arrow drawable is picked from the group's expansion state each time the row is
            // bound.
            if (entity.isExpanded()) {
                radioImg.setBackground(mContext.getResources().getDrawable(R.mipmap.lbscxsjttbh));
            } else {
                radioImg.setBackground(mContext.getResources().getDrawable(R.mipmap.lbzxscjgxxjttb));
            }

        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);

        }
    }

    public class SecondProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_bag;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull BaseNode baseNode) {
            LbDTO entity = (LbDTO) baseNode;
            baseViewHolder.setText(R.id.bagName,entity.getCardname())
                    .setText(R.id.bag_context,entity.getContent())
                    .setText(R.id.explain_tx,entity.getMeth());

        }
    }

    /**
     * 返回已使用数据
     */
    public List<BaseNode> getUsedData(List<DataDTO> data) {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DataDTO dataDTO = data.get(i);
            for (int j = 0; j < dataDTO.getLb().size(); j++) {
                dataDTO.addChildNode(dataDTO.getLb().get(j));
            }
            list.add(dataDTO);
        }
        return list;
    }


}
