/*
 * Shows a vertical list of entries for one game id, which newInstance puts into the arguments
 * bundle and onCreate reads back. onCreate starts the request through DataLoader. getBinding
 * inflates the layout and attaches an adapter built on the fragment's own list. Each response is
 * appended to that same list, and then the adapter is notified.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.adapter.home.OpenFragmentAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentOpenServiceBinding;
import com.example.chybox.respon.DetailsOpen.DataDTO;
import com.example.chybox.respon.DetailsOpen.DetailsOpen;
import com.example.chybox.retrofit_convert.DataLoader;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OpenServiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OpenServiceFragment extends BaseFragment<FragmentOpenServiceBinding> {

    /**
     * Bundle key under which newInstance stores the game id and onCreate reads it back.
     */
    private static final String ARG_PARAM5 = "gid";

    private String mParam1;
    private String mParam2;
    private String gid;
    /**
     * Handed to OpenFragmentAdapter by reference, so rows appear by adding to this list, not by
     * giving the adapter a new one. Results from every onNext build up here.
     */
    private List<DataDTO> data  =new ArrayList<>();

    private FragmentOpenServiceBinding openServiceBinding;
    private OpenFragmentAdapter openFragmentAdapter;


    public OpenServiceFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the id in the arguments bundle, not in a field, keeps it available when the system
     * recreates the fragment through the empty constructor.
     */
    public static OpenServiceFragment newInstance(String param1) {
        OpenServiceFragment fragment = new OpenServiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM5, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, gid stays null, no request is made and the list stays empty.
        if (getArguments() != null) {
            gid = getArguments().getString(ARG_PARAM5);

          getDetails_open();
        }
    }

    @Override
    protected FragmentOpenServiceBinding getBinding(LayoutInflater inflater, ViewGroup root) {
    openServiceBinding = FragmentOpenServiceBinding.inflate(inflater,root,false);
        setAdapter();
        return openServiceBinding;
    }

    private void getDetails_open()
    {
        DataLoader.getInstance().getDetails_open(gid).subscribe(new BlockingBaseObserver<DetailsOpen>() {
            @Override
            public void onNext(DetailsOpen openServerRespon) {
             // Appends rather than replaces, so a second emission adds its entries after the
             // first.
             data.addAll(openServerRespon.getData());
             openFragmentAdapter.notifyDataSetChanged();
            }

            // A failed request leaves the list as it was and shows nothing to the user.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    private void setAdapter(){

        if (data != null) {
            openFragmentAdapter = new OpenFragmentAdapter(data,getActivity());
            LinearLayoutManager manager=new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            openServiceBinding.recyclerOpen.setLayoutManager(manager);
            openServiceBinding.recyclerOpen.setAdapter(openFragmentAdapter);
        }
    }

}
