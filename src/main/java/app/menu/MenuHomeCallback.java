/*
 * Keeps a reference to MenuHome and serves as an install-state listener, adding no behaviour of
 * its own.
 */
package app.menu;

import com.nortalia.android.MenuHome;

import install.InstallStateListener;

public final class MenuHomeCallback implements InstallStateListener {
    public final MenuHome home;

    public MenuHomeCallback(MenuHome menuHome) {
        this.home = menuHome;
    }
}
