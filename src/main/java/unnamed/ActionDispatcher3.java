/*
 * Holds an int type tag and an untyped target, and implements many callback interfaces by casting
 * target to whatever the called method expects. The constructors fix the tag: a Class gives 13 and
 * sets up the shared reflective allocator, a Context gives 18, a List gives 2, and
 * MediaMetadataCompat gives 29. The int-only constructor allocates a target only for 20 and 29.
 * accept and get branch on the tag, while every other method assumes one particular target type. A
 * caller must therefore pair each method with a target of the matching type, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import ru.quavotia.mult.databinding.TvFragmentLoginBinding;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpSubscriptionCancelOneFragment;
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelTwoView;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.player.TrackQueue;
import ru.quavotia.mult.model.shared.profile.Profile;
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter;
import ru.quavotia.mult.tv.presenter.LoginPresenter;
import ru.quavotia.mult.tv.ui.fragment.LoginByEmailFragment;

public final class ActionDispatcher3 implements Provider2, Stream2, ValueConsumer, ChainBuilder, Consumer2, IntentSenderResultHandler, ObjectSource, Executable, InstanceSource {
    /**
     * Shared by all instances; set once by the first Class constructor and read by newInstance as
     * the method to invoke.
     */
    public static Method newObjectMethod;
    /**
     * Receiver object passed to newObjectMethod.invoke in newInstance; created together with the
     * method.
     */
    public static BlankObjectInputStream reflectionFactory;
    /**
     * Fixed at construction; selects the branch taken in accept and get.
     */
    public final int type;
    public Object target;

    /**
     * Besides storing the class, resolves ObjectInputStream's declared newObject(Class, Class) the
     * first time any instance is built this way; the null check at the top skips the lookup on
     * later constructions.
     */
    public ActionDispatcher3(Class target) {
        this.type = 13;
        this.target = target;
        if (newObjectMethod != null) return;
        try {
            Class[] parameterTypes = {Class.class, Class.class};
            Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newObject", parameterTypes);
            newObjectMethod = declaredMethod;
            declaredMethod.setAccessible(true);
            // Creating the receiver can raise IOException, which lands in the handler below
            // together with lookup failures.
            reflectionFactory = new BlankObjectInputStream();
        } catch (RuntimeException e) {
            PlatformLogger.propagate(e);
            throw null;
        } catch (NoSuchMethodException e) {
            PlatformLogger.propagate(e);
            throw null;
        } catch (IOException e) {
            PlatformLogger.propagate(e);
            throw null;
        }
    }

    public ActionDispatcher3(Context context) {
        this.type = 18;
        PackageQuery query = new PackageQuery(context, false);
        this.target = query;
    }

    /**
     * General form: the caller must supply a target that matches what the methods for this type
     * will cast it to.
     */
    public ActionDispatcher3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * getClass() on the argument throws NullPointerException for a null list before it is stored.
     */
    public ActionDispatcher3(List target) {
        this.type = 2;
        target.getClass();
        this.target = target;
    }

    /**
     * Only types 20 and 29 get a freshly allocated target here; any other type leaves target null
     * until something assigns the public field.
     */
    public ActionDispatcher3(int type) {
        this.type = type;
        switch (type) {
            case 20:
                this.target = ImmutableList.w();
                return;
            case 29:
                this.target = new Bundle();
                return;
            default:
                return;
        }
    }

    /**
     * Builds a new Bundle from the metadata for type 29 and hands it to BundleSupport.prepare
     * before later puts such as putCharSequence2.
     */
    public ActionDispatcher3(MediaMetadataCompat metadata) {
        this.type = 29;
        Bundle bundle = new Bundle(metadata.a);
        this.target = bundle;
        BundleSupport.prepare(bundle);
    }

    /**
     * The ChainBuilder methods in this class keep no state: each returns this, some after a
     * getClass() null check on its argument, so a chain of calls passes straight through to build.
     */
    @Override
    public ChainBuilder withEmptyList(EmptyList list) {
        list.getClass();
        return this;
    }

    @Override
    public void accept(Object param1) {
        // Each case casts param1 and target to the types that tag implies; any tag without a case,
        // such as 0, 2 or 13, falls through to the trailing branch that treats param1 as a
        // Throwable for a LoginPresenter.
        switch (this.type) {
            // Cases 3 and 4 do the same work for a dialog and for a full fragment: the click
            // signal is only null-checked, then the presenter's apply action runs.
            case 3: {
                ((ClickSignal) param1).getClass();
                ((DownloadOptionsDialogFragment) this.target).getPresenter().onApplyClick();
                return;
            }
            case 4: {
                ((ClickSignal) param1).getClass();
                ((DownloadOptionsFragment) this.target).getPresenter().onApplyClick();
                return;
            }
            // param1 carries the tapped position into the presenter's subscription item list.
            case 5: {
                TrackHolder trackHolder = (TrackHolder) param1;
                DownloadedTracksPresenter presenter = (DownloadedTracksPresenter) this.target;
                EpisodeHolder episodeHolder = presenter.subscriptions;
                Track track = (Track) ((ArrayList) episodeHolder.items).get(trackHolder.position);
                UserSession userSession = presenter.userSession;
                if (userSession == null) {
                    PropertyChecks.reportUninitialized("userSession");
                    throw null;
                }
                // Parsed as subscribed OR (free AND has file URL); an unsubscribed user tapping a
                // free track whose file URL is null falls to the localized message below instead
                // of playing.
                if (userSession.isSubscribed() || track.isFree() && track.getFileUrl() != null) {
                    // The queue spans the whole item list and starts at the tapped position.
                    TrackQueue queue = new TrackQueue((ArrayList) episodeHolder.items, trackHolder.position, null, 4, null);
                    presenter.getRouter().navigateTo(new PlayerScreen(queue));
                    return;
                }
                // Not allowed to play: the message is built asynchronously from localization
                // through a PresenterTask with tag 2.
                presenter.getLocalization().UISingle(new PresenterTask(presenter, 2));
                return;
            }
            // Replaces the FAQ subject's items wholesale; an empty list leaves the screen empty,
            // and updateList runs only after the contents change.
            case 8: {
                List list = (List) param1;
                list.getClass();
                FaqPresenter presenter = (FaqPresenter) this.target;
                presenter.getViewState().hideLoading();
                ListHolder subject = presenter.subject;
                // Clearing before addAll keeps repeated deliveries from stacking duplicate
                // entries.
                subject.items.clear();
                subject.items.addAll((Collection) list);
                presenter.getViewState().updateList();
                return;
            }
            // Stores the strings on the presenter and initialises the view with them before any
            // email prefill.
            case 9: {
                StringHolder stringHolder = (StringHolder) param1;
                stringHolder.getClass();
                FeedbackPresenter feedbackPresenter = (FeedbackPresenter) this.target;
                feedbackPresenter.stringHolder = stringHolder;
                feedbackPresenter.getViewState().init(stringHolder);
                UserSession userSession = feedbackPresenter.userSession;
                if (userSession == null) {
                    PropertyChecks.reportUninitialized("userSession");
                    throw null;
                }
                Profile profile = userSession.getProfile();
                // A missing profile or email ends quietly after init, so the email field is simply
                // left unset.
                if (profile == null) return;
                String email = profile.getEmail();
                if (email == null) return;
                feedbackPresenter.getViewState().setEmail(email);
                return;
            }
            // Error path for the TV feedback screen: the error is logged and the loading indicator
            // is dismissed.
            case 10: {
                Throwable throwable = (Throwable) param1;
                throwable.getClass();
                AppLog.log.error(throwable);
                ((ru.quavotia.mult.tv.presenter.FeedbackPresenter) this.target).getViewState().hideLoading();
                return;
            }
            // The loading indicator is hidden and the banner screen exited before the router opens
            // the delivered movie.
            case 12: {
                Movie movie = (Movie) param1;
                movie.getClass();
                FullscreenBannerPresenter fullscreenBannerPresenter = (FullscreenBannerPresenter) this.target;
                fullscreenBannerPresenter.getViewState().hideLoading();
                fullscreenBannerPresenter.getViewState().exit();
                fullscreenBannerPresenter.getRouter().navigateTo(new MovieScreen(movie));
                return;
            }
            // Opens the support screen with a null argument.
            case 15: {
                ((ClickSignal) param1).getClass();
                ((HelpFragment) this.target).getPresenter().getRouter().navigateTo(new SupportScreen(null));
                return;
            }
            // Reads the checked cancellation reason from the four options; when more than one is
            // checked, the first in order wins.
            case 16: {
                ((ClickSignal) param1).getClass();
                HelpSubscriptionCancelOneFragment helpSubscriptionCancelOneFragment = (HelpSubscriptionCancelOneFragment) this.target;
                FragmentCreator creator = HelpSubscriptionCancelOneFragment.creator;
                // text of the checked cancellation reason, or null when none is checked
                String cancelReason = (String) (helpSubscriptionCancelOneFragment.getBinding().firstOption.isChecked() ? helpSubscriptionCancelOneFragment.getBinding().firstOption.getText()
                        : helpSubscriptionCancelOneFragment.getBinding().secondOption.isChecked() ? helpSubscriptionCancelOneFragment.getBinding().secondOption.getText()
                        : helpSubscriptionCancelOneFragment.getBinding().thirdOption.isChecked() ? helpSubscriptionCancelOneFragment.getBinding().thirdOption.getText()
                        : helpSubscriptionCancelOneFragment.getBinding().fourthOption.isChecked() ? helpSubscriptionCancelOneFragment.getBinding().fourthOption.getText() : null);
                HelpSubscriptionCancelOnePresenter presenter = helpSubscriptionCancelOneFragment.presenter;
                if (presenter == null) {
                    PropertyChecks.reportUninitialized("presenter");
                    throw null;
                }
                // With a reason, logs an analytics event tagged help / subscription_cancel /
                // reason, then replaces the screen with step two; without one, shows a localized
                // prompt and stays put.
                if (cancelReason != null) {
                    Analytics analytics = presenter.analytics;
                    if (analytics == null) {
                        PropertyChecks.reportUninitialized("analytics");
                        throw null;
                    }
                    analytics.logEvent(new AnalyticsEvent("help", new String[]{"subscription_cancel", cancelReason}));
                    TaskQueue2 taskQueue2 = presenter.router;
                    if (taskQueue2 != null) {
                        taskQueue2.replaceScreen(new SubscriptionCancelTwoScreen());
                        return;
                    }
                    PropertyChecks.reportUninitialized("router");
                    throw null;
                }
                // Reached only when no option is checked.
                ILocalization iLocalization = presenter.localization;
                if (iLocalization != null) {
                    iLocalization.UISingle(new CallbackDispatcher2(8, presenter));
                    return;
                }
                PropertyChecks.reportUninitialized("localization");
                throw null;
            }
            // Fills five text fields of the step-two view from the delivered string set.
            case 17: {
                StringHolder stringHolder = (StringHolder) param1;
                stringHolder.getClass();
                HelpSubscriptionCancelTwoPresenter presenter = (HelpSubscriptionCancelTwoPresenter) this.target;
                ((HelpSubscriptionCancelTwoView) presenter.getViewState()).setTitle(stringHolder.getHelp_subscription_cancel_two_title());
                ((HelpSubscriptionCancelTwoView) presenter.getViewState()).setCaption(stringHolder.getHelp_subscription_cancel_two_caption());
                ((HelpSubscriptionCancelTwoView) presenter.getViewState()).setAnswerText(stringHolder.getHelp_subscription_cancel_two_answer());
                ((HelpSubscriptionCancelTwoView) presenter.getViewState()).setToPlayButtonText(stringHolder.getHelp_subscription_cancel_two_button_one());
                ((HelpSubscriptionCancelTwoView) presenter.getViewState()).setFeedbackButtonText(stringHolder.getHelp_subscription_cancel_two_button_two());
                return;
            }
            // binding.getClass() null-checks the view binding, which throws NullPointerException
            // if the fragment's binding has not been set.
            case 23: {
                Boolean bl = (Boolean) param1;
                bl.getClass();
                TvFragmentLoginBinding binding = ((LoginByEmailFragment) this.target).binding;
                binding.getClass();
                // The flag chooses between two background drawables for the secondary button.
                int backgroundRes = bl.booleanValue() ? 2131231495 : 2131231494;
                binding.secondaryButton.setBackgroundResource(backgroundRes);
                return;
            }
            // A non-blank string starts a session sync on the main scheduler; a blank one stops
            // loading and shows a localized message.
            case 24: {
                String string = (String) param1;
                string.getClass();
                LoginByEmailPresenter loginByEmailPresenter = (LoginByEmailPresenter) this.target;
                // Whitespace-only input counts as blank here, assuming TextChecks.isBlank follows
                // the usual meaning.
                if (!TextChecks.isBlank(string)) {
                    UserSession userSession = loginByEmailPresenter.userSession;
                    if (userSession != null) {
                        userSession.sync().observeOn(loginByEmailPresenter.mainScheduler).subscribe(new SyncSuccessHandler(loginByEmailPresenter, 0), OperationKind.ERROR_LOG_15);
                        return;
                    }
                    PropertyChecks.reportUninitialized("userSession");
                    throw null;
                }
                loginByEmailPresenter.getViewState().hideLoading();
                loginByEmailPresenter.getLocalization().UISingle(new LoginEmailCallback(loginByEmailPresenter, 1));
                return;
            }
        }
        // Shared fallback for every tag without its own case.
        Throwable throwable = (Throwable) param1;
        throwable.getClass();
        ((LoginPresenter) this.target).getViewState().hideLoading();
        AppLog.log.error(throwable);
    }

    /**
     * Turns a retry count into an exponential delay, measured in the TimeUnit stored as the
     * handler's own target.
     */
    @Override
    public Object apply(Object param) {
        Integer n = (Integer) param;
        n.getClass();
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
        // 2^n: n = 3 gives 8 units; a negative n gives a fraction that truncates to 0, and n of 63
        // or more saturates at Long.MAX_VALUE when cast.
        double exponent = Math.pow(2.0, n);
        long delay = (long) exponent;
        TimeUnit timeUnit = (TimeUnit) dispatchingHandler.target;
        int BUFFER_SIZE = FlowDefaults.bufferSize;
        Scheduler2 scheduler2 = SchedulerRegistry.computation;
        // Math.max keeps the delay from going below zero; an unset computation scheduler throws
        // NullPointerException with a message instead.
        if (scheduler2 != null) return new DelayedEmission(Math.max(0L, delay), timeUnit, scheduler2);
        throw new NullPointerException("scheduler is null");
    }

    @Override
    public ChainBuilder withList(List list) {
        list.getClass();
        return this;
    }

    /**
     * Returns the preset result stored as target; any other target type throws ClassCastException.
     */
    @Override
    public BuildResult build() {
        return (FixedBuildResult) this.target;
    }

    /**
     * Rejects an ordinal of 0 (throw null raises NullPointerException) and accepts every other
     * value unchanged.
     */
    @Override
    public ChainBuilder withOrdinal(int n) {
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public ChainBuilder withOwner(OwnerDeclaration owner) {
        return this;
    }

    @Override
    public ChainBuilder keepOriginal() {
        return this;
    }

    /**
     * Delivers an activity result to the fragment that launched the request, matched through the
     * last pending LaunchedFragmentRecord.
     */
    @Override
    public void onResult(Object object) {
        ActivityResultData result = (ActivityResultData) object;
        androidx.fragment.app.y y = (androidx.fragment.app.y) this.target;
        // pollLast removes the record, so each result consumes exactly one pending launch.
        LaunchedFragmentRecord record = (LaunchedFragmentRecord) y.F.pollLast();
        if (record != null) {
            String who = record.who;
            int requestCode = record.requestCode;
            androidx.fragment.app.o fragment = y.c.c(who);
            if (fragment == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Activity result delivered for unknown Fragment ");
                stringBuilder.append(who);
                Log.w("FragmentManager", stringBuilder.toString());
                return;
            }
            // Forwards the stored request code together with the result's code and data.
            fragment.onActivityResult(requestCode, result.resultCode, result.data);
            return;
        }
        // No pending record: only a warning naming this dispatcher is logged, and the result is
        // dropped.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("No Activities were started for result for ");
        stringBuilder.append(this);
        Log.w("FragmentManager", stringBuilder.toString());
    }

    @Override
    public ChainBuilder hideFromLookup() {
        return this;
    }

    /**
     * Tag 0 delegates to a wrapped provider; every other tag builds a new ContextComponent from
     * the ContextHolder's context on each call.
     */
    @Override
    public Object get() {
        switch (this.type) {
            default: {
                ContextHolder contextHolder = (ContextHolder) this.target;
                Context context = (Context) contextHolder.context;
                return new ContextComponent(context);
            }
            // A null wrapped provider is reported through PlatformLogger.reportMissing and yields
            // null instead of throwing.
            case 0: {
                ValueProvider provider = (Provider2) this.target;
                Object value;
                if (provider != null) {
                    value = provider.get();
                } else {
                    PlatformLogger.reportMissing();
                    value = null;
                }
                return value;
            }
        }
    }

    /**
     * Only a successful raw response passes its body to the sink; non-success HTTP statuses become
     * a FailureResult.
     */
    @Override
    public void onResponse(RequestCall call, ApiResponse response) {
        if (response.raw.successful) {
            ((ResultSink) this.target).complete(response.body);
            return;
        }
        // Error responses and transport failures (onFailure) both reach the sink as FailureResult,
        // so the sink tells success from failure by the type of what complete receives.
        HttpStatusError httpStatusError = new HttpStatusError(response);
        ((ResultSink) this.target).complete(new FailureResult(httpStatusError));
    }

    @Override
    public ChainBuilder markSynthetic() {
        return this;
    }

    @Override
    public ChainBuilder withEntities(EntityCollection entityCollection) {
        entityCollection.getClass();
        return this;
    }

    @Override
    public ChainBuilder withAnnotations(AnnotationSet annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public ChainBuilder keepSource() {
        return this;
    }

    @Override
    public void onFailure(RequestCall call, Throwable throwable) {
        ((ResultSink) this.target).complete(new FailureResult(throwable));
    }

    @Override
    public ChainBuilder withReceiver(ReceiverSpec receiver) {
        return this;
    }

    /**
     * Requires a prior Class constructor, which set newObjectMethod and reflectionFactory; invokes
     * it with the target class and Object.class, then casts the result back to the target class.
     */
    @Override
    public Object newInstance() {
        try {
            Object[] objectArray = new Object[2];
            Class clazz = (Class) this.target;
            objectArray[0] = clazz;
            objectArray[1] = Object.class;
            // Reflection or cast failures go to PlatformLogger.propagate, and null is returned if
            // that call returns normally.
            Object object = newObjectMethod.invoke(reflectionFactory, objectArray);
            return clazz.cast(object);
        } catch (RuntimeException runtimeException) {
            PlatformLogger.propagate(runtimeException);
        } catch (IllegalAccessException illegalAccessException) {
            PlatformLogger.propagate(illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            PlatformLogger.propagate(invocationTargetException);
        }
        return null;
    }

    @Override
    public ChainBuilder withType(KotlinType2 kotlinType2) {
        kotlinType2.getClass();
        return this;
    }

    /**
     * Collects the scope entries registered for the context's fqName and returns the first
     * non-null answer from a DelegatingEntry, in collection order.
     */
    @Override
    public LookupResult lookup(Context2 context) {
        context.getClass();
        ScopeIndex scopeIndex = (ScopeIndex) this.target;
        FqNameRef fqNameRef = context.fqName;
        fqNameRef.getClass();
        ArrayList arrayList = new ArrayList<>();
        scopeIndex.collect(fqNameRef, arrayList);
        // Entries of other kinds are skipped; when no delegate answers, the result is null.
        for (ScopeEntry entry : (ArrayList<ScopeEntry>) arrayList) {
            if (entry instanceof DelegatingEntry) {
                LookupResult result = ((DelegatingEntry) entry).delegate.lookup(context);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public ChainBuilder dropOriginal() {
        return this;
    }

    @Override
    public ChainBuilder withAccess(AccessSpec access) {
        return this;
    }

    @Override
    public ChainBuilder withName(NameSpec name) {
        return this;
    }

    @Override
    public ChainBuilder markSignatureChanged() {
        return this;
    }

    /**
     * Writes map entries as key=value pairs joined by the TaskState separator, with no separator
     * before the first pair or after the last.
     */
    public void appendEntries(StringBuilder builder, Iterator iterator) throws IOException {
        TaskState taskState = (TaskState) this.target;
        // An empty iterator writes nothing. Two entries with separator ";" give K1=V1;K2=V2, each
        // part rendered through TaskState.asText.
        if (!iterator.hasNext()) return;
        Map.Entry entry = (Map.Entry) iterator.next();
        ((Appendable) builder).append(TaskState.asText(entry.getKey()));
        ((Appendable) builder).append((CharSequence) "=");
        ((Appendable) builder).append(TaskState.asText(entry.getValue()));
        // From the second entry on, the separator is written before the pair.
        while (iterator.hasNext()) {
            ((Appendable) builder).append((CharSequence) taskState.separator);
            Map.Entry next = (Map.Entry) iterator.next();
            ((Appendable) builder).append(TaskState.asText(next.getKey()));
            ((Appendable) builder).append((CharSequence) "=");
            ((Appendable) builder).append(TaskState.asText(next.getValue()));
        }
    }

    /**
     * Cancels the target's offset: an identity transform is returned as is; any other is wrapped
     * with the negated offset, so an offset of 5 becomes a shift of -5.
     */
    public Transform negateTransform(Transform transform) {
        if (transform instanceof IdentityTransform) {
            return transform;
        }
        ShiftedTransform shiftedTransform = new ShiftedTransform(-((OffsetSource) this.target).getOffset(), transform);
        return shiftedTransform;
    }

    /**
     * Guards string puts into the type-29 Bundle built above.
     */
    public void putCharSequence2(String key, String value) {
        ArrayMap2 arrayMap2 = MediaMetadataCompat.d;
        // A key found in MediaMetadataCompat.d whose mapped value is not 1 is rejected through
        // CoroutineErrors.reject; unlisted keys, and keys mapped to 1, are stored.
        if (arrayMap2.containsKey(key) && ((Integer) arrayMap2.get(key)).intValue() != 1) {
            String message = StringUtils2.concat3("The ", key, " key cannot be used to put a String");
            CoroutineErrors.reject(message);
            return;
        }
        ((Bundle) this.target).putCharSequence(key, value);
    }

    /**
     * Unparcels media items and passes them to the MediaBrowserService result held as target.
     */
    public void sendResult(Object object) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.target;
        if (object instanceof List) {
            List list = (List) object;
            ArrayList arrayList = new ArrayList<>(list.size());
            for (Parcel parcel : (List<Parcel>) list) {
                // Rewinds to the start so createFromParcel reads from the first byte rather than
                // from wherever writing stopped.
                parcel.setDataPosition(0);
                arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                // Each parcel is recycled after reading, so callers must not touch the parcels
                // again once they are passed in.
                parcel.recycle();
            }
            result.sendResult(arrayList);
            return;
        }
        if (object instanceof Parcel) {
            Parcel parcel = (Parcel) object;
            parcel.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        // Anything that is neither a List nor a Parcel, null included, is sent as a null result.
        result.sendResult(null);
    }
}
