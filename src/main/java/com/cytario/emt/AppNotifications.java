/*
 * A lazily created single instance wraps a MutableLiveData count. Observers of
 * getLiveDataNotificationCount are told whenever setNotificationCount changes it.
 */
package com.cytario.emt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the count of unread notifications that the main screen's badge shows.
 */
public class AppNotifications {

    private static AppNotifications instance;
    /**
     * Holds no value until the first set, so observers receive nothing before then.
     */
    private final MutableLiveData<Integer> liveDataNotificationCount = new MutableLiveData<Integer>();

    public static AppNotifications getInstance() {
        if (instance == null) {
            instance = new AppNotifications();
        }
        return instance;
    }

    public LiveData<Integer> getLiveDataNotificationCount() {
        return liveDataNotificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        // setValue must run on the main thread.
        liveDataNotificationCount.setValue(notificationCount);
    }
}
