/*
 * Base for fragments. onCreateView inflates the subclass's binding and returns its root, and
 * loading-dialog calls go to the host activity's single dialog.
 */
package com.example.chybox.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment基类：视图由getBinding创建，加载框交给所在的BaseActivity
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView runs.
     */
    protected VB binding;
    // 所在的Activity
    protected Context context;

    protected abstract VB getBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, so it exists before onCreateView and before the fragment has a view.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * The host must be a BaseActivity or the cast throws ClassCastException. getActivity() is null
     * before attach and after detach.
     */
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    public void showLoadingDisableCancel() {
        ((BaseActivity) getActivity()).showLoadingDisableCancel();
    }

    public void dismissLoading() {
        ((BaseActivity) getActivity()).dismissLoading();
    }
}
