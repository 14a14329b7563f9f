/*
 * Binds game category tabs into item_game_tit rows and highlights the tab whose id equals the type
 * given at construction. The highlighted title and indicator views are handed once to
 * OldInterface, so the caller holds references to them. setOldInterface must be called before that
 * tab is first bound.
 */
package com.example.chybox.adapter.NewGameAd;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.NewGameCategory.DataDTO;

import java.util.List;

public class GameCategoryAdapter extends BaseQuickAdapter<DataDTO,BaseViewHolder> {

    private Context context;
    private OldInterface oldInterface;
    private String type;
    /**
     * Starts true and is cleared after the first highlight. A matching tab is therefore styled and
     * reported at most once per adapter, even when it is rebound after scrolling.
     */
    private boolean isTure = true;
    public GameCategoryAdapter(Context context, List<DataDTO> data,String type) {
        super(R.layout.item_game_tit,data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataDTO dataDTO) {
        TextView game_tit_tx = baseViewHolder.getView(R.id.game_tit_tx);
        ImageView view_tit = baseViewHolder.getView(R.id.view_tit);
        game_tit_tx.setText(dataDTO.getName());
        // getId() must be non-null, and a null type never matches. Tabs that do not match are not
        // restyled here.
        if (dataDTO.getId().equals(type) && isTure){
            game_tit_tx.setTextColor(context.getColor(R.color.blue));
            game_tit_tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            game_tit_tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view_tit.setBackgroundColor(context.getColor(R.color.blue));
            oldInterface.passView(game_tit_tx,view_tit);
            isTure = false;
        }
    }

    public void setOldInterface(OldInterface oldInterface) {
        this.oldInterface = oldInterface;
    }

    public interface OldInterface{
        void passView(TextView textView,ImageView imageView);
    }
}
