package com.telbenex.base.config;

/**
 * Standard config parameters for the channel.
 *
 */
public class ChannelConfig {
    /**
     * Kept as a string so the leading zeros are kept.
     */
    public static final String CHANNEL_ID = "0024025";
    public static final boolean ENABLE_LOG = false;
}
