/*
 * Click handler for the MenuHome buttons, chosen by actionType. With 0 it asks the update service
 * to finish installing a downloaded update. With 1 it goes to the launcher and ends the process.
 * With 2 to 5 and any other value it opens a specific screen.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.nortalia.android.MenuHome;
import com.nortalia.android.MyFileActivity;
import com.nortalia.android.PembuatBarcode;
import com.nortalia.android.IntroActivityCustomApp;
import com.nortalia.android.a1arisanNew.ArisanHome;
import com.nortalia.android.a3belanja.BelanjaHomeActivity;

import appupdate.ComponentFactory;
import appupdate.Config;
import appupdate.RemoteRequest;
import service.ServiceBinding;
import tasks.TaskSource;

public final class MenuHomeClickListener implements View.OnClickListener {
    public final int actionType;
    public final MenuHome home;

    public MenuHomeClickListener(MenuHome menuHome, int actionType) {
        this.actionType = actionType;
        this.home = menuHome;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionType;
        MenuHome home = this.home;
        switch(id){
            case 0:{
                // Finish installing a downloaded update
                ComponentFactory appManager = home.appManager;
                String packageName = appManager.context.getPackageName();
                Config config = appManager.config;
                ServiceBinding session = config.binding;
                // With no service binding the request is not sent at all, and Config reports the
                // service as unavailable.
                if (session == null) {
                    Config.onServiceUnavailable();
                } else {
                    Config.logger.log("completeUpdate(%s)", new Object[]{packageName});
                    TaskSource source = new TaskSource();
                    RemoteRequest request = new RemoteRequest(config, source, source, packageName, 1);
                    // The request is posted to the binding's handler, so it runs on that handler's
                    // thread and not inside the click. Nothing here listens to the TaskSource
                    // result.
                    session.getHandler().post(new RemoteRequest(session, source, source, request, 2));
                }
                return;
            }
            case 1:{
                // Go to the launcher and end the process
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.startActivity(a);
                home.finish();
                // System.exit ends the process, so nothing after this call runs.
                System.exit(0);
                return;
            }
            case 2:{
                home.startActivity(new Intent(home, IntroActivityCustomApp.class));
                return;
            }
            case 3:{
                home.startActivity(new Intent(home, ArisanHome.class));
                return;
            }
            case 4:{
                home.startActivity(new Intent(home, MyFileActivity.class));
                return;
            }
            case 5:{
                home.startActivity(new Intent(home, PembuatBarcode.class));
                return;
            }
            // Any actionType other than 0 to 5, including a negative one, opens this shopping
            // screen.
            default:{
                home.startActivity(new Intent(home, BelanjaHomeActivity.class));
                return;
            }
        }
    }
}
