/*
 * Keeps a ProgressBar in step with the current session's media client. It registers itself as a
 * listener when a session starts, and when the session ends it unregisters and drops the client.
 * The bar is redrawn on every progress, status or session callback.
 */
package unnamed;

import android.widget.ProgressBar;

public final class ProgressBarUpdater extends SessionController implements ProgressListener {
    public final ProgressBar progressBar;

    public ProgressBarUpdater(ProgressBar progressBar) {
        this.progressBar = progressBar;
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public final void onProgress(long progress, long duration) {
        updateProgress();
    }

    @Override
    public final void onStatusChanged() {
        updateProgress();
    }

    @Override
    public final void onSessionStarted(SessionListener sessionListener) {
        super.onSessionStarted(sessionListener);
        TaskScheduler taskScheduler = this.mediaClient;
        if (taskScheduler != null) {
            taskScheduler.addListener(this);
        }
        updateProgress();
    }

    @Override
    public final void onSessionEnded() {
        TaskScheduler taskScheduler = this.mediaClient;
        if (taskScheduler != null) {
            taskScheduler.removeListener(this);
        }
        // The client is cleared after unregistering, so the updateProgress call below resets the
        // bar to empty.
        this.mediaClient = null;
        updateProgress();
    }

    /**
     * With no client, no media or live content, the bar is set to 0 of 1, which shows as empty.
     * Otherwise max is the duration and progress is the position, both cast to int. For example,
     * 90000 and 30000 fill one third of the bar.
     */
    public final void updateProgress() {
        TaskScheduler taskScheduler = this.mediaClient;
        ProgressBar progressBar = this.progressBar;
        if (taskScheduler == null || !taskScheduler.hasMedia() || taskScheduler.isLive()) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
            return;
        }
        progressBar.setMax((int) taskScheduler.getDuration());
        progressBar.setProgress((int) taskScheduler.getPosition());
    }
}
