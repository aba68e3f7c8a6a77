/*
 * Reads the active network and reports connectivity changes to one observer per registered
 * context. Receivers sit in a static map keyed by context. unRegisterReceiver must therefore get
 * the same context that registered, and registering again replaces the earlier receiver.
 */
package com.ld.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络状态：当前是否联网，以及网络变化时通知观察者
 */
public class NetworkChangeUtils {

    /**
     * Exactly one method runs per broadcast: disconnected, Wi-Fi, or any other connected type as
     * mobile.
     */
    public interface NetStateChangeObserver {
        void onDisconnect();

        void onMobileConnect();

        void onWifiConnect();
    }

    /**
     * Holds at most one receiver per context.
     */
    private static final Map<Context, BroadcastReceiver> receivers = new HashMap<>();

    public static boolean isNetWork(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        // A null context reads as no network.
        if (context == null) return null;
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 注册网络变化广播；注册时会先收到一次当前状态
     */
    public static void registerReceiver(Context context, NetStateChangeObserver observer) {
        // Drops this context's earlier receiver first, so repeated registration never leaves two.
        unRegisterReceiver(context);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkInfo info = getActiveNetwork(c);
                // No active network counts as disconnected.
                if (info == null || !info.isConnected()) {
                    observer.onDisconnect();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    observer.onWifiConnect();
                } else {
                    // Any connected type other than Wi-Fi lands here.
                    observer.onMobileConnect();
                }
            }
        };
        // Stored before registering, so the posted check below can find it.
        receivers.put(context, receiver);
        // CONNECTIVITY_ACTION is sticky on a device; where none is held, hand on the state as it is now
        if (context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) == null) {
            // Posted rather than called now, so the first callback arrives after registerReceiver
            // returns, as a sticky broadcast would.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Skipped if the context was unregistered or registered again before the post ran.
                if (receivers.get(context) == receiver) {
                    receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                }
            });
        }
    }

    public static void unRegisterReceiver(Context context) {
        // Taken out of the map before unregistering; a context that never registered is ignored.
        BroadcastReceiver receiver = receivers.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
