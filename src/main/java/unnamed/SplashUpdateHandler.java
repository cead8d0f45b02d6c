/*
 * Serves two splash steps: `apply` decides, from the first-launch flag and network state, whether
 * to sync the user session, and `accept` reacts to the boolean update result.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.SplashPresenter;
import ru.quavotia.mult.model.UserSession;

public final class SplashUpdateHandler implements ValueConsumer, Consumer2 {
 public final SplashPresenter presenter;

 public SplashUpdateHandler(SplashPresenter splashPresenter) {
  this.presenter = splashPresenter;
 }

 @Override public void accept(Object obj) {
  Boolean updateSuccess = (Boolean) obj;
  // Only a false result moves the splash on without an update; true is simply logged.
  if (updateSuccess) {
   AppLog.log.info("Update success");
  } else {
   SplashPresenter splashPresenter = this.presenter;
   splashPresenter.proceedWithoutUpdate();
  }
 }

 /**
  * Being offline on first launch shows the network-required screen and returns an empty stream, so
  * nothing further is emitted. Any other combination syncs the session, maps the result, and
  * substitutes a fallback item on error.
  */
 @Override public Object apply(Object obj) {
  Boolean firstLaunch = (Boolean) obj;
  CompositeLogTree log = AppLog.log;
  NetworkService networkStatusHolder = this.presenter.networkService;
  boolean isOnline = ((NetworkStatus) networkStatusHolder).online;
  Boolean isOnlineObj = Boolean.valueOf(isOnline);
  log.debug("SPLASH STEP 7: flatMap entered, online = " + isOnlineObj);
  NetworkService networkMonitor = this.presenter.networkService;
  boolean networkOffline = !((NetworkStatus) networkMonitor).online;
  if (networkOffline && firstLaunch) {
   log.debug("SPLASH STEP 7a: no internet + first launch → BLOCK");
   this.presenter.getViewState().showNetworkForFirstStartNeeded();
   return EmptyStream.INSTANCE;
  } else {
   log.debug("SPLASH STEP 7b: calling userSession.sync()");
  }
  UserSession userSession = this.presenter.userSession;
  return userSession.sync().map(ResultMapper.MAPPER).onErrorReturnItem(OperationDispatcher.ERROR_HANDLER);
 }
}
