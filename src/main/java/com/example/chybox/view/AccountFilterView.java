/*
 * A drop-down filter overlay with three panels (category, keyword with a price range, and sort),
 * of which at most one is open at a time. touchFilter takes one of the three type strings and
 * opens that panel, or closes everything when the same type is passed again. Opening and closing
 * are fade, slide and rotation animations, and onAnimationEnd settles the final visibility from
 * the resulting alpha values. Every tap on a control inside the panels goes to onClick. It updates
 * the highlighted option, reads the text fields, stores the new filter values, notifies the
 * listener if any value changed, and then closes the open panel through touchFilter.
 */
package com.example.chybox.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.chybox.R;

public class AccountFilterView extends ConstraintLayout implements View.OnClickListener, Animator.AnimatorListener {

    /**
     * touchFilter compares against these strings with equals, so only these values select a panel;
     * any other non-null string shows the overlay with all three panels hidden.
     */
    public static String AccountFilterTypeCategory = "0";
    public static String AccountFilterTypeKeyword = "1";
    public static String AccountFilterTypeSort = "2";

    /**
     * Called after onClick has stored a changed filter; the listener reads the new state through
     * the getters on the view passed in.
     */
    public interface AccountFilterListence {
        void filterValueChange(AccountFilterView filter);
    }

    public enum AccountFilterCategory {
        AccountFilterCategoryBoth,
        AccountFilterCategoryiOS,
        AccountFilterCategoryAndroid
    }

    public enum AccountFilterSort {
        AccountFilterSortDefault,
        AccountFilterSortDescending,
        AccountFilterSortAscending
    }

    private LinearLayout categoryView;
    private View categoryClose;
    private TextView categoryText;

    private LinearLayout keywordView;
    private View keywordClose;
    private EditText keywordEdit;
    private EditText minPriceEdit;
    private EditText maxPriceEdit;

    private LinearLayout sortView;
    private View sortClose;
    private TextView sortText;

    /**
     * The committed filter values. They change only in onClick and start as Both, empty strings
     * and Default.
     */
    private AccountFilterCategory category = AccountFilterCategory.AccountFilterCategoryBoth;
    private String keyword = "";
    private String minPrice = "";
    private String maxPrice = "";
    private AccountFilterSort sort = AccountFilterSort.AccountFilterSortDefault;

    private AccountFilterListence listence;
    private Context context;
    /**
     * Duration in milliseconds of every fade, slide and rotation started by touchFilter.
     */
    private static long animationDuration = 250;
    /**
     * Type string of the open panel, or null when the overlay is closed; touchFilter compares
     * against it to decide between closing and switching panels.
     */
    private String filterType;
    private ImageView categoryImage;
    private ImageView sortImage;

    public AccountFilterView(Context context) {
        this(context, null);
    }

    public AccountFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AccountFilterCategory getCategory() {
        return category;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public AccountFilterSort getSort() {
        return sort;
    }

    public AccountFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.item_account_filter, this);

        // The overlay starts hidden and fully transparent; touchFilter makes it visible before
        // fading it in.
        setVisibility(View.INVISIBLE);
        setAlpha(0.0f);

        // This view listens to its own animator and to each panel's animator, so onAnimationEnd
        // runs after any of these animations ends. The listener stays attached for every later
        // animate() call on the same view.
        this.animate().setListener(this);

        categoryView = (LinearLayout) findViewById(R.id.filter_category_view);
        // Before layout, getHeight() returns 0, so the panels start in place and are hidden only
        // by alpha; touchFilter later slides them by their measured height.
        categoryView.setTranslationY(-categoryView.getHeight());
        categoryView.setAlpha(0.0f);
        categoryView.animate().setListener(this);
        // An empty listener makes the panel clickable, so taps on its background are consumed and
        // do not fall through to views behind it.
        categoryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        categoryClose = findViewById(R.id.filter_category_close);
        categoryClose.setOnClickListener(this);
        // Starts at the "both" option as the highlighted choice. onClick moves it to whichever
        // category option is tapped, so the previous one can be reset.
        categoryText = (TextView) findViewById(R.id.filter_category_both);
        findViewById(R.id.filter_category_both).setOnClickListener(this);
        findViewById(R.id.filter_category_iOS).setOnClickListener(this);
        findViewById(R.id.filter_category_android).setOnClickListener(this);

        keywordView = (LinearLayout) findViewById(R.id.filter_keyword_view);
        keywordView.setTranslationY(-keywordView.getHeight());
        keywordView.setAlpha(0.0f);
        keywordView.animate().setListener(this);
        keywordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        keywordClose = findViewById(R.id.filter_keyword_close);
        keywordClose.setOnClickListener(this);
        keywordEdit = (EditText) findViewById(R.id.filter_keyword_name);
        minPriceEdit = (EditText) findViewById(R.id.filter_keyword_min_price);
        maxPriceEdit = (EditText) findViewById(R.id.filter_keyword_max_price);
        // Reset and confirm have no logic of their own beyond onClick's shared path: both commit
        // the text fields and close the panel, and reset clears the fields first.
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        sortView = (LinearLayout) findViewById(R.id.filter_sort_view);
        sortView.setTranslationY(-sortView.getHeight());
        sortView.setAlpha(0.0f);
        sortView.animate().setListener(this);
        sortView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        sortClose = findViewById(R.id.filter_sort_close);
        sortClose.setOnClickListener(this);
        sortText = (TextView) findViewById(R.id.filter_sort_default);
        findViewById(R.id.filter_sort_default).setOnClickListener(this);
        findViewById(R.id.filter_sort_descending).setOnClickListener(this);
        findViewById(R.id.filter_sort_ascending).setOnClickListener(this);
    }

    /**
     * touchFilter rotates both images, so they must be set before its first call; the keyword
     * panel has no image of its own.
     */
    public void setListence(AccountFilterListence listence, ImageView categoryImage, ImageView sortImage) {
        this.listence = listence;
        this.categoryImage = categoryImage;
        this.sortImage = sortImage;
    }

    public void touchFilter(String filterType) {
        // Example: with the category panel open, touchFilter("0") closes everything, while
        // touchFilter("2") switches straight to sort without the overlay fading out.
        if (this.filterType != null && this.filterType.equals(filterType)) {
            this.filterType = null;

            // Visibility is not changed here; the view becomes INVISIBLE only in onAnimationEnd,
            // once its alpha has reached 0.
            AccountFilterView.this.animate().alpha(0.0f).setDuration(animationDuration);

            categoryView.animate().translationY(-categoryView.getHeight()).alpha(0.0f).setDuration(animationDuration);
            categoryImage.animate().rotation(0.0f).setDuration(animationDuration);

            keywordView.animate().translationY(-keywordView.getHeight()).alpha(0.0f).setDuration(animationDuration);

            sortView.animate().translationY(-sortView.getHeight()).alpha(0.0f).setDuration(animationDuration);
            sortImage.animate().rotation(0.0f).setDuration(animationDuration);
        } else {
            this.filterType = filterType;

            AccountFilterView.this.setVisibility(View.VISIBLE);
            AccountFilterView.this.animate().alpha(1.0f).setDuration(animationDuration);

            // For a known type, exactly one of these is true. That panel slides to 0 and fades in
            // while the others slide up by their height and fade out. Its image turns to 180
            // degrees and the other image returns to 0.
            boolean categoryTap = filterType.equals(AccountFilterTypeCategory);
            boolean keywordTap = filterType.equals(AccountFilterTypeKeyword);
            boolean sortTap = filterType.equals(AccountFilterTypeSort);

            categoryView.animate().translationY(categoryTap ? 0 : -categoryView.getHeight()).alpha(categoryTap ? 1.0f : 0.0f).setDuration(animationDuration);
            categoryImage.animate().rotation(categoryTap ? 180 : 0).setDuration(animationDuration);

            keywordView.animate().translationY(keywordTap ? 0 : -keywordView.getHeight()).alpha(keywordTap ? 1.0f : 0.0f).setDuration(animationDuration);

            sortView.animate().translationY(sortTap ? 0 : -sortView.getHeight()).alpha(sortTap ? 1.0f : 0.0f).setDuration(animationDuration);
            sortImage.animate().rotation(sortTap ? 180 : 0).setDuration(animationDuration);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Fades end at alpha 0 or 1, so the 0.5 threshold maps each finished fade to shown or
        // hidden. An INVISIBLE close view takes no taps while its panel is transparent.
        setVisibility(getAlpha() > 0.5 ? View.VISIBLE : View.INVISIBLE);
        boolean categoryShow = categoryView.getAlpha() > 0.5 ? true : false;
        boolean keywordShow = keywordView.getAlpha() > 0.5 ? true : false;
        boolean sortShow = sortView.getAlpha() > 0.5 ? true : false;
        categoryClose.setVisibility(categoryShow ? View.VISIBLE : View.INVISIBLE);
        keywordClose.setVisibility(keywordShow ? View.VISIBLE : View.INVISIBLE);
        sortClose.setVisibility(sortShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onClick(View v) {
        // Every tap first clears focus and hides the soft keyboard for all three text fields,
        // whichever control was tapped.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keywordEdit.clearFocus();
        imm.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
        minPriceEdit.clearFocus();
        imm.hideSoftInputFromWindow(minPriceEdit.getWindowToken(), 0);
        maxPriceEdit.clearFocus();
        imm.hideSoftInputFromWindow(maxPriceEdit.getWindowToken(), 0);

        switch (v.getId()) {
            case R.id.filter_category_both:
            case R.id.filter_category_iOS:
            case R.id.filter_category_android:
                // The previously highlighted option goes back to grey and the tapped one becomes
                // the highlighted option; tapping the current option again just repaints it blue.
                categoryText.setBackgroundColor(Color.parseColor("#ECEEF8"));
                categoryText.setTextColor(Color.parseColor("#9A9A9A"));
                categoryText = (TextView) v;
                categoryText.setBackgroundColor(Color.parseColor("#0F87FF"));
                categoryText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.filter_sort_default:
            case R.id.filter_sort_descending:
            case R.id.filter_sort_ascending:
                sortText.setBackgroundColor(Color.parseColor("#ECEEF8"));
                sortText.setTextColor(Color.parseColor("#9A9A9A"));
                sortText = (TextView) v;
                sortText.setBackgroundColor(Color.parseColor("#0F87FF"));
                sortText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.reset:
                // Clearing the fields here means the values read below are empty, so reset commits
                // an empty keyword and empty prices in the same tap.
                keywordEdit.setText("");
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                break;
            default:
                break;
        }

        // Starts from the committed value, so taps on anything other than a category option
        // (confirm or a close view, for example) leave the category unchanged.
        AccountFilterCategory categoryValue = category;
        switch (v.getId()) {
            case R.id.filter_category_iOS:
                categoryValue = AccountFilterCategory.AccountFilterCategoryiOS;
                break;

            case R.id.filter_category_android:
                categoryValue = AccountFilterCategory.AccountFilterCategoryAndroid;
                break;

            case R.id.filter_category_both:
                categoryValue = AccountFilterCategory.AccountFilterCategoryBoth;
                break;
        }

        // The fields are read on every tap, so any tap, including a category, sort or close tap,
        // also commits what is currently typed; prices stay raw strings.
        String keywordValue = keywordEdit.getText().toString();
        if (keywordValue == null) {
            keywordValue = "";
        }
        String minPriceValue = minPriceEdit.getText().toString();
        if (minPriceValue == null) {
            minPriceValue = "";
        }
        String maxPriceValue = maxPriceEdit.getText().toString();
        if (maxPriceValue == null) {
            maxPriceValue = "";
        }

        AccountFilterSort sortValue = sort;
        switch (v.getId()) {
            case R.id.filter_sort_descending:
                sortValue = AccountFilterSort.AccountFilterSortDescending;
                break;

            case R.id.filter_sort_ascending:
                sortValue = AccountFilterSort.AccountFilterSortAscending;
                break;

            case R.id.filter_sort_default:
                sortValue = AccountFilterSort.AccountFilterSortDefault;
                break;
        }

        // Notify the listener only when a filter value actually changed
        if (categoryValue != category || !keywordValue.equals(keyword) || !minPriceValue.equals(minPrice) || !maxPriceValue.equals(maxPrice) || sortValue != sort) {
            // Example: with Both committed, tapping iOS makes categoryValue differ, so all five
            // values are stored and the listener is called once; tapping Both again stores nothing
            // and makes no call.
            category = categoryValue;
            keyword = keywordValue;
            minPrice = minPriceValue;
            maxPrice = maxPriceValue;
            sort = sortValue;
            if (listence != null) {
                listence.filterValueChange(AccountFilterView.this);
            }
        }

        // Passing the open type back to touchFilter toggles the overlay closed, so every handled
        // tap while a panel is open also closes it.
        if (filterType != null) {
            touchFilter(filterType);
        }
    }
}
