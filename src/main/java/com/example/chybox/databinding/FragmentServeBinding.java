/*
 * Binds the fragment_serve layout, which holds twenty named views under a ConstraintLayout root.
 * Among them are the custom AccountFilterView and CustomTitleBar, a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads create the tree from the layout and pass its root to bind.
 * bind searches for each view in a fixed order and builds the binding only when all twenty are
 * found; otherwise it throws, naming the first missing ID. Every field is final and set once in
 * the constructor, so a binding points at the same views for its whole life.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.AccountFilterView;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentServeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout filter;

    /**
     * filterCategory, filterKeyword and filterSort are LinearLayouts, each paired with a TextView
     * field. Only category and sort also have an ImageView, so code that treats the three groups
     * alike has no image to use for keyword.
     */
    @NonNull
    public final LinearLayout filterCategory;

    @NonNull
    public final ImageView filterCategoryImage;

    @NonNull
    public final TextView filterCategoryText;

    @NonNull
    public final LinearLayout filterKeyword;

    @NonNull
    public final TextView filterKeywordText;

    @NonNull
    public final LinearLayout filterSort;

    @NonNull
    public final ImageView filterSortImage;

    @NonNull
    public final TextView filterSortText;

    /**
     * Typed as the app's AccountFilterView, so the view with ID filter_view must be of that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final AccountFilterView filterView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final CardView items;

    @NonNull
    public final LinearLayout linearLayoutFunction;

    /**
     * llDongTai, llMaiHao, llMyJiaoyi and llShouCang are plain LinearLayouts. The binding attaches
     * no listeners, so any click handling is set on these fields by the code using the binding.
     */
    @NonNull
    public final LinearLayout llDongTai;

    @NonNull
    public final LinearLayout llMaiHao;

    @NonNull
    public final LinearLayout llMyJiaoyi;

    @NonNull
    public final LinearLayout llShouCang;

    /**
     * recAct and refreshLayout use the IDs rec_act and refresh_layout, as FragmentShenQJiLuBinding
     * does. Each binding searches only under its own root, so the two do not clash.
     */
    @NonNull
    public final RecyclerView recAct;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as the app's CustomTitleBar; bind finds it under the ID titleBar.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private; only bind calls it. bind passes the twenty views in field order, each already
     * checked for null.
     */
    private FragmentServeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout filter,
            @NonNull LinearLayout filterCategory, @NonNull ImageView filterCategoryImage,
            @NonNull TextView filterCategoryText, @NonNull LinearLayout filterKeyword,
            @NonNull TextView filterKeywordText, @NonNull LinearLayout filterSort,
            @NonNull ImageView filterSortImage, @NonNull TextView filterSortText,
            @NonNull AccountFilterView filterView, @NonNull ImageView imageView8,
            @NonNull CardView items, @NonNull LinearLayout linearLayoutFunction,
            @NonNull LinearLayout llDongTai, @NonNull LinearLayout llMaiHao,
            @NonNull LinearLayout llMyJiaoyi, @NonNull LinearLayout llShouCang,
            @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.filter = filter;
        this.filterCategory = filterCategory;
        this.filterCategoryImage = filterCategoryImage;
        this.filterCategoryText = filterCategoryText;
        this.filterKeyword = filterKeyword;
        this.filterKeywordText = filterKeywordText;
        this.filterSort = filterSort;
        this.filterSortImage = filterSortImage;
        this.filterSortText = filterSortText;
        this.filterView = filterView;
        this.imageView8 = imageView8;
        this.items = items;
        this.linearLayoutFunction = linearLayoutFunction;
        this.llDongTai = llDongTai;
        this.llMaiHao = llMaiHao;
        this.llMyJiaoyi = llMyJiaoyi;
        this.llShouCang = llShouCang;
        this.recAct = recAct;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching: the root comes back detached and without parent-supplied
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a non-null parent still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_serve, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before its search, so on any break id names the missing view and
        // all later searches are skipped.
        missingId: {
            id = R.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.filter_category;
            LinearLayout filterCategory = ViewBindings.findChildViewById(rootView, id);
            if (filterCategory == null) {
                break missingId;
            }

            id = R.id.filter_category_image;
            ImageView filterCategoryImage = ViewBindings.findChildViewById(rootView, id);
            if (filterCategoryImage == null) {
                break missingId;
            }

            id = R.id.filter_category_text;
            TextView filterCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (filterCategoryText == null) {
                break missingId;
            }

            id = R.id.filter_keyword;
            LinearLayout filterKeyword = ViewBindings.findChildViewById(rootView, id);
            if (filterKeyword == null) {
                break missingId;
            }

            id = R.id.filter_keyword_text;
            TextView filterKeywordText = ViewBindings.findChildViewById(rootView, id);
            if (filterKeywordText == null) {
                break missingId;
            }

            id = R.id.filter_sort;
            LinearLayout filterSort = ViewBindings.findChildViewById(rootView, id);
            if (filterSort == null) {
                break missingId;
            }

            id = R.id.filter_sort_image;
            ImageView filterSortImage = ViewBindings.findChildViewById(rootView, id);
            if (filterSortImage == null) {
                break missingId;
            }

            id = R.id.filter_sort_text;
            TextView filterSortText = ViewBindings.findChildViewById(rootView, id);
            if (filterSortText == null) {
                break missingId;
            }

            id = R.id.filter_view;
            // If a view with ID filter_view exists but is not an AccountFilterView, the assignment
            // throws ClassCastException here instead of the missing-view exception.
            AccountFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.items;
            CardView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            // For example, if both linearLayout_function and titleBar are missing, the exception
            // names linearLayout_function, because it is searched earlier.
            id = R.id.linearLayout_function;
            LinearLayout linearLayoutFunction = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFunction == null) {
                break missingId;
            }

            id = R.id.ll_dong_tai;
            LinearLayout llDongTai = ViewBindings.findChildViewById(rootView, id);
            if (llDongTai == null) {
                break missingId;
            }

            id = R.id.ll_mai_hao;
            LinearLayout llMaiHao = ViewBindings.findChildViewById(rootView, id);
            if (llMaiHao == null) {
                break missingId;
            }

            id = R.id.ll_my_jiaoyi;
            LinearLayout llMyJiaoyi = ViewBindings.findChildViewById(rootView, id);
            if (llMyJiaoyi == null) {
                break missingId;
            }

            id = R.id.ll_shou_cang;
            LinearLayout llShouCang = ViewBindings.findChildViewById(rootView, id);
            if (llShouCang == null) {
                break missingId;
            }

            id = R.id.rec_act;
            RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
            if (recAct == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentServeBinding((ConstraintLayout) rootView, filter, filterCategory,
                    filterCategoryImage, filterCategoryText, filterKeyword, filterKeywordText,
                    filterSort, filterSortImage, filterSortText, filterView, imageView8, items,
                    linearLayoutFunction, llDongTai, llMaiHao, llMyJiaoyi, llShouCang, recAct,
                    refreshLayout, titleBar);
        }
        // getResourceName turns the failing ID into a name in the form package:id/entry, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
