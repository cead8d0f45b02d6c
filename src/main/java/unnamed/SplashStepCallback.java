/*
 * Handles two splash-screen steps for the presenter, with step choosing which. Step 0 receives
 * whether an app update is available. If one is, it starts the update and subscribes
 * SplashUpdateHandler and TaskDispatcher2 to it; otherwise it proceeds without updating. Any other
 * step receives a TouchResponse and moves on to the main screen.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.model.touch.remote.TouchResponse;
import ru.quavotia.mult.model.update.UpdateManager;

public final class SplashStepCallback implements ValueConsumer {
   public final int step;
   public final SplashPresenter presenter;

   public SplashStepCallback(SplashPresenter presenter, int step) {
      this.step = step;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int step = this.step;
      SplashPresenter presenter = this.presenter;
      switch (step) {
         case 0:
            Boolean isUpdateAvailable = (Boolean)value;
            // Calling getClass() throws NullPointerException on a null value before it is unboxed.
            isUpdateAvailable.getClass();
            if(isUpdateAvailable){
               AppLog.log.debug("App update available");
               UpdateManager updateManager = presenter.updateManager;
               if(updateManager == null){
                  Intrinsics.throwUninitializedPropertyAccessException("updateManager");
                  throw null;
               }
               updateManager.startUpdate().subscribe(new SplashUpdateHandler(presenter), new TaskDispatcher2(7, presenter));
            }else {
               AppLog.log.debug("No app update. Proceeding");
               presenter.proceedWithoutUpdate();
            }
            return;

         default:
            TouchResponse touchResponse = (TouchResponse) value;
            // Only the response's arrival matters; its contents are never read.
            touchResponse.getClass();
            AppLog.log.info("SPLASH STEP 14: FINAL subscribe reached");
            presenter.proceedToMain();
            return;
      }
   }
}
