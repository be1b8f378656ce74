/*
 * Offers a Capacitor method that asks the Play in-app review API for a review flow and, when that
 * request succeeds, shows the review sheet over the current activity.
 */
package zena.dominos;

import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

@NativePlugin
public class AppRateNativePlugin extends Plugin {

    @Override
    public void load() {

    }

    @PluginMethod
    public void openRating(PluginCall call) {
        ReviewManager reviewManager = ReviewManagerFactory.create(getContext());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                reviewManager.launchReviewFlow(getActivity(), reviewInfo);
            }
        });

        // The call resolves at once, before the review request completes, so the caller learns
        // nothing about whether the sheet was shown, and a failed request is ignored.
        call.resolve();
    }
}
