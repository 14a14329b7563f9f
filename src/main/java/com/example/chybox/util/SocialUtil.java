/*
 * A one-constant enum, so a single SocialHelper is built once and shared by every caller.
 */
package com.example.chybox.util;

import com.example.chybox.social.SocialHelper;

/** The one SocialHelper the share screens use. */
public enum SocialUtil {
    INSTANCE;

    public final SocialHelper socialHelper = new SocialHelper();
}
