/*
 * A one-argument callback whose behaviour is chosen by an integer kind fixed at construction and
 * applied to a target captured at the same time. invoke switches on kind, casts target (and
 * usually arg) to the types that branch expects, and runs one short reaction. These include
 * back-press routing, filling presenter views with localized strings, delayed thumbnail loading on
 * focus, player error handling, deep-link delivery and pruning of stored date sets. Every kind
 * must be paired with a target of the matching type, because nothing is checked before the casts.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.text.MatcherMatchResult$groups$1;

import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.mobile.view.MyPlaylistsView;
import ru.quavotia.mult.mobile.view.PurchaseCancelSecondView;
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelOneView;
import ru.quavotia.mult.mobile.view.profile.ProfileDetailsView;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.presenter.MoviePresenter;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;
import ru.quavotia.mult.tv.ui.activity.MainActivity;
import ru.quavotia.mult.tv.ui.fragment.CatalogFragmentV2;
import ru.quavotia.mult.tv.ui.fragment.MovieFragment;
import ru.quavotia.mult.tv.ui.fragment.MoviesFragment;
import ru.quavotia.mult.tv.ui.fragment.PlayerFragment;
import ru.quavotia.mult.tv.ui.model.MoviesRowItem;

public final class CallbackDispatcher2 implements hm1
{
/**
 * kind picks the branch in invoke and target is cast to whatever that branch needs, so a
 * mismatched pair fails with ClassCastException only when invoked.
 */
public final int kind; public final Object target;
/**
 * Fixes kind 15 and stores lock as the target, so invoke later calls its f(null); waiter is not
 * stored.
 */
public CallbackDispatcher2(pd3 lock, od3 waiter)
{
super();
this.kind = 15;
this.target = lock;
}
/**
 * Most branches return the cl5.a value. Branches 0, 11, 22 and 27 return computed results, 6
 * returns a new vp4, and 7 returns null.
 */
@Override public final Object invoke(final Object arg) {
final int kind = this.kind;
final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
final cl5 unit = cl5.a;
final Object target = this.target;
switch (kind) {
case 0: {
String text;
// The reference comparison makes the target, when it shows up as its own element, print as a
// placeholder instead of being rendered through itself.
if (arg == target) {
text = "(this Collection)";
}
else {
text = String.valueOf(arg);
}
return text;
}
case 1: {
((DispatchTask)target).invoke();
return unit;
}
case 2: {
final AudioPlayerPresenter presenter = ((AudioPlayerActivity)target).getPresenter();
// Navigation through router.c() is skipped while parent control locks interactions.
if (!presenter.getParentControl().isLockedInteractions()) {
presenter.getRouter().c();
}
return unit;
}
case 3: {
// Only MOVIE rows change the focus flags. The two row flags come from i80.u over presenter movies
// 0–4 and 5–9, so movies must hold at least ten entries or subList throws
// IndexOutOfBoundsException.
if (((MoviesRowItem)arg).getType() == MoviesRowItem.Type.MOVIE) {
((CatalogFragmentV2)target).categoryFocused = false;
((CatalogFragmentV2)target).menuFocused = false;
((CatalogFragmentV2)target).inFirstRow = i80.u((Iterable)((CatalogFragmentV2)target).getPresenter().movies.subList(0, 5), ((MoviesRowItem)arg).getMovie());
((CatalogFragmentV2)target).inSecondRow = i80.u((Iterable)((CatalogFragmentV2)target).getPresenter().movies.subList(5, 10), ((MoviesRowItem)arg).getMovie());
final CatalogPresenterV2 presenter = ((CatalogFragmentV2)target).getPresenter();
final Movie movie = ((MoviesRowItem)arg).getMovie();
// Any pending thumbnail observer is first handed to yy0.b, so rapid focus changes leave only the
// latest request stored.
final ch2 previous = presenter.thumbnailDisposable;
if (previous != null) {
yy0.b(previous);
}
final String thumbnailUrl = movie.getThumbnailUrl();
if (thumbnailUrl != null) {
// A 500 ms nj3 source on presenter.scheduler feeds an observer wrapping this URL. Storing it in
// thumbnailDisposable lets the next focus change pass it to yy0.b. Movies without a thumbnail URL
// leave no pending observer.
final nj3 timer = nj3.g(500L, milliseconds).c(presenter.scheduler);
final ch2 observer = new ch2(new ArtworkWrapper(presenter, 24, thumbnailUrl), gk5.d_2);
timer.e(observer);
presenter.thumbnailDisposable = observer;
}
}
return unit;
}
case 4: {
((ly0)target).k = true;
return unit;
}
case 5: {
final DeepLinkCallback callback = (DeepLinkCallback)target;
final wo3 linkData = (wo3)arg;
Uri uri = null;
// linkData, its a and that a's b must all be non-null, and any missing layer ends in onNoLink.
// Uri.parse never returns null for a non-null string, so a present link always reaches onLink.
if (linkData != null) {
final p21 data = linkData.a;
if (data != null) {
final String link = data.b;
if (link != null) {
uri = Uri.parse(link);
}
}
if (uri != null) {
ra5.a.a("Received link! : " + uri);
callback.onLink(uri.toString());
}
else {
callback.onNoLink();
}
}
else {
callback.onNoLink();
}
return unit;
}
case 6: {
// Logs the corruption and returns a replacement vp4 built from the target's a.a(null), with its
// other two fields null.
Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (og0)arg);
return new vp4(((wp4)target).a.a(null), null, null);
}
case 7: {
final lt1 storage = (lt1)target;
final md3 prefs = (md3)arg;
final uv3 countKey = lt1.c;
final Map all = prefs.a();
final Map stored = prefs.a;
// count tallies the Set-valued entries kept for the current date; entries whose value is not a Set
// are left untouched.
long count = 0L;
for (final Map.Entry entry : (Set<Map.Entry>)all.entrySet()) {
if (!(entry.getValue() instanceof Set)) {
continue;
}
final uv3 key = (uv3)entry.getKey();
final Set value = (Set)entry.getValue();
// A Set lacking the date string from storage.b is removed. A Set containing it is replaced by an
// unmodifiable set holding only that string.
final String date = storage.b(System.currentTimeMillis());
if (!value.contains(date)) {
prefs.b();
stored.remove(key);
continue;
}
final Object[] elements = {date};
final HashSet set = new HashSet<>(1);
final Object element = elements[0];
Objects.requireNonNull(element);
if (!set.add(element)) {
p91.l(element, "duplicate element: ");
return null;
}
prefs.c(key, Collections.unmodifiableSet(set));
count += 1L;
}
// Example: three Set entries, two of them containing today's string, end as two single-element
// sets with 2 stored under countKey. When none survive, countKey is removed instead of being set
// to zero.
if (count == 0L) {
prefs.b();
stored.remove(countKey);
}
else {
prefs.c(countKey, count);
}
return null;
}
case 8: {
((HelpSubscriptionCancelOneView)((HelpSubscriptionCancelOnePresenter)target).getViewState()).showMessage(((StringHolder)arg).getHelp_subscription_cancel_no_option_selected());
return unit;
}
case 9: {
MainActivity.handleBackPress((MainActivity)target, (dl3)arg);
return unit;
}
case 10: {
final ru.quavotia.mult.mobile.ui.activity.MainActivity activity = (ru.quavotia.mult.mobile.ui.activity.MainActivity)target;
final androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.getBinding().fragmentContainer.getId());
// A fragment in the container that implements BackButtonListener handles the press itself; only
// otherwise does the activity's router act.
if (fragment != null && fragment instanceof BackButtonListener) {
((BackButtonListener)fragment).onBackPressed();
}
else {
// c32.x receives the field name and the following throw null ends this path, so router.c() only
// runs with a router present.
final ig4 router = activity.router;
if (router == null) {
c32.x("router");
throw null;
}
router.c();
}
return unit;
}
case 11: {
return ((MatcherMatchResult$groups$1)target).j((Integer)arg);
}
case 12: {
final Episode episode = (Episode)arg;
final MoviePresenter presenter = ((MovieFragment)target).getPresenter();
// episodes is read now and used after the thumbnail step for paging. With 40 episodes, selecting
// index 30 or later loads the next page if nothing is loading and page has not passed pageCount.
// With fewer than ten episodes, every selection passes the index test, even one indexOf reports as
// -1.
final ArrayList episodes = presenter.episodes;
final ch2 previous = presenter.thumbnailDisposable;
if (previous != null) {
yy0.b(previous);
}
final String thumbnailUrl = episode.getThumbnailUrl();
if (thumbnailUrl != null) {
final nj3 timer = nj3.g(500L, milliseconds).c(presenter.scheduler);
// Same delayed thumbnail pattern as the catalog branch, using MultiRoleAdapter role 0 on the movie
// presenter.
final ch2 observer = new ch2(new MultiRoleAdapter(presenter, 0, thumbnailUrl), gk5.d_2);
timer.e(observer);
presenter.thumbnailDisposable = observer;
}
// load more once one of the last ten episodes is selected
if (episodes.indexOf(episode) >= episodes.size() - 10 && !presenter.loading && presenter.page <= presenter.pageCount) {
presenter.loadNextPage();
}
return unit;
}
case 13: {
((ru.quavotia.mult.mobile.ui.fragment.MovieFragment)target).getPresenter().onLoadFailed();
return unit;
}
case 14: {
// Mirrors the catalog branch for MoviesFragment. rowFocused and rowHidden come from i80.u over
// movies 0–4 and 5–9, which again requires at least ten movies.
if (((MoviesRowItem)arg).getType() == MoviesRowItem.Type.MOVIE) {
((MoviesFragment)target).gridFocused = false;
((MoviesFragment)target).rowFocused = i80.u((Iterable)((MoviesFragment)target).getPresenter().movies.subList(0, 5), ((MoviesRowItem)arg).getMovie());
((MoviesFragment)target).rowHidden = i80.u((Iterable)((MoviesFragment)target).getPresenter().movies.subList(5, 10), ((MoviesRowItem)arg).getMovie());
final MoviesPresenter presenter = ((MoviesFragment)target).getPresenter();
final Movie movie = ((MoviesRowItem)arg).getMovie();
final ch2 previous = presenter.thumbnailDisposable;
if (previous != null) {
yy0.b(previous);
}
final String thumbnailUrl = movie.getThumbnailUrl();
if (thumbnailUrl != null) {
final nj3 timer = nj3.g(500L, milliseconds).c(presenter.scheduler);
// Same delayed thumbnail pattern, with MultiRoleAdapter role 2 on the movies presenter.
final ch2 observer = new ch2(new MultiRoleAdapter(presenter, 2, thumbnailUrl), gk5.d_2);
timer.e(observer);
presenter.thumbnailDisposable = observer;
}
}
return unit;
}
case 15: {
((pd3)target).f(null);
return unit;
}
case 16: {
((MyPlaylistsView)((MyPlaylistsPresenter)target).getViewState()).setEpisodesLabel(((StringHolder)arg).getMy_playlists_episodes_label());
((MyPlaylistsView)((MyPlaylistsPresenter)target).getViewState()).setTracksLabel(((StringHolder)arg).getMy_playlists_tracks_label());
return unit;
}
case 17: {
final OfferPresenter presenter = (OfferPresenter)target;
final StringHolder holder = (StringHolder)arg;
// The view receives the strings and shows loading before the session sync starts.
presenter.getViewState().init(holder);
presenter.getViewState().showLoading();
final UserSession userSession = presenter.userSession;
if (userSession == null) {
c32.x("userSession");
throw null;
}
// sync is run with n(jj4.c) and delivered on presenter.scheduler. OfferSyncConsumer takes success
// and ProductListHolder role 6 takes failure, and the returned je0 is kept in
// presenter.disposables.
final je0 disposable = userSession.sync().n(jj4.c).g(presenter.scheduler).k(new OfferSyncConsumer(presenter), new ProductListHolder(6, presenter));
presenter.disposables.b(disposable);
return unit;
}
case 18: {
PlayerActivity.handleBackPressed((PlayerActivity)target, (dl3)arg);
return unit;
}
case 19: {
final PlayerPresenter presenter = ((PlayerFragment)target).getPresenter();
// TV player errors only log and mark the player UNPREPARED, while the mobile branch also updates
// the view.
ra5.a.d((Throwable)arg);
presenter.state = TvPlayerState.UNPREPARED;
return unit;
}
case 20: {
final Throwable error = (Throwable)arg;
final ru.quavotia.mult.mobile.presenter.PlayerPresenter presenter = ((ru.quavotia.mult.mobile.ui.fragment.PlayerFragment)target).getPresenter();
ra5.a.e(error, "Player error");
presenter.getViewState().hideLoading();
// The mobile player error path also hides loading, shows the paused state and leaves fullscreen.
presenter.state = PlayerState.UNPREPARED;
presenter.getViewState().onPaused();
presenter.getViewState().exitFullscreen();
return unit;
}
case 21: {
((PlaylistEpisodesPresenter)target).getViewState().init((StringHolder)arg);
((PlaylistEpisodesPresenter)target).getViewState().initList();
((PlaylistEpisodesPresenter)target).getViewState().setTitle(((PlaylistEpisodesPresenter)target).playlist.getTitle());
((PlaylistEpisodesPresenter)target).getViewState().updateList(true);
return unit;
}
case 22: {
final pu3 descriptor = (pu3)target;
final int index = (Integer)arg;
// Formats the e entry at index, a colon and a space, then a() of h(index); an index outside e
// throws.
return descriptor.e[index] + ": " + descriptor.h(index).a();
}
case 23: {
((ProfileDetailsView)((ProfileDetailsPresenter)target).getViewState()).showMessage(((StringHolder)arg).getProfile_subscription_restore_error());
return unit;
}
case 24: {
final PurchaseCancelPurchasePresenter presenter = (PurchaseCancelPurchasePresenter)target;
final StringHolder holder = (StringHolder)arg;
presenter.getViewState().init();
presenter.getViewState().setTitle(holder.getPurchase_cancel_purchase_title());
presenter.getViewState().setText(holder.getPurchase_cancel_purchase_text());
presenter.getViewState().setOfferLabel(holder.getPurchase_cancel_purchase_offer_label());
presenter.getViewState().setCancelHint(holder.getPurchase_cancel_purchase_cancel_hint());
presenter.getViewState().setButtonText(holder.getPurchase_cancel_purchase_button());
final UserSession userSession = presenter.userSession;
if (userSession == null) {
c32.x("userSession");
throw null;
}
// The first purchase whose sku is "ru.quavotia.mult.month_promo2" is used directly. Only when none
// exists is the session synced and looked up again.
final Iterator iterator = ((Iterable)userSession.getPurchases()).iterator();
Object found;
while (true) {
if (!iterator.hasNext()) {
found = null;
break;
}
found = iterator.next();
if (c32.a(((MultPurchase)found).getSku(), "ru.quavotia.mult.month_promo2")) {
break;
}
}
final MultPurchase multPurchase = (MultPurchase)found;
ju4 single;
if (multPurchase != null) {
single = ju4.e(multPurchase);
}
else {
final UserSession session = presenter.userSession;
if (session == null) {
c32.x("userSession");
throw null;
}
single = session.sync().d(new PromoPurchaseLookup(presenter));
}
// Either single is observed on uiScheduler with DisposeAwaitObserver role 22 attached, then passed
// through PurchaseMapper. MultiRoleAdapter role 20, holding the strings, takes the result and
// ActionDispatcher role 22 takes errors.
final pu4 observed = single.g(presenter.uiScheduler).a(new DisposeAwaitObserver(22, presenter));
final PurchaseMapper mapper = new PurchaseMapper(presenter, 1);
new ou4(observed, mapper, 2).k(new MultiRoleAdapter(presenter, 20, holder), new ActionDispatcher(22, presenter));
return unit;
}
case 25: {
((PurchaseCancelSecondView)((PurchaseCancelSecondPresenter)target).getViewState()).setHint(((StringHolder)arg).getPurchase_cancel_second_hint());
((PurchaseCancelSecondView)((PurchaseCancelSecondPresenter)target).getViewState()).setButtonText(((StringHolder)arg).getPurchase_cancel_second_button());
return unit;
}
case 26: {
// Title and text come from the localized strings with the fixed tag purchase_cancel_poll; the
// remaining arguments are passed as given.
final INotificator.PushContent pushContent = new INotificator.PushContent(((StringHolder)arg).getPurchase_cancel_notification_title(), "purchase_cancel_poll", ((StringHolder)arg).getPurchase_cancel_notification_text(), null, null, null, 56, null);
if (((PushDependencies)target).notificator != null) {
((PushDependencies)target).notificator.notifyPush(pushContent);
return unit;
}
// A missing notificator ends in c32.x and throw null, so no push is sent.
c32.x("notificator");
throw null;
}
case 27: {
return ((DeferredInvoker)target).invoke();
}
case 28: {
final Throwable error = (Throwable)arg;
final StreamPlayerPresenter presenter = ((StreamPlayerFragment)target).getPresenter();
ra5.a.d(error);
presenter.getViewState().hideLoading();
// Same recovery as the mobile player branch, applied to the mobile stream presenter with
// StreamState.UNPREPARED.
presenter.state = StreamState.UNPREPARED;
presenter.getViewState().onPaused();
presenter.getViewState().exitFullscreen();
return unit;
}
// Any kind with no case of its own, including negatives and values above 28, treats target as the
// TV StreamPlayerFragment and arg as a Throwable.
default: {
final ru.quavotia.mult.tv.presenter.StreamPlayerPresenter presenter = ((ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment)target).getPresenter();
ra5.a.d((Throwable)arg);
presenter.state = TvStreamState.UNPREPARED;
return unit;
}
}
}
/**
 * Fixes kind 5 so invoke routes link data to callback; resolver is not stored.
 */
public CallbackDispatcher2(DeepLinkResolver resolver, DeepLinkCallback callback)
{
super();
this.kind = 5;
this.target = callback;
}
/**
 * kind should name a case in invoke (anything else reaches the default branch), and target must be
 * of that branch's type.
 */
public CallbackDispatcher2(int kind, Object target)
{
super();
this.kind = kind;
this.target = target;
}
}
