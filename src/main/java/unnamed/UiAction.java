/*
 * Runs one of six UI reactions, chosen by the id given at construction, against a target object
 * and an argument that each case casts to the types it expects. Three cases react to focus changes
 * in lists by cancelling the presenter's previous delayed image subscription and starting a new
 * 500 ms timer, so during rapid focus changes only the last one fires. The other three fill a
 * subscription, thanks or timer-lock screen from a StringHolder of texts. Paths return
 * Unit.INSTANCE except one unsupported store case that returns null, and unset presenter or
 * repository properties throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter;
import ru.quavotia.mult.mobile.view.TimerLockView;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.presenter.StreamsPresenter;
import ru.quavotia.mult.tv.presenter.ThemePresenter;
import ru.quavotia.mult.tv.presenter.ThemesPresenter;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment;
import ru.quavotia.mult.tv.ui.fragment.ThemeFragment;
import ru.quavotia.mult.tv.ui.fragment.ThemesFragment;
import ru.quavotia.mult.tv.ui.model.ThemesRowItem;

public final class UiAction implements Transformer {
    /**
     * Case selector: 0 to 4 have their own branches and any other value runs the timer-lock
     * branch.
     */
    public final int id;
    /**
     * Cast in each case to a fragment or presenter type; an id paired with the wrong kind of
     * target fails with ClassCastException.
     */
    public final Object target;

    public UiAction(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.id;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                StreamsFragment streamsFragment = (StreamsFragment) obj;
                Stream stream = (Stream) p;
                // getClass on the argument acts as a null check: a null stream throws
                // NullPointerException before any state changes.
                stream.getClass();
                StreamsPresenter streamsPresenter = streamsFragment.presenter;
                if (streamsPresenter != null) {
                    ConsumerObserver consumerObserver = streamsPresenter.subscription;
                    if (consumerObserver != null) {
                        // Disposing the previous subscription cancels a timer still pending from
                        // an earlier focus, so only the newest stream's image is handled.
                        DisposableHelper.dispose(consumerObserver);
                    }
                    String imageUrl = stream.getImageUrl();
                    if (imageUrl != null) {
                        // The image work starts only after 500 ms on the presenter's scheduler;
                        // storing the observer below lets the next call cancel it.
                        Observable3 observe = Observable3.timer(500L, timeUnit).observeOn(streamsPresenter.scheduler);
                        ValueHolder valueHolder = new ValueHolder(5, streamsPresenter, imageUrl, false);
                        ErrorConsumer2 errorConsumer2 = Defaults.ERROR_CONSUMER;
                        ConsumerObserver consumerObserver2 = new ConsumerObserver(valueHolder, errorConsumer2);
                        observe.subscribe(consumerObserver2);
                        streamsPresenter.subscription = consumerObserver2;
                        return unit;
                    }
                    // With no image URL the old timer stays cancelled and nothing new is
                    // scheduled.
                    return unit;
                }
                // A null presenter means the property was never set; this call throws, and the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            case 1:
                SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) obj;
                StringHolder stringHolder = (StringHolder) p;
                stringHolder.getClass();
                subscriptionPresenter.getViewState().init(stringHolder);
                subscriptionPresenter.getViewState().showSubscriptionsButtons();
                subscriptionPresenter.getViewState().hideWebSubscriptionButton();
                // The current store's ordinal picks the main text: 0, 2 and 3 use the plain
                // subscription text, 1 uses its own text, and any other value calls
                // throwUnsupported and returns null.
                int ordinal = MediaSessionCallback.currentStore().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            ThrowingHelper.throwUnsupported();
                            return null;
                        }
                        subscriptionPresenter.getViewState().setText(stringHolder.getSubscription_text());
                    } else {
                        subscriptionPresenter.getViewState().setText(stringHolder.getSubscription_text_huawei_cp());
                    }
                } else {
                    subscriptionPresenter.getViewState().setText(stringHolder.getSubscription_text());
                }
                String subscription_additional_info = stringHolder.getSubscription_additional_info();
                // Additional info containing '?' or '%' is not shown
                if (StringUtils.contains(subscription_additional_info, "?", false)
                        || StringUtils.contains(subscription_additional_info, "%", false)) {
                    subscription_additional_info = null;
                }
                if (subscription_additional_info != null) {
                    subscriptionPresenter.getViewState().showAdditionalInfo(subscription_additional_info);
                }
                // Only purchases that report isAvailableToPurchase are kept, in the order of the
                // session's list.
                Iterable iterable = (Iterable) subscriptionPresenter.getUserSession().getPurchases();
                ArrayList availablePurchasesFromSession = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((MultPurchase) obj2).isAvailableToPurchase()) {
                        availablePurchasesFromSession.add(obj2);
                    }
                }
                AppLog.log.log("FIND_ERROR SubscriptionPresenter -> availablePurchasesFromSession " + availablePurchasesFromSession);
                // addAll appends, so each call adds these purchases to whatever the presenter's
                // list already holds.
                subscriptionPresenter.purchases.addAll(availablePurchasesFromSession);
                // Both cards are built only when some purchase is available and both primary and
                // secondary purchases exist; otherwise the logs below record all three values and
                // a billing error is shown.
                if (!availablePurchasesFromSession.isEmpty() && subscriptionPresenter.getPrimaryPurchase() != null && subscriptionPresenter.getSecondaryPurchase() != null) {
                    MultPurchase primaryPurchase = subscriptionPresenter.getPrimaryPurchase();
                    if (primaryPurchase == null) {
                        subscriptionPresenter.getViewState().hideLeft();
                    } else {
                        AppLog.log.log("Left purchase " + primaryPurchase.getTrialPeriod());
                        // The price text joins the price formatted to two decimals, the currency
                        // sign, "/" and the period text; a price of 4.5 formats as "4.50", with
                        // the decimal separator taken from the default locale.
                        String join = ListUtils.join(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(primaryPurchase.getPrice())}, 1)), primaryPurchase.getCurrencySign(), "/", stringHolder.getSubscription_left_period());
                        subscriptionPresenter.getViewState().setLeftHighlightedText(stringHolder.getSubscription_left_highlighted());
                        subscriptionPresenter.getViewState().setLeftAfterText(stringHolder.getSubscription_left_after());
                        subscriptionPresenter.getViewState().setLeftPriceText(join);
                        // Offer text priority: the user's current subscription wins and hides the
                        // after text, then a trial offer, then an introductory price, and only
                        // otherwise the regular price layout.
                        if (Intrinsics.areEqual(subscriptionPresenter.getUserSession().getSubscribedPurchase(), primaryPurchase)) {
                            subscriptionPresenter.getViewState().setLeftOfferText(stringHolder.getSubscription_active());
                            subscriptionPresenter.getViewState().hideLeftAfterText();
                        } else if (primaryPurchase.getTrialPeriod() != null) {
                            subscriptionPresenter.getViewState().setLeftOfferText(stringHolder.getSubscription_left_offer_trial());
                        } else if (primaryPurchase.getIntroductoryPrice() != null) {
                            Object[] objArr = new Object[1];
                            // The introductory price, formatted to two decimals and joined with
                            // the currency sign, becomes the single argument of the introductory
                            // offer template.
                            objArr[0] = ListUtils.join(String.format("%.2f", Arrays.copyOf(new Object[]{primaryPurchase.getIntroductoryPrice()}, 1)), primaryPurchase.getCurrencySign());
                            subscriptionPresenter.getViewState().setLeftOfferText(String.format(stringHolder.getSubscription_left_offer_introductory(), Arrays.copyOf(objArr, 1)));
                        } else {
                            subscriptionPresenter.getViewState().setLeftRegular(join);
                        }
                    }
                    MultPurchase secondaryPurchase = subscriptionPresenter.getSecondaryPurchase();
                    if (secondaryPurchase == null) {
                        subscriptionPresenter.getViewState().hideRight();
                    } else {
                        // The right card mirrors the left one, except that no highlighted text is
                        // set.
                        AppLog.log.log("Right purchase " + secondaryPurchase.getTrialPeriod());
                        String join2 = ListUtils.join(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(secondaryPurchase.getPrice())}, 1)), secondaryPurchase.getCurrencySign(), "/", stringHolder.getSubscription_right_period());
                        subscriptionPresenter.getViewState().setRightAfterText(stringHolder.getSubscription_right_after());
                        subscriptionPresenter.getViewState().setRightPriceText(join2);
                        if (Intrinsics.areEqual(subscriptionPresenter.getUserSession().getSubscribedPurchase(), secondaryPurchase)) {
                            subscriptionPresenter.getViewState().setRightOfferText(stringHolder.getSubscription_active());
                            subscriptionPresenter.getViewState().hideRightAfterText();
                        } else if (secondaryPurchase.getTrialPeriod() != null) {
                            subscriptionPresenter.getViewState().setRightOfferText(stringHolder.getSubscription_right_offer_trial());
                        } else if (secondaryPurchase.getIntroductoryPrice() != null) {
                            Object[] objArr2 = new Object[1];
                            objArr2[0] = ListUtils.join(String.format("%.2f", Arrays.copyOf(new Object[]{secondaryPurchase.getIntroductoryPrice()}, 1)), secondaryPurchase.getCurrencySign());
                            subscriptionPresenter.getViewState().setRightOfferText(String.format(stringHolder.getSubscription_right_offer_introductory(), Arrays.copyOf(objArr2, 1)));
                        } else {
                            subscriptionPresenter.getViewState().setRightRegular(join2);
                        }
                    }
                    // Trial info is shown when either purchase offers a trial that was not used yet
                    MultPurchase primaryPurchase2 = subscriptionPresenter.getPrimaryPurchase();
                    Object trialPeriod = primaryPurchase2 == null ? null : primaryPurchase2.getTrialPeriod();
                    if (trialPeriod == null) {
                        MultPurchase secondaryPurchase2 = subscriptionPresenter.getSecondaryPurchase();
                        trialPeriod = secondaryPurchase2 == null ? null : secondaryPurchase2.getTrialPeriod();
                    }
                    if (trialPeriod != null && !subscriptionPresenter.getUserSession().isAlreadyUseTrial()) {
                        subscriptionPresenter.getViewState().showTrialInfoText();
                    }
                    // Loading is hidden only now, after both cards and the trial line are set, so
                    // the content appears complete.
                    subscriptionPresenter.getViewState().hideLoading();
                    subscriptionPresenter.getViewState().showContent();
                    return unit;
                }
                AppLog.log.log("FIND_ERROR SubscriptionPresenter -> availablePurchases: " + availablePurchasesFromSession);
                AppLog.log.log("FIND_ERROR SubscriptionPresenter -> leftPurchase: " + subscriptionPresenter.getPrimaryPurchase());
                AppLog.log.log("FIND_ERROR SubscriptionPresenter -> rightPurchase: " + subscriptionPresenter.getSecondaryPurchase());
                subscriptionPresenter.getViewState().hideLoading();
                // The error view receives its message and the texts for its two buttons.
                subscriptionPresenter.getViewState().showBillingError(stringHolder.getSubscription_billing_error(), stringHolder.getSubscription_billing_error_ok(), stringHolder.getSubscription_billing_error_feedback());
                return unit;
            case 2:
                ThanksPresenter thanksPresenter = (ThanksPresenter) obj;
                StringHolder stringHolder2 = (StringHolder) p;
                stringHolder2.getClass();
                thanksPresenter.getViewState().init(stringHolder2);
                // The caption is the two strings joined by a single space.
                thanksPresenter.getViewState().setPurchasedCaption(stringHolder2.getYou_bought_subscription() + " " + stringHolder2.getMult());
                MultPurchase multPurchase = thanksPresenter.purchase;
                // Without a purchase, or with no movie titles, the screen keeps only the texts set
                // above.
                if (multPurchase != null) {
                    List<String> movieTitles = multPurchase.getMovieTitles();
                    if (movieTitles != null) {
                        MoviesRepo moviesRepo = thanksPresenter.moviesRepo;
                        if (moviesRepo != null) {
                            // Movies are fetched for the purchased titles and delivered on the
                            // presenter's lifecycle scheduler; errors go to the logging handler.
                            moviesRepo.getMovies(movieTitles).observeOn(thanksPresenter.lifecycle).subscribe(new MultiTypeHandler(22, thanksPresenter), ErrorHandlers.LOG_ERROR);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("moviesRepo");
                        throw null;
                    }
                    return unit;
                }
                return unit;
            case 3:
                ThemeFragment themeFragment = (ThemeFragment) obj;
                Episode episode = (Episode) p;
                episode.getClass();
                ThemePresenter presenter = themeFragment.getPresenter();
                // The same list is searched below to decide whether to load the next page.
                ArrayList arrayList = presenter.episodes;
                ConsumerObserver consumerObserver3 = presenter.subscription;
                if (consumerObserver3 != null) {
                    DisposableHelper.dispose(consumerObserver3);
                }
                // Same cancel-then-delay pattern as the stream case, here for the episode
                // thumbnail, but without returning early so paging is still checked.
                String thumbnailUrl = episode.getThumbnailUrl();
                if (thumbnailUrl != null) {
                    Observable3 observe2 = Observable3.timer(500L, timeUnit).observeOn(presenter.scheduler);
                    ResultCache resultCache = new ResultCache(5, presenter, thumbnailUrl, false);
                    ErrorConsumer2 errorConsumer22 = Defaults.ERROR_CONSUMER;
                    ConsumerObserver consumerObserver4 = new ConsumerObserver(resultCache, errorConsumer22);
                    observe2.subscribe(consumerObserver4);
                    presenter.subscription = consumerObserver4;
                }
                // Pages load when the focused episode is within the last ten of the list, no load
                // is running and pages remain. Example: with 50 episodes, index 40 triggers (40 >=
                // 40) and 39 does not; with fewer than ten episodes any position qualifies,
                // including -1 for an episode not in the list.
                if (arrayList.indexOf(episode) >= arrayList.size() - 10 && !presenter.loading && presenter.nextPage <= presenter.lastPage) {
                    presenter.loadEpisodes();
                    return unit;
                }
                return unit;
            case 4:
                ThemesFragment themesFragment = (ThemesFragment) obj;
                ThemesRowItem themesRowItem = (ThemesRowItem) p;
                themesRowItem.getClass();
                // Items of any other row type return without changing focus flags or scheduling
                // anything.
                if (themesRowItem.getType() == ThemesRowItem.Type.THEME) {
                    themesFragment.gridFocusEnabled = false;
                    // The subList bounds are limited to the number of themes. Row focus is enabled
                    // for the first five themes, and rows are visible for themes six to ten.
                    List themes = themesFragment.getPresenter().themes;
                    themesFragment.rowFocusEnabled = Sequences.contains((Iterable) themes.subList(0, Math.min(5, themes.size())), themesRowItem.getTheme());
                    // Example: with seven themes the first range is 0..5 and the second 5..7, so
                    // themes six and seven make rows visible; with three themes the second range
                    // is empty and rowsVisible becomes false.
                    themesFragment.rowsVisible = Sequences.contains((Iterable) themes.subList(Math.min(5, themes.size()), Math.min(10, themes.size())), themesRowItem.getTheme());
                    ThemesPresenter presenter2 = themesFragment.getPresenter();
                    Theme theme = themesRowItem.getTheme();
                    theme.getClass();
                    // Same cancel-then-delay pattern as the stream and episode cases, here with
                    // ValueHolder kind 8 and the theme thumbnail.
                    ConsumerObserver consumerObserver5 = presenter2.subscription;
                    if (consumerObserver5 != null) {
                        DisposableHelper.dispose(consumerObserver5);
                    }
                    String thumbnailUrl2 = theme.getThumbnailUrl();
                    if (thumbnailUrl2 != null) {
                        Observable3 observe3 = Observable3.timer(500L, timeUnit).observeOn(presenter2.scheduler);
                        ValueHolder valueHolder2 = new ValueHolder(8, presenter2, thumbnailUrl2, false);
                        ErrorConsumer2 errorConsumer23 = Defaults.ERROR_CONSUMER;
                        ConsumerObserver consumerObserver6 = new ConsumerObserver(valueHolder2, errorConsumer23);
                        observe3.subscribe(consumerObserver6);
                        presenter2.subscription = consumerObserver6;
                        return unit;
                    }
                    return unit;
                }
                return unit;
            default:
                TimerLockPresenter timerLockPresenter = (TimerLockPresenter) obj;
                StringHolder stringHolder3 = (StringHolder) p;
                stringHolder3.getClass();
                ((TimerLockView) timerLockPresenter.getViewState()).init();
                TimerLockView timerLockView = (TimerLockView) timerLockPresenter.getViewState();
                String timerLockText = stringHolder3.getTimer_lock_text();
                String lineSeparator = System.getProperty("line.separator");
                // Literal backslash-n sequences in the text, two characters each, are replaced
                // with the platform line separator, falling back to "\n" when the property is
                // unset.
                timerLockView.setText(StringUtils.replace(timerLockText, "\\n", lineSeparator == null ? "\n" : lineSeparator));
                ((TimerLockView) timerLockPresenter.getViewState()).setButtonText(stringHolder3.getTimer_lock_button());
                return unit;
        }
    }
}
