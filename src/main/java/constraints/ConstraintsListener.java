package constraints;

/**
 * The callback a ConstraintController reports to (WorkManager's
 * ConstraintController.OnConstraintUpdatedCallback, which work-runtime 2.9.1 no longer has). Its
 * only implementation is WorkConstraintsTracker, and ConstraintController calls that class
 * directly, so the interface declares no methods.
 */
public interface ConstraintsListener {
}
