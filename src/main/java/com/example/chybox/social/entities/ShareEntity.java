/*
 * Base of the platform share entities: the type tells which platform the bundle is meant for, and
 * subclasses fill the bundle in their factory methods.
 */
package com.example.chybox.social.entities;

import android.os.Bundle;

/**
 * 分享内容：分享到的平台和交给该平台的参数
 */
public class ShareEntity {
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WX = 2;

    private final int type;
    private final Bundle params = new Bundle();

    protected ShareEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Bundle getParams() {
        return params;
    }
}
