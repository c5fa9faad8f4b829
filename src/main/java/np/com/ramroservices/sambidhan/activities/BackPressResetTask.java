/*
 * Clears MainActivity.exitPending; onBackPressed posts it 3000 ms later to close the
 * exit-confirmation window.
 */
package np.com.ramroservices.sambidhan.activities;

class BackPressResetTask implements Runnable {
    final MainActivity activity;

    BackPressResetTask(MainActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
