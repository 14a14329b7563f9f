/*
 * Builds three ranking cards from three game lists, each card showing the first three entries of
 * its list with icon, name, score and a details line. The cards are put into spotDataList while
 * holders are created, and getItemCount, onCreateViewHolder and onBindViewHolder all branch on
 * whether that list exists, falling back to one no-data row until each source list has three
 * entries. Binding gives each card a gradient by position and makes its header open
 * GameListActivity for the matching type. The three entry areas report clicks to a
 * HomeTopSpotInter with the entry slot and the card position.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.R;
import com.example.chybox.databinding.AdapterTopSpotBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.HomeTopSpotInter;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.respon.home.ListHotDTO;
import com.example.chybox.respon.home.ListLatestDTO;
import com.example.chybox.respon.home.ListPointDTO;
import com.example.chybox.respon.home.SpotData;
import com.example.chybox.ui.GameListActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeTopSpotAdapter extends RecyclerView.Adapter {

    /**
     * These are the source lists for the three cards, kept by reference and read by index;
     * positions 0, 1 and 2 of spotDataList come from them in this order.
     */
    private List<ListHotDTO> listHotDTOS;
    private List<ListLatestDTO> latestDTOS;
    private List<ListPointDTO> listPointDTOS;
    private Context context;
    /**
     * This stays null until first built; once built it is never set back to null, and it is only
     * replaced when a later creation again finds three entries in each list.
     */
    private List<SpotData> spotDataList;
    /**
     * This is handed to each card holder at creation, so holders made before
     * setOnItemClickListener keep the earlier value.
     */
    private HomeTopSpotInter homeInter;


    public HomeTopSpotAdapter(List<ListHotDTO> listHotDTOS, List<ListLatestDTO> latestDTOS, List<ListPointDTO> listPointDTOS, Context context) {
        this.context = context;
        this.listHotDTOS = listHotDTOS;
        this.latestDTOS = latestDTOS;
        this.listPointDTOS = listPointDTOS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cards are rebuilt on every holder creation; each list must hold at least three
        // entries, since indexes 0 to 2 are read.
        if (hasThreeOfEach()) {

            spotDataList = new ArrayList<>();
            // Each SpotData takes a title and then, for each of three entries, the icon, the name,
            // the score formatted to one decimal, and a line that joins category name, hot name
            // and size with spaces; a score of 7.46 becomes "7.5", using the default locale's
            // decimal separator.
            SpotData hot = new SpotData("最受欢迎榜", listHotDTOS.get(0).getIcon(), listHotDTOS.get(0).getName(),
                    String.format("%.1f", listHotDTOS.get(0).getPoint().doubleValue())
                    , listHotDTOS.get(0).getShouyou_category().getName() + " " + listHotDTOS.get(0).getHot_name() + " " + listHotDTOS.get(0).getSize(),
                    listHotDTOS.get(1).getIcon(), listHotDTOS.get(1).getName(),
                    String.format("%.1f", listHotDTOS.get(1).getPoint().doubleValue())
                    , listHotDTOS.get(1).getShouyou_category().getName() + " " + listHotDTOS.get(1).getHot_name() + " " + listHotDTOS.get(1).getSize(),
                    listHotDTOS.get(2).getIcon(), listHotDTOS.get(2).getName(),
                    String.format("%.1f", listHotDTOS.get(2).getPoint().doubleValue())
                    , listHotDTOS.get(2).getShouyou_category().getName() + " " + listHotDTOS.get(2).getHot_name() + " " + listHotDTOS.get(2).getSize());
            // The arguments follow the same order as the hot card, taken from the latest list.
            SpotData latest = new SpotData("最新发布榜", latestDTOS.get(0).getIcon(), latestDTOS.get(0).getName(),
                    String.format("%.1f", latestDTOS.get(0).getPoint().doubleValue())
                    , latestDTOS.get(0).getShouyou_category().getName() + " " + latestDTOS.get(0).getHot_name() + " " + latestDTOS.get(0).getSize(),
                    latestDTOS.get(1).getIcon(), latestDTOS.get(1).getName(),
                    String.format("%.1f", latestDTOS.get(1).getPoint().doubleValue())
                    , latestDTOS.get(1).getShouyou_category().getName() + " " + latestDTOS.get(1).getHot_name() + " " + latestDTOS.get(1).getSize(),
                    latestDTOS.get(2).getIcon(), latestDTOS.get(2).getName(),
                    String.format("%.1f", latestDTOS.get(2).getPoint().doubleValue())
                    , latestDTOS.get(2).getShouyou_category().getName() + " " + latestDTOS.get(2).getHot_name() + " " + latestDTOS.get(2).getSize());
            // The third card comes from the point list; in all three lists the entries at indexes
            // 0 to 2 need non-null category and point values.
            SpotData point = new SpotData("最高评分榜", listPointDTOS.get(0).getIcon(), listPointDTOS.get(0).getName(),
                    String.format("%.1f", listPointDTOS.get(0).getPoint().doubleValue())
                    , listPointDTOS.get(0).getShouyou_category().getName() + " " + listPointDTOS.get(0).getHot_name() + " " + listPointDTOS.get(0).getSize(),
                    listPointDTOS.get(1).getIcon(), listPointDTOS.get(1).getName(),
                    String.format("%.1f", listPointDTOS.get(1).getPoint().doubleValue())
                    , listPointDTOS.get(1).getShouyou_category().getName() + " " + listPointDTOS.get(1).getHot_name() + " " + listPointDTOS.get(1).getSize(),
                    listPointDTOS.get(2).getIcon(), listPointDTOS.get(2).getName(),
                    String.format("%.1f", listPointDTOS.get(2).getPoint().doubleValue())
                    , listPointDTOS.get(2).getShouyou_category().getName() + " " + listPointDTOS.get(2).getHot_name() + " " + listPointDTOS.get(2).getSize());
            // The order of the adds fixes the card positions: 0 is hot, 1 is latest and 2 is
            // point, which match the gradients and list types chosen in onBindViewHolder.
            spotDataList.add(hot);
            spotDataList.add(latest);
            spotDataList.add(point);
        }

        // spotDataList stays null until some creation sees all three lists with three entries, so the
        // no-data layout is used until then.
        if (spotDataList != null) {
            // Once cards exist, every holder gets the card layout, whatever position it will later
            // be bound to.
            AdapterTopSpotBinding binding = AdapterTopSpotBinding.inflate(LayoutInflater.from(context), parent, false);
            return new HomeTopSpotHolder(binding, homeInter);
        } else {
            NoDataBinding binding = NoDataBinding.inflate(LayoutInflater.from(context), parent, false);
            return new HomeTopSpotHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        // index is the card position in spotDataList, so it runs from 0 to 2 while three cards are
        // reported.
        if (spotDataList != null) {
            HomeTopSpotHolder topSpotHolder = (HomeTopSpotHolder) holder;
            // No-data holders have no binding and are left as they are.
            if (topSpotHolder.binding != null) {


                String spot_img_one = spotDataList.get(index).getSpot_img_one();
                String spot_img_two = spotDataList.get(index).getSpot_img_two();
                String spot_img_three = spotDataList.get(index).getSpot_img_three();

                String image_one;
                // Each icon path without an "http" start gets "http:" prepended.
                if (spot_img_one.startsWith("http")) {
                    image_one = spot_img_one;
                } else {
                    image_one = "http:" + spot_img_one;
                }

                String image_two;
                if (spot_img_two.startsWith("http")) {
                    image_two = spot_img_two;
                } else {
                    image_two = "http:" + spot_img_two;
                }

                String image_three;
                if (spot_img_three.startsWith("http")) {
                    image_three = spot_img_three;
                } else {
                    image_three = "http:" + spot_img_three;
                }


                topSpotHolder.binding.spotTitle.setText(spotDataList.get(index).getSpot_title());

                // This first icon loads at its original pixel size without a fade-in, and the
                // third one below does the same.
                Glide.with(context).load(image_one).dontAnimate().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(topSpotHolder.binding.spotImgOne);
                topSpotHolder.binding.spotNameOne.setText(spotDataList.get(index).getSpot_name_one());
                topSpotHolder.binding.spotPointOne.setText(spotDataList.get(index).getSpot_point_one());
                topSpotHolder.binding.spotSizeOne.setText(spotDataList.get(index).getSpot_size_one());

                // This icon loads without override or dontAnimate, so Glide sizes it to the view
                // it fills.
                Glide.with(context).load(image_two).into(topSpotHolder.binding.spotImgTwo);
                topSpotHolder.binding.spotNameTwo.setText(spotDataList.get(index).getSpot_name_two());
                topSpotHolder.binding.spotPointTwo.setText(spotDataList.get(index).getSpot_point_two());
                topSpotHolder.binding.spotSizeTwo.setText(spotDataList.get(index).getSpot_size_two());

                Glide.with(context).load(image_three).dontAnimate().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(topSpotHolder.binding.spotImgThree);
                topSpotHolder.binding.spotNameThree.setText(spotDataList.get(index).getSpot_name_three());
                topSpotHolder.binding.spotPointThree.setText(spotDataList.get(index).getSpot_point_three());
                topSpotHolder.binding.spotSizeThree.setText(spotDataList.get(index).getSpot_size_three());

                // Each of the three positions sets its own gradient, so a recycled holder bound to
                // positions 0 to 2 takes the background of its new card.
                if (index == 0) {
                    topSpotHolder.binding.topSpotLinear.setBackgroundResource(R.drawable.hot_gradient);
                }
                if (index == 1) {
                    topSpotHolder.binding.topSpotLinear.setBackgroundResource(R.drawable.latest_gradient);
                }
                if (index == 2) {
                    topSpotHolder.binding.topSpotLinear.setBackgroundResource(R.drawable.point_gradient);
                }

                // A view keeps one click listener, so this replaces the holder that the
                // constructor set on topSpot; header clicks therefore open GameListActivity and do
                // not reach onTopSpotClick.
                topSpotHolder.binding.topSpot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The switch uses the index captured at this bind: 0 opens the Hot list, 1
                        // the Last list and 2 the Point list, and any other value does nothing.
                        switch (index) {
                            case 0:
                                GameListActivity.startIntent(context, ShouYou.Type.Hot);
                                break;
                            case 1:
                                GameListActivity.startIntent(context,ShouYou.Type.Last);
                                break;
                            case 2:
                                GameListActivity.startIntent(context,ShouYou.Type.Point);
                                break;

                        }
                    }
                });
            }
        }
    }

    /**
     * Call this before the adapter creates holders, because each holder copies the value only in
     * its constructor.
     */
    public void setOnItemClickListener(HomeTopSpotInter homeTopSpotInter) {
        this.homeInter = homeTopSpotInter;
    }

    /** Each card reads entries 0 to 2 of its list. */
    private boolean hasThreeOfEach() {
        return listHotDTOS.size() >= 3 && latestDTOS.size() >= 3 && listPointDTOS.size() >= 3;
    }

    @Override
    public int getItemCount() {
        // Returns three once the cards exist or can be built, otherwise one placeholder row.
        if (spotDataList != null) {
            return spotDataList.size();
        }
        // Three is reported before any card is built, so the RecyclerView creates holders and the
        // first creation builds spotDataList; with five entries in each list the count is 3 from
        // the start.
        if (hasThreeOfEach()) {
            return 3;
        }
        // A single row asks for one holder, which gets the no-data layout while spotDataList is
        // null.
        return 1;
    }


    /**
     * Serves both layouts; only the card layout carries a binding and registers for clicks.
     */
    public class HomeTopSpotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeTopSpotInter homeTopSpotInter;
        private AdapterTopSpotBinding binding;

        public HomeTopSpotHolder(@NonNull AdapterTopSpotBinding binding,HomeTopSpotInter homeTopSpotInter) {
            super(binding.getRoot());
            this.binding=binding;
            this.homeTopSpotInter=homeTopSpotInter;
            // Registers this holder on the header and the three entry areas; at bind time the
            // adapter's own listener replaces the header registration.
            this.binding.topSpot.setOnClickListener(this);
            this.binding.spotConstraintOne.setOnClickListener(this);
            this.binding.spotConstraintTwo.setOnClickListener(this);
            this.binding.spotConstraintThree.setOnClickListener(this);
        }
        public HomeTopSpotHolder(NoDataBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void onClick(View view) {
            // If no listener was set before this holder was created, the field is null and clicks
            // are ignored.
            if (homeTopSpotInter != null){

                // Exceptions thrown by the listener are printed and dropped, so a failing handler
                // does not crash the click.
                try{
                    switch (view.getId()){

                        case R.id.top_spot:
                            homeTopSpotInter.onTopSpotClick(view,getAdapterPosition());
                            break;
                        case R.id.spot_constraint_one:
                            // Passes the entry slot 0, 1 or 2 and the card position, so slot 1 on
                            // card 2 names the second entry of the point list.
                            homeTopSpotInter.onSpotConstraintOneClick(view,0,getAdapterPosition());
                            break;
                        case R.id.spot_constraint_two:
                            homeTopSpotInter.onSpotConstraintTwoClick(view,1,getAdapterPosition());
                            break;
                        case R.id.spot_constraint_three:
                            homeTopSpotInter.onSpotConstraintThreeClick(view,2,getAdapterPosition());
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
