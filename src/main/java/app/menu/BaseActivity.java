/*
 * Base activity that forces light mode when an activity is created and listens for connectivity
 * broadcasts only while the activity is started: it registers in onStart and unregisters in
 * onStop.
 */
package app.menu;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import x7.ConnectivityReceiver;

public abstract class BaseActivity extends AppCompatActivity {
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getApplicationContext();
    }

    /**
     * onStart and onStop are final so subclasses cannot split the pair; the receiver is registered
     * before super.onStart and removed after super.onStop.
     */
    @Override
    public final void onStart() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }
}
