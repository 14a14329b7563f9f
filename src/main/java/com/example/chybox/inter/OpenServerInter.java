package com.example.chybox.inter;

import com.example.chybox.respon.OpenServer.OpenResult;

import java.util.List;

/**
 * 开服列表点击
 */
public interface OpenServerInter {
    /**
     * @param list     the adapter's rows
     * @param position the tapped row in list
     */
    void onItemClick(List<OpenResult> list, int position);
}
