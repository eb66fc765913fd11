/*
 * Callback that reports an outcome as a success flag, a message and a string array.
 */
package com.telbenex.base.config;

public interface ResultCallback {
    void onResult(boolean success, String msg, String[] data);
}
