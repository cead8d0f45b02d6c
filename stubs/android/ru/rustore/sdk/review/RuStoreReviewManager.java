/*
 * Stand-in for the RuStore review SDK's RuStoreReviewManager (ru.rustore.sdk:review), which this
 * Maven mirror does not serve: only the members the app calls, written for this project. There is
 * no store here: a review flow is always granted and its launch ends at once, with no screen.
 */
package ru.rustore.sdk.review;

import kotlin.Unit;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.review.model.ReviewInfo;

public final class RuStoreReviewManager {

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.success(new ReviewInfo());
    }

    public Task<Unit> launchReviewFlow(ReviewInfo reviewInfo) {
        return Task.success(Unit.INSTANCE);
    }
}
