package com.telbenex.launcher.cmbase.utils;

import android.content.Context;

import com.telbenex.base.config.ChannelConfig;

public class DeviceUtils {
    /**
     * The channel this build was made for.
     */
    public static String getChannel(Context context) {
        return ChannelConfig.CHANNEL_ID;
    }
}
