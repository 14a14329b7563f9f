/*
 * Fetches a list of open servers from DataLoader when the view is inflated and shows it in a
 * vertical RecyclerView. Tapping an item opens GameDetails for that entry's id. getBinding starts
 * the request, and onNext passes the data to setAdapter. setAdapter builds a fresh
 * OpenServerAdapter and wires its click callback to intentAct. The host activity comes from the
 * weak reference when it is still set, and from getActivity() otherwise.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.adapter.OpenServerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentOpenYetBinding;
import com.example.chybox.inter.OpenServerInter;
import com.example.chybox.respon.OpenServer.DataDTO;
import com.example.chybox.respon.OpenServer.OpenResult;
import com.example.chybox.respon.OpenServer.OpenServerRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.GameDetails;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OpenYetFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OpenYetFragment extends BaseFragment<FragmentOpenYetBinding> {

    private WeakReference<BaseActivity> activityWeakReference;
    /**
     * The activity is held weakly, so the adapter gets null once the activity has been collected.
     * The empty constructor lets the system recreate the fragment from saved state.
     */
    public OpenYetFragment() {
        this.activityWeakReference = new WeakReference<>(null);
    }

    public OpenYetFragment(BaseActivity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * These two keys carry the strings passed to newInstance into the arguments bundle, and
     * onCreate reads them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OpenServerAdapter openServerAdapter;


    /**
     * The activity goes to the constructor rather than the bundle, so it is not restored when the
     * system recreates the fragment. setAdapter covers that case by falling back to getActivity().
     */
    public static OpenYetFragment newInstance(BaseActivity activity,String param1, String param2) {
        OpenYetFragment fragment = new OpenYetFragment(activity);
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
    }

    @Override
    protected FragmentOpenYetBinding getBinding(LayoutInflater inflater, ViewGroup root) {
        binding = FragmentOpenYetBinding.inflate(inflater,root,false);

        // The request starts during inflation, after binding is assigned, so setAdapter can reach
        // binding.yetRec when the response arrives.
        getShouYou_kf();

        return binding;
    }



    private void getShouYou_kf(){


        DataLoader.getInstance().getShouYou_kf("1").subscribe(new BlockingBaseObserver<OpenServerRespon>() {
            @Override
            public void onNext(OpenServerRespon openServerRespon) {
            setAdapter(openServerRespon.getData());
            }

            // On failure no adapter is ever attached, so the RecyclerView stays empty.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


   private void setAdapter(List<DataDTO> data){

       // Prefers the weakly held activity. If it has been collected, the current host is used only
       // when it is a BaseActivity, otherwise the adapter receives null.
       BaseActivity activity = activityWeakReference.get();
       if (activity == null && getActivity() instanceof BaseActivity) activity = (BaseActivity) getActivity();
       // Each call builds a new adapter, which replaces any earlier one on yetRec.
       openServerAdapter = new OpenServerAdapter(data,activity);
       LinearLayoutManager manager=new LinearLayoutManager(getActivity());
       manager.setOrientation(RecyclerView.VERTICAL);

       binding.yetRec.setLayoutManager(manager);

       openServerAdapter.setOnItemClickListener(new OpenServerInter() {
           @Override
           public void onItemClick(List<OpenResult> openResults, int goods) {
               intentAct(openResults.get(goods).getId());
           }
       });

       binding.yetRec.setAdapter(openServerAdapter);

    }

  private void intentAct(Integer id){

        Intent intent = new Intent(getActivity(), GameDetails.class);

        // GameDetails receives the id as a string under "gid". Concatenation turns a null Integer
        // into the text "null".
        intent.putExtra("gid",""+id);
        startActivity(intent);

  }




}
