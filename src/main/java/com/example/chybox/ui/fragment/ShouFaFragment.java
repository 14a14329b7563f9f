/*
 * Fetches one list with DataLoader.getShouYou_kf("0") when the view is inflated and shows it in a
 * vertical RecyclerView. Tapping an item opens GameDetails with that item's id as the "gid" extra.
 * The activity given to newInstance is kept in a WeakReference and passed to OpenServerAdapter.
 * When the system re-creates the fragment through the no-argument constructor, onCreate takes the
 * host activity instead, if it is a BaseActivity. The adapter and layout manager are set only when
 * the reply arrives, so the list has no adapter until then.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.adapter.OpenServerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentShouFaBinding;
import com.example.chybox.inter.OpenServerInter;
import com.example.chybox.respon.OpenServer.DataDTO;
import com.example.chybox.respon.OpenServer.OpenResult;
import com.example.chybox.respon.OpenServer.OpenServerRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.GameDetails;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShouFaFragment extends BaseFragment<FragmentShouFaBinding> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private OpenServerAdapter openServerAdapter;
    private WeakReference<BaseActivity> activityWeakReference;

    /**
     * Used by the system when it re-creates the fragment; the activity is taken in onCreate.
     */
    public ShouFaFragment() {
        // An empty reference rather than null, so onCreate and setAdapter can call get() without a
        // null check on the reference itself.
        this.activityWeakReference = new WeakReference<>(null);
    }

    /**
     * Used through newInstance when the fragment is first built.
     */
    public ShouFaFragment(BaseActivity context) {
        this.activityWeakReference = new WeakReference<>(context);
    }

    public static ShouFaFragment newInstance(BaseActivity context, String param1, String param2) {
        ShouFaFragment fragment = new ShouFaFragment(context);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        // The activity goes only into the constructor, because a Bundle cannot carry it; the two
        // strings go into the arguments.
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is taken only when no activity was passed in, so one given through
        // newInstance is kept.
        if (activityWeakReference.get() == null && getActivity() instanceof BaseActivity) {
            activityWeakReference = new WeakReference<>((BaseActivity) getActivity());
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @NonNull
    @Override
    protected FragmentShouFaBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentShouFaBinding.inflate(inflater, container, false);
        // The request starts after binding has been assigned, because the reply's handler uses
        // binding.shouFaRec.
        getShouYou_kf();
        return binding;
    }

    private void getShouYou_kf() {
        DataLoader.getInstance().getShouYou_kf("0")
                .subscribe(new BlockingBaseObserver<OpenServerRespon>() {
                    @Override
                    public void onNext(OpenServerRespon openServerRespon) {
                        // Each reply builds a new adapter over the list it received, instead of
                        // updating an existing one.
                        setAdapter(openServerRespon.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void setAdapter(List<DataDTO> list) {
        // get() returns null if the activity has been collected or was never set; that value is
        // passed straight to the adapter.
        openServerAdapter = new OpenServerAdapter(list, activityWeakReference.get());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.shouFaRec.setLayoutManager(linearLayoutManager);
        openServerAdapter.setOnItemClickListener(new OpenServerInter() {
            @Override
            public void onItemClick(List<OpenResult> list, int position) {
                // The adapter passes its own OpenResult list and the position, so the id is read
                // from that list.
                intentAct(list.get(position).getId());
            }
        });
        binding.shouFaRec.setAdapter(openServerAdapter);
    }

    private void intentAct(Integer id) {
        Intent intent = new Intent(getActivity(), GameDetails.class);
        // The Integer becomes a String by concatenation; a null id would become the text "null".
        intent.putExtra("gid", id + "");
        startActivity(intent);
    }

}
