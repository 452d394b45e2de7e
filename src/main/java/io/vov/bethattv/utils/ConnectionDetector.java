/*
 * Reports whether the network looked up by type index 0 or 1, held as mobile and wifi, is
 * connected or connecting. It queries the ConnectivityManager taken from the Context stored at
 * construction.
 */
package io.vov.bethattv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private Context context = null;
    private boolean isConnected = false;

    public ConnectionDetector(Context context){
        this.context = context;
    }

    public boolean checkInternetConnection(){
        ConnectivityManager connec = (ConnectivityManager)context.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        // Devices without a mobile or wifi radio report no network info for that type
        NetworkInfo mobileInfo = connec.getNetworkInfo(0);
        NetworkInfo wifiInfo = connec.getNetworkInfo(1);
        // A missing NetworkInfo is treated as DISCONNECTED, so the state checks below never call
        // through a null.
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;

        // CONNECTING counts as online, so true can come back before a link is up; wifi CONNECTING
        // with mobile DISCONNECTED gives true.
        if(mobileState == NetworkInfo.State.CONNECTED ||
                mobileState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTING ||
                wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        }
        else if (mobileState == NetworkInfo.State.DISCONNECTED  ||
                wifiState == NetworkInfo.State.DISCONNECTED ) {
            return false;
        }
        return false;
    }


}
