/*
 * Two batch callbacks split by outcome; each call carries a list of work spec ids, so an
 * implementer handles every id in it.
 */
package app.work.tracker;

import java.util.List;

/**
 * Receives the work spec ids whose constraints are all met, or no longer met (WorkManager's
 * WorkConstraintsCallback, which work-runtime 2.9.1 no longer has).
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
