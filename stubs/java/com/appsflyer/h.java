package com.appsflyer;

import android.app.Application;

/**
 * Stand-in for the attribution SDK's entry point: keeps what the app hands it and sends nothing.
 */
public class h {
    private static final h INSTANCE = new h();

    public boolean firstOption = true;
    public boolean uploadAllowed;
    public String channel;
    public Application application;
    public String devKey;

    public static h ʻﹳ() {
        return INSTANCE;
    }

    public void ᵎـ(boolean value) {
        firstOption = value;
    }

    public void ˈˎ(boolean allowUpload) {
        uploadAllowed = allowUpload;
    }

    public void ﹳʽ(String channel) {
        this.channel = channel;
    }

    public void ʻﹳ(Application application, String devKey) {
        this.application = application;
        this.devKey = devKey;
    }
}
