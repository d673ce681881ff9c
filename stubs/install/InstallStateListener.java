/* Stand-in for Play Core's InstallStateUpdatedListener. */
package install;

/**
 * No onStateUpdate method in this stub, unlike Play Core's InstallStateUpdatedListener.
 */
public interface InstallStateListener {
}
