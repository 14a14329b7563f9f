/*
 * Displays a list of LbDTO items handed over by another fragment rather than loaded from the
 * network. onCreate registers a fragment-result listener on the parent FragmentManager under the
 * key "key". Each delivered bundle supplies the "lbList" parcelable list, and setAdapter places
 * that list in a BagFragmentAdapter on the recycler view that getBinding inflated.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chybox.adapter.home.BagFragmentAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentBagBinding;
import com.example.chybox.inter.home.BagFragmentInter;
import com.example.chybox.respon.Details.LbDTO;

import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link BagFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BagFragment extends BaseFragment<FragmentBagBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentBagBinding bagBinding;
    /**
     * Latest list received through the fragment result; it stays null until a result carrying
     * "lbList" arrives.
     */
    private List<LbDTO> lb;
    private BagFragmentAdapter bagFragmentAdapter;
    public BagFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BagFragment.
     */
    public static BagFragment newInstance(String param1, String param2) {
        BagFragment fragment = new BagFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // With this fragment as the lifecycle owner, results are delivered only while it is at
        // least STARTED, and the listener is removed when it is destroyed; the sender must use the
        // same "key".
        getParentFragmentManager().setFragmentResultListener("key", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                // A bundle without "lbList" yields null here, and setAdapter then leaves the
                // current list on screen.
                lb = bundle.getParcelableArrayList("lbList");
                setAdapter();
            }
        });

    }


    @Override
    protected FragmentBagBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        bagBinding = FragmentBagBinding.inflate(inflater, container, false);
        return bagBinding;
    }

    /**
     * Builds a new adapter and a vertical LinearLayoutManager for every result, so a later result
     * replaces the whole list instead of merging into it; it needs bagBinding to have been set by
     * getBinding.
     */
    private void setAdapter() {
        if (lb!=null){
            // The hosting activity is cast to BaseActivity, so this fragment must be hosted by a
            // BaseActivity subclass.
            bagFragmentAdapter = new BagFragmentAdapter(lb, getActivity(), (BaseActivity) getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bagBinding.recyclerBag.setLayoutManager(linearLayoutManager);
            bagFragmentAdapter.setOnItemClickListener(new BagFragmentInter() {
                @Override
                public void onItemClick(View v, int position) {

                }
            });
            bagBinding.recyclerBag.setAdapter(bagFragmentAdapter);
        }
    }
}
