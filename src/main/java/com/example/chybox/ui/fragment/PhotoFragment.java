/*
 * Shows one zoomable image for a url given at creation, stored in the arguments bundle so it is
 * there again when the system recreates the fragment.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentPhotoBinding;

/**
 * One page of PhotoActivity: one zoomable image, loaded from the url it was made with.
 */
public class PhotoFragment extends BaseFragment<FragmentPhotoBinding> {
    private static final String ARG_URL = "url";

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentPhotoBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentPhotoBinding photoBinding = FragmentPhotoBinding.inflate(inflater, container, false);
        // The load starts as soon as the binding is inflated, and Glide.with(this) ties the
        // request to the fragment's lifecycle; getArguments is set only by newInstance, so the
        // fragment must be made there.
        Glide.with(this).load(getArguments().getString(ARG_URL)).into(photoBinding.photoview);
        return photoBinding;
    }
}
