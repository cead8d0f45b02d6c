/*
 * Stand-in for the RuStore review SDK's RuStoreReviewManagerFactory (ru.rustore.sdk:review), which
 * this Maven mirror does not serve: only the member the app calls, written for this project.
 */
package ru.rustore.sdk.review;

import android.content.Context;

public final class RuStoreReviewManagerFactory {

    private RuStoreReviewManagerFactory() {
    }

    public static RuStoreReviewManager create(Context context) {
        return new RuStoreReviewManager();
    }
}
