// Stand-in for com.ywl5320.wlmedia.enums.WlPlayModel (the WlMedia player, not served by Maven
// Central). Written from the app's callers, which only ever ask for audio and video together.
package com.ywl5320.wlmedia.enums;

/** What a WlMedia plays of its source. */
public enum WlPlayModel {
    /** Both the sound and the picture. */
    PLAYMODEL_AUDIO_VIDEO
}
