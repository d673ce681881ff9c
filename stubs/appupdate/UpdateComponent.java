/* Stand-in for Play Core's update component: provides the app update manager. */
package appupdate;

import inject.Provider;
import module.ContextModule;

public final class UpdateComponent {
    public final Provider g;

    public UpdateComponent(ContextModule module) {
        ComponentFactory manager = new ComponentFactory(module.context);
        g = () -> manager;
    }
}
