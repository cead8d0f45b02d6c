/*
 * Several unrelated roles share one class: the final tag picks which branch accept, get, onError,
 * onSubscribe, onSuccess and toString take, and the two untyped fields primary and secondary hold
 * whatever collaborators that role needs. The type-model methods mostly delegate to
 * TypeModelUtils, and several of them derive lower and upper bounds through lowerBoundOfType,
 * upperBoundOf and unwrapToSimpleType. getInstallationFile lazily resolves and caches a JSON file
 * path in primary, using the AppContext in secondary, and readInstallation and writeInstallation
 * both go through it. For tag 23, the first constructor builds a bucket list and a bucket map that
 * entriesForBucket and findSubtypePairs then share under the instance lock.
 */
package unnamed;

import android.util.Log;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;

import org.json.JSONException;
import org.json.JSONObject;

import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPurchasePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.cache.SettingsCache;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.shared.OfferPromo;
import ru.quavotia.mult.tv.presenter.MoviePresenter;
import ru.quavotia.mult.tv.presenter.MoviesPresenter;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;

// Shared implementation of many small roles; the tag selects which role an instance plays.
public final class MultiRoleAdapter
    implements ValueConsumer,
        Provider2,
        ServerSocketSource,
        Defaults2,
        TypeSystemOps,
        CallbackTarget,
        Consumer2,
        InstanceProvider,
        ValueProvider,
        SingleResultObserver {

/**
 * Set once by a constructor, and compared in each switch statement. A tag that no case names falls
 * into that switch's default branch, so one instance should only be called through the methods its
 * role uses.
 */
public final int tag;

// Role-specific state, interpreted according to the tag.
public Object primary;

/**
 * Second role-specific slot. Some constructors set it before primary, or set it alone, so its
 * meaning depends on the tag in the same way as primary.
 */
public Object secondary;

/**
 * Only tag 23 gets state here: primary becomes the ordered list of bucket names and secondary the
 * map from bucket name to its entry list. For every other tag both fields stay null until
 * something else assigns them.
 */
public MultiRoleAdapter(int tag) {
	this.tag = tag;
	switch (tag) {
		case 23:
			primary = new ArrayList<>();
			secondary = new HashMap<>();
			return;
		default:
			return;
	}
}

@Override
public CaptureMode toFlexibleType(CapturedModel captured) {
  return TypeModelUtils.captureModeOf(captured);
}

/**
 * Both bounds come from lowerBoundOfType and upperBoundOf, which fall back to the plain simple
 * type when the type is not flexible. A non-flexible type is therefore compared with itself and
 * gives false. The result is true only when exactly one bound is an error type.
 */
@Override
public boolean boundsDifferInError(TypeModel type) {
	// Throws NullPointerException for a null type before any bound is computed.
	type.getClass();
	return TypeModelUtils.isErrorType(lowerBoundOfType(type)) != TypeModelUtils.isErrorType(upperBoundOf(type));
}

@Override
public boolean hasWrappedSimpleType(TypeModel type) {
	type.getClass();
	// The result is true only when the type resolves to a simple type and that simple type has a
	// wrapper. A null simple type short-circuits to false instead of being passed to wrapperOf.
	ConcreteSimpleType simple = TypeModelUtils.simpleTypeOf(type);
	return (simple != null ? TypeModelUtils.wrapperOf(simple) : null) != null;
}

@Override
public ConcreteSimpleType lowerBoundOf(TypeHandle type) {
  return TypeModelUtils.simpleTypeOf(type);
}

@Override
public boolean isWrappedType(SimpleTypeModel type) {
	type.getClass();
	return TypeModelUtils.wrapperOf(type) != null;
}

@Override
public boolean isNothing(SimpleTypeModel type) {
	return TypeModelUtils.isNothingConstructor(TypeModelUtils.constructorOf(type));
}

/**
 * Looks up the encoder by the exact runtime class of value in the map held in primary, so an
 * encoder registered for a superclass or interface is not found. A null value throws at getClass
 * before the lookup. Both maps are handed to the context, so nested values can be encoded with the
 * same registrations.
 */
public void encodeTo(Object value, ByteArrayOutputStream stream) throws IOException {
	HashMap encoders;
	StreamEncoderContext context = new StreamEncoderContext(stream, encoders = (HashMap) primary, (HashMap) secondary);
	BaseEncoder encoder = (TypedEncoder) encoders.get(value.getClass());
	if (encoder == null) {
		throw new EncodingFailedException("No encoder for " + String.valueOf(value.getClass()));
	}
	encoder.encode(value, context);
}

/**
 * Runs the caller's block against a fresh SignatureBuilder to collect the parameters and return
 * type. It then stores the resulting MethodSignatureInfo in the signatures map of the
 * SignatureRegistry held in primary, keyed by the string in secondary, a dot and the descriptor.
 * The packageName argument supplies the name part of the descriptor.
 */
public void registerMethodSymbol(String packageName, String selector, Transformer block) {
  Map signatures = ((SignatureRegistry) primary).signatures;
  SignatureBuilder builder = new SignatureBuilder(this, packageName, selector);
  block.invoke(builder);
  String data = (String) secondary;
  ArrayList parameters;
  // Parameter names are kept in the order the block added them, which fixes their order inside the
  // parentheses of the descriptor.
  ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters = builder.parameters, 10));
  for (Pair pair : (ArrayList<Pair>) parameters) {
    names.add((String) pair.getFirst());
  }
  String returnName = (String) builder.returnType.getFirst();
  // A builder whose block never set a return type fails here with NullPointerException before
  // anything is stored.
  returnName.getClass();
  // JVM-style descriptor: name(params)return, object types wrapped as L...;
  String descriptor = new StringBuilder(packageName).append('(')
      .append(Sequences.joinToString(names, "", null, null, DescriptorPartTransform.INSTANCE, 30)).append(')')
      .append(returnName.length() > 1 ? StringUtils2.wrap("L", returnName, ';') : returnName).toString();
  // For example, secondary "Owner", name "run", no parameters and return name "V" give the key
  // "Owner.run()V". A one-character return name stays bare, while longer names are wrapped.
  String key = new StringBuilder(data).append('.').append(descriptor).toString();
  SignatureType returnType = (SignatureType) builder.returnType.getSecond();
  ArrayList parameterTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
  for (Pair pair : (ArrayList<Pair>) parameters) {
    parameterTypes.add((SignatureType) pair.getSecond());
  }
  MethodSignatureInfo info = new MethodSignatureInfo(returnType, parameterTypes, builder.attributes);
  Pair entry = new Pair<>(key, info);
  // Map.put replaces any earlier entry with the same key, so registering an identical signature
  // twice keeps only the later info.
  signatures.put(entry.getFirst(), entry.getSecond());
}

@Override
public TypeFactoryVersion getTypeSystemContext() {
  // Callers always get null here.
  return null;
}

@Override
public TypeTransform transformType(SimpleTypeModel type) {
	return TypeModelUtils.transformOf(this, type);
}

@Override
public Collection getSupertypesOf(SimpleTypeModel type) {
	return TypeModelUtils.supertypesOf(this, type);
}

@Override
public TypeModel makeNotNullable(TypeModel type) {
  return TypeModelUtils.notNullableOf(type);
}

@Override
public void markDefinitelyNotNull(SimpleTypeModel type) {
  TypeModelUtils.markDefinitelyNotNull(type);
}

@Override
public int countTypeParameters(ConstructorModel constructor) {
  return TypeModelUtils.parameterCount(constructor);
}

/**
 * Uses the upper bound of a flexible type when there is one, and otherwise the simple type itself.
 * A type that is neither flexible nor simple fails at the getClass null check rather than
 * returning null.
 */
@Override
public SimpleTypeModel upperBoundOf(TypeModel type) {
  type.getClass();
  FlexibleRangeType flexible = TypeModelUtils.flexibleOf(type);
  if (flexible != null)
  {
    ConcreteSimpleType upper = TypeModelUtils.upperOf(flexible);
    if (upper != null) {
      return upper;
    }
  }
  ConcreteSimpleType simple = TypeModelUtils.simpleTypeOf(type);
  simple.getClass();
  return simple;
}

/**
 * Double-checked lazy initialisation: the unsynchronised read skips the lock once a path is cached
 * in primary, and the second check inside the lock stops two threads from both resolving and
 * moving the file. The file name embeds the persistence key of the AppContext held in secondary.
 */
public File getInstallationFile() {
  if ((File) primary == null) {
    synchronized (this) {
      if ((File) primary == null) {
        String fileName = "PersistedInstallation." + ((AppContext) secondary).getPersistenceKey() + ".json";
        AppContext app = (AppContext) secondary;
        // The app context is checked before each access to its directories.
        app.checkNotDeleted();
        File noBackupFilesDir = app.applicationContext.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, fileName);
        // The resolved path is cached only once any move has been tried, so later calls return it
        // without touching the files dir again.
        if (file.exists()) {
          primary = file;
          return (File) primary;
        }
        AppContext legacyApp = (AppContext) secondary;
        legacyApp.checkNotDeleted();
        File filesDir = legacyApp.applicationContext.getFilesDir();
        File legacyFile = new File(filesDir, fileName);
        // No move is attempted when the legacy file is absent. If the rename succeeds, control
        // falls through and the new no-backup path is cached.
        if (legacyFile.exists() && !legacyFile.renameTo(file)) {
          Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory",
              new IOException("Unable to move the file from back up to non back up directory"));
          // When the legacy file cannot be moved, the legacy file is cached and returned so its
          // existing contents are still read.
          primary = legacyFile;
          return legacyFile;
        }
        // When neither file exists yet, the no-backup path is cached anyway, so a later
        // writeInstallation creates the file there.
        primary = file;
      }
    }
  }
  return (File) primary;
}

@Override
public CapturedModel asSimpleType(RigidTypeModel type) {
  return TypeModelUtils.capturedOf(this, type);
}

/**
 * An empty list is reported as an illegal argument, and a single member is returned as is.
 * Otherwise each member contributes a simple type, with a flexible member contributing its
 * lowerBound. For example, [A, flexible L..U] yields a flexible type running from the intersection
 * of [A, L] to the intersection of nullable A and the nullable flexible member.
 */
@Override
public TypeModel intersectTypes(ArrayList arrayList) {
	int i = arrayList.size();
	if (i == 0) {
		Log2.reportIllegalArgument(
				"Expected some types");
		return null;
	}
	if (i == 1) {
		return (ResolvedType) Sequences.single(arrayList);
	}
	ArrayList cloned = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
	boolean notNullTypePresent = false;
	boolean hasOnlyErrorMembers = false;

	Iterator iterator = arrayList.iterator();
	while (true) {
		if (!iterator.hasNext()) break;
		ResolvedType type = (ResolvedType) iterator.next();

		// The flag becomes true at the first error member and never resets. Any error member
		// therefore turns the whole result into an error type, which keeps its text from the
		// original list.
		if (!hasOnlyErrorMembers && !CoroutineContext2.isError(type)) {
			hasOnlyErrorMembers = false;
		} else {
			hasOnlyErrorMembers = true;
		}

		ConcreteSimpleType upper;
		if (type instanceof ConcreteSimpleType) {
			upper = (ConcreteSimpleType) type;
		} else {
			if (!(type instanceof FlexibleRangeType)) {
				// A member that is neither simple nor flexible is treated as impossible.
				ThrowingHelper.unreachable();
				return null;
			}
			upper = ((FlexibleRangeType) type).lowerBound;
			// Seeing any flexible member is what forces the result to become a flexible type
			// below.
			notNullTypePresent = true;
		}

		cloned.add(upper);
	}

	if (hasOnlyErrorMembers) {
		return ErrorTypes.createErrorType(
				ErrorKind.INTERSECTION_OF_ERROR_TYPES, arrayList.toString());
	}
	IntersectionBuilder intersection = IntersectionBuilder.INSTANCE;
	if (!notNullTypePresent) {
		return intersection.intersect(cloned);
	}

	// The upper end of the flexible result is built from nullable copies of the original members,
	// not from the lower bounds collected in cloned.
	ArrayList nullableTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
	Iterator iterator2 = arrayList.iterator();
	while (iterator2.hasNext()) {
		nullableTypes.add(NullableTypes.makeNullable((ResolvedType) iterator2.next()));
	}

	return ReflectionRegistry.flexibleType(intersection.intersect(cloned), intersection.intersect(nullableTypes));
}

@Override
public ArgumentModel getTypeConstructorArguments(TypeModel type) {
  return TypeModelUtils.projectionOf(type);
}

@Override
public ArgumentModel createTypeArgumentList(CapturedConstructorModel constructor) {
  return TypeModelUtils.capturedProjectionOf(constructor);
}

@Override
public boolean isSameClass(SimpleTypeModel first, SimpleTypeModel second) {
  return TypeModelUtils.sameClass(first, second);
}

@Override
public ParameterModel getParameterAt(ConstructorModel constructor, int i) {
  return TypeModelUtils.parameterAt(constructor, i);
}

/**
 * Both arguments must be ConstructorImpl, or the requirement failure is reported and false is
 * returned. Identical constructors, or constructors the ConstructorEquality in secondary calls
 * equal, count as subtypes. Otherwise the map in primary is checked in both directions, so with {X
 * -> Y} both (X, Y) and (Y, X) give true. A null map leaves only the equality checks.
 */
@Override
public boolean isSubtypeOf(ConstructorModel first, ConstructorModel second) {
  first.getClass();
  second.getClass();
  if (first instanceof ConstructorImpl) {
    if (second instanceof ConstructorImpl) {
      if (!TypeModelUtils.sameConstructor(first, second)) {
        ConstructorImpl firstImpl = (ConstructorImpl) first;
        ConstructorImpl secondImpl = (ConstructorImpl) second;
        Map matches = (Map) primary;
        if (!((ConstructorEquality) secondary).areEqual(firstImpl, secondImpl)) {
          if (matches != null) {
            ConstructorImpl firstMatch = (ConstructorImpl) matches.get(firstImpl);
            ConstructorImpl secondMatch = (ConstructorImpl) matches.get(secondImpl);
            if (firstMatch != null && firstMatch.equals(secondImpl) || secondMatch != null && secondMatch.equals(firstImpl)) {
              return true;
            }
          }
          return false;
        }
      }
      return true;
    }
    Log2.reportFailedRequirement("Failed requirement.");
    return false;
  }
  Log2.reportFailedRequirement("Failed requirement.");
  return false;
}

/**
 * The result is true only when the type resolves to a simple type and capturedOf, applied to its
 * unwrapped form, returns non-null.
 */
@Override
public boolean isNullableType(SimpleTypeModel type) {
  ConcreteSimpleType simple = TypeModelUtils.simpleTypeOf(type);
  return (simple != null ? TypeModelUtils.capturedOf(this, unwrapToSimpleType(simple)) : null) != null;
}

@Override
public boolean isTypeVariable(TypeModel type)
{
	type.getClass();
	return type instanceof TypeVariableModel;
}

@Override
public void markNotNull(SimpleTypeModel type) {
  TypeModelUtils.markNotNull(type);
}

@Override
public boolean isCapturedSubtype(ParameterModel parameter, ConstructorModel constructor)
{
	return TypeModelUtils.isCapturedSubtype(parameter, constructor);
}

@Override
public FlexibleTypeModel asClassifierType(TypeModel type) {
  return TypeModelUtils.flexibleOf(type);
}

/**
 * Each case casts value, primary and secondary to the types its role expects, so a mismatched tag
 * fails with ClassCastException. Every tag not listed, including tags such as 3 that belong to
 * other methods, lands in the purchase-price branch.
 */
@Override
public void accept(Object value) {
	// Stands for the whole-number case in the default branch's price check.
	int whole = 1;
	switch (tag) {
		case 0:
			{
				((Long) value).getClass();
				((MoviePresenter) primary).getViewState().setBackground((String) secondary);
				return;
			}
		case 1:
			{
				OfferPromo promo = (OfferPromo) value;
				StringHolder strings = (StringHolder) secondary;
				promo.getClass();
				ru.quavotia.mult.mobile.presenter.MoviePresenter presenter = (ru.quavotia.mult.mobile.presenter.MoviePresenter) primary;
				presenter.offerPromo = promo;
				MainScheduler mainScheduler = presenter.mainScheduler;
				// An active promo starts a one-second ticker on the shared default scheduler. Each
				// tick is mapped through PromoTimerMapper and delivered on the main scheduler to
				// MovieOfferAction, and the observer is kept on the presenter. The forced offer
				// screen opens at most once per session because the flag is set before navigating.
				if (promo.isActiveInMovie()) {
					DurationFormatBuilder formatBuilder = new DurationFormatBuilder();
					formatBuilder.zeroMode = 4;
					formatBuilder.minDigits = 2;
					formatBuilder.appendField(3);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(4);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(5);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(6);
					DurationFormatter formatter = formatBuilder.build();
					TaskScheduler scheduler = SchedulerPool.DEFAULT;
					io.reactivex.rxjava3.internal.operators.observable.c ticks = RxStream.interval(1L, 1L, TimeUnit.SECONDS, scheduler)
							.observeOn(scheduler);
					PromoTimerMapper mapper = new PromoTimerMapper(promo, formatter, 2);
					RxStream stream = new MappedStream(ticks, mapper, 2).observeOn(mainScheduler);
					MovieOfferAction action = new MovieOfferAction(presenter, strings, 0);
					ErrorHandler errorHandler = RxFunctions.ERROR_CONSUMER;
					ActionObserver observer = new ActionObserver(action, errorHandler);
					stream.subscribe(observer);
					presenter.offerTimerObserver = observer;
					if (!presenter.getUserSession().getForceOfferShowed()) {
						presenter.getUserSession().setForceOfferShowed(true);
						presenter.getRouter().navigateTo(new OfferScreen(promo));
					}
				} else {
					// An inactive promo starts no timer, and the fallback runs on the main
					// scheduler instead.
					mainScheduler.schedule(new MovieOfferFallback(presenter, strings, 0));
				}
				return;
			}
		case 2:
			{
				((Long) value).getClass();
				((MoviesPresenter) primary).getViewState().setBackground((String) secondary);
				return;
			}
		case 4:
			{
				// Mirrors case 1 for music, with three differences: it tests isActive rather than
				// isActiveInMovie, the mapper gets variant 3, and it reads the userSession field
				// directly with an explicit uninitialised check.
				OfferPromo promo = (OfferPromo) value;
				StringHolder strings = (StringHolder) secondary;
				promo.getClass();
				MusicPresenter presenter = (MusicPresenter) primary;
				presenter.offerPromo = promo;
				MainScheduler mainScheduler = presenter.mainScheduler;
				if (promo.isActive()) {
					DurationFormatBuilder formatBuilder = new DurationFormatBuilder();
					formatBuilder.zeroMode = 4;
					formatBuilder.minDigits = 2;
					formatBuilder.appendField(3);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(4);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(5);
					formatBuilder.appendSeparator(":");
					formatBuilder.appendField(6);
					DurationFormatter formatter = formatBuilder.build();
					TaskScheduler scheduler = SchedulerPool.DEFAULT;
					io.reactivex.rxjava3.internal.operators.observable.c ticks = RxStream.interval(1L, 1L, TimeUnit.SECONDS, scheduler)
							.observeOn(scheduler);
					PromoTimerMapper mapper = new PromoTimerMapper(promo, formatter, 3);
					RxStream stream = new MappedStream(ticks, mapper, 2).observeOn(mainScheduler);
					MusicOfferAction action = new MusicOfferAction(presenter, strings, 0);
					ErrorHandler errorHandler = RxFunctions.ERROR_CONSUMER;
					ActionObserver observer = new ActionObserver(action, errorHandler);
					stream.subscribe(observer);
					presenter.offerTimerObserver = observer;
					UserSession session = presenter.userSession;
					if (session == null) {
						Checks.uninitialized("userSession");
						// throw null raises a NullPointerException if Checks.uninitialized returns
						// normally.
						throw null;
					}
					if (!session.getForceOfferShowed()) {
						UserSession currentSession = presenter.userSession;
						if (currentSession == null) {
							Checks.uninitialized("userSession");
							throw null;
						}
						currentSession.setForceOfferShowed(true);
						presenter.getRouter().navigateTo(new OfferScreen(promo));
					}
				} else {
					mainScheduler.schedule(new MusicOfferFallback(presenter, strings, 0));
				}
				return;
			}
		case 5:
			{
				((Album) value).getClass();
				// The loaded album in value is only null-checked. Navigation uses the album
				// captured in secondary when the instance was built.
				MusicPresenter presenter = (MusicPresenter) primary;
				presenter.getViewState().hideLoading();
				presenter.getRouter().navigateTo(new AlbumScreen((Album) secondary));
				return;
			}
		case 14:
			{
				Episode episode = (Episode) value;
				episode.getClass();
				Episode current = (Episode) primary;
				// The freshly loaded episode only supplies its file URL, which is copied onto the
				// episode held in primary. The player is prepared only when that URL is non-null,
				// so a missing URL leaves the view untouched.
				current.setFileUrl(episode.getFileUrl());
				String fileUrl = current.getFileUrl();
				if (fileUrl != null) {
					((PlayerPresenter) secondary).getViewState().prepare(fileUrl);
				}
				return;
			}
		case 16:
			{
				String text = (String) value;
				text.getClass();
				ProfileAboutPresenter presenter = (ProfileAboutPresenter) primary;
				presenter.getViewState().hideLoading();
				AppRouter router = presenter.router;
				if (router == null) {
					Checks.uninitialized("router");
					throw null;
				}
				router.navigateTo(new WebPageScreen(((StringHolder) secondary).getLicense_agreement(), text));
				return;
			}
		case 17:
			{
				StringHolder holder = (StringHolder) value;
				holder.getClass();
				// The displayed language comes from the loaded holder, while the analytics event
				// reports the language string captured in secondary.
				ProfilePresenter presenter = (ProfilePresenter) primary;
				presenter.getViewState().hideLoading();
				presenter.getViewState().setLanguage(holder.getLang());
				AnalyticsTracker analytics = presenter.getAnalytics();
				String language = (String) secondary;
				analytics.logEvent(new AnalyticsEvent("other", new String[]{"languageChange", language}));
				return;
			}
		case 18:
			{
				String response = (String) value;
				response.getClass();
				ProfileRegPresenter presenter = (ProfileRegPresenter) primary;
				presenter.getViewState().hideLoading();
				// Lower-casing with Locale.ROOT keeps the "ok" comparison independent of the
				// device locale. Any other response only hides the loading indicator.
				String normalized = response.toLowerCase(Locale.ROOT);
				normalized.getClass();
				if (normalized.equals("ok")) {
					AnalyticsTracker analytics = presenter.analytics;
					if (analytics == null) {
						Checks.uninitialized("analytics");
						throw null;
					}
					analytics.logEvent(new AnalyticsEvent("account", new String[]{"log_in", "enter_phone"}));
					// Ordinal 0 maps to SUBSCRIPTION and ordinal 1 to OTHER. Any other value is
					// treated as unreachable, and nothing is navigated to.
					int ordinal = presenter.target.ordinal();
					AuthTarget target;
					if (ordinal != 0) {
						if (ordinal != 1) {
							ThrowingHelper.unreachable();
							return;
						}
						target = AuthTarget.OTHER;
					} else {
						target = AuthTarget.SUBSCRIPTION;
					}
					AppRouter router = presenter.router;
					if (router == null) {
						Checks.uninitialized("router");
						throw null;
					}
					router.replaceScreen(new LoginCodeScreen((String) secondary, "", target));
				}
				return;
			}
		default:
			{
				MultPurchase purchase = (MultPurchase) value;
				purchase.getClass();
				PurchaseCancelPurchasePresenter presenter = (PurchaseCancelPurchasePresenter) primary;
				presenter.purchase = purchase;
				// For example, 199.0 is whole and prints "199", and 199.5 prints "199.5". A float
				// like 199.05 has a fraction below 0.1, so it also prints "199". The currency
				// sign, a slash and the localized period text are then appended.
				float price = purchase.getPrice();
				// Fractional prices (at least 0.1 off a whole number) keep their decimals.
				String text = ((price != (int) price ? 0 : whole) == 0
						&& purchase.getPrice() - (int) purchase.getPrice() >= 0.1
						? String.valueOf(purchase.getPrice()) : String.valueOf((int) purchase.getPrice()))
						+ purchase.getCurrencySign() + "/"
						+ ((StringHolder) secondary).getPurchase_cancel_purchase_period();
				presenter.getViewState().setPriceText(text);
				return;
			}
	}
}

/**
 * Finds the first playlist whose title equals the title in secondary. If that playlist already
 * holds the current episode, compared by id, it is returned without saving. Otherwise the current
 * episode is appended and the playlist is saved. If no title matches, a new playlist with that
 * title and the current episode is created and saved. currentIndex must be a valid index into
 * presenter.episodes.
 */
@Override
public Object apply(Object data) {
	List list = (List) data;
	list.getClass();
	Iterable iterable = (Iterable) list;
	String title = (String) secondary;
	Iterator iterator = iterable.iterator();
	Object found;
	do {
		if (!iterator.hasNext()) {
			found = null;
			break;
		}
		found = iterator.next();
	} while (!Checks.areEqual(((EpisodesPlaylist) found).getTitle(), title));
	EpisodesPlaylist playlist = (EpisodesPlaylist) found;
	PlayerPresenter presenter = (PlayerPresenter) primary;
	List episodes = presenter.episodes;
	if (playlist != null) {
		Iterable<Episode> playlistEpisodes = (Iterable) playlist.getEpisodes();
		search: {
			// An empty collection skips the search and falls straight to appending the episode.
			if (!(playlistEpisodes instanceof Collection) || !((Collection) playlistEpisodes).isEmpty()) {
				Iterator<Episode> episodeIterator = playlistEpisodes.iterator();
				do {
					if (!episodeIterator.hasNext()) {
						break search;
					}
				} while (!episodeIterator.next().getId().equals(((Episode) episodes.get(presenter.currentIndex)).getId()));
				// The current episode is already in the playlist.
				found.getClass();
				return (EpisodesPlaylist) found;
			}
		}
		((List) playlist.getEpisodes()).add(episodes.get(presenter.currentIndex));
		PlaylistsManager manager = presenter.playlistsManager;
		if (manager == null) {
			Checks.uninitialized("playlistsManager");
			throw null;
		}
		manager.saveEpisodesPlaylists(kotlin.collections.b.e(playlist)).subscribeAndForget();
	} else {
		EpisodesPlaylist created = new EpisodesPlaylist(title, null, 2, null);
		found = created;
		((List) created.getEpisodes()).add(episodes.get(presenter.currentIndex));
		PlaylistsManager manager = presenter.playlistsManager;
		if (manager == null) {
			Checks.uninitialized("playlistsManager");
			throw null;
		}
		manager.saveEpisodesPlaylists(kotlin.collections.b.e(found)).subscribeAndForget();
	}
	found.getClass();
	return (EpisodesPlaylist) found;
}

@Override
public int typeArgumentCount(TypeModel type) {
  return TypeModelUtils.argumentCount(type);
}

@Override
public ConstructorModel getTypeConstructor(TypeModel type) {
  type.getClass();
  SimpleTypeModel simple = TypeModelUtils.simpleTypeOf(type);
  return TypeModelUtils.constructorOf(simple == null ? lowerBoundOfType(type) : simple);
}

@Override
public boolean isSimpleTypeMarker(CapturedModel captured) {
  return captured instanceof CapturedImpl;
}

@Override
public boolean isNothingType(ConstructorModel constructor) {
  return TypeModelUtils.isNothingConstructor(constructor);
}

/**
 * Builds an unbound TLS server socket from the factory in primary. It enables the protocols listed
 * in secondary, or every protocol the socket supports when that is null. The socket runs in server
 * mode and neither requests nor requires client certificates.
 */
@Override
public ServerSocket create() throws IOException {
  SSLServerSocket localSSLServerSocket = (SSLServerSocket) ((SSLServerSocketFactory) primary)
      .createServerSocket();
  String[] arrayOfString = (String[]) secondary;
  if (arrayOfString != null) {
    localSSLServerSocket.setEnabledProtocols(arrayOfString);
  } else {
    localSSLServerSocket.setEnabledProtocols(localSSLServerSocket.getSupportedProtocols());
  }
  localSSLServerSocket.setUseClientMode(false);
  localSSLServerSocket.setWantClientAuth(false);
  localSSLServerSocket.setNeedClientAuth(false);
  return localSSLServerSocket;
}

@Override
public TypeContextModel createTypeContext()
{
	// Any call fails with UnsupportedOperationException.
	throw new UnsupportedOperationException("Not supported");
}

@Override
public SimpleTypeModel makeDefinitelyNotNull(SimpleTypeModel type) {
  CaptureMode mode = CaptureMode.FOR_SUBTYPING;
  return TypeModelUtils.definitelyNotNull(type);
}

@Override
public SimpleTypeModel makeNotNullSubtype(SimpleTypeModel type) {
  return TypeModelUtils.withNullability(type, false);
}

@Override
public SimpleTypeModel toSimpleType(TypeModel type) {
  return TypeModelUtils.simpleTypeOf(type);
}

@Override
public CapturedModel asFlexibleRegion(SimpleTypeModel type) {
  return TypeModelUtils.capturedOf(this, unwrapToSimpleType(type));
}

@Override
public boolean isStubType(ConstructorModel constructor) {
  return TypeModelUtils.isStub(constructor);
}

/**
 * Each case first pulls its dependency from the nested provider in secondary and null-checks both
 * the module in primary and that dependency, so a missing module fails here. Case 24 instead
 * builds a fresh NavigationFactory and AppModule on every call. Unlisted tags pair the values of
 * two providers.
 */
@Override
public Object get() {
	switch (tag) {
		case 3:
			{
				AppModule module = (AppModule) primary;
				ProvidedInstance instance = (ProvidedInstance) ((Provider2) secondary).get();
				module.getClass();
				instance.getClass();
				return instance;
			}
		case 10:
			{
				NetworkModule module = (NetworkModule) primary;
				ClientConfig config = (ClientConfig) ((Provider2) secondary).get();
				module.getClass();
				config.getClass();
				return new ClientWrapper(config);
			}
		case 22:
			{
				SettingsModule module = (SettingsModule) primary;
				SettingsCache cache = (SettingsCache) ((Provider2) secondary).get();
				module.getClass();
				cache.getClass();
				return new SettingsProvider(cache);
			}
		case 24:
			{
				NavigationFactory factory = new NavigationFactory();
				AppModule appModule = new AppModule();
				Object holder = ((InstanceProvider) primary).get();
				InstanceProvider provider = (InstanceProvider) secondary;
				NavigationHolder navigationHolder = (NavigationHolder) holder;
				NavigationDefaults defaults = NavigationDefaults.DEFAULT;
				return new NavigationCoordinator(factory, appModule, defaults, navigationHolder, provider);
			}
		default:
			{
				PrimaryService first = (PrimaryService) ((ValueProvider) primary).get();
				SecondaryService second = (SecondaryService) ((ValueProvider) secondary).get();
				return new ServicePair(first, second);
			}
	}
}

@Override
public boolean isStarProjected(ArgumentModel argument) {
  return TypeModelUtils.isStar(argument);
}

@Override
public boolean isCapturedType(CapturedModel captured)
{
	return TypeModelUtils.isCaptured(captured);
}

/**
 * Simple types report their own argument count, and ArgumentList reports its size. Anything else
 * goes to ErrorReporter with the Kotlin class of the value, and 0 is returned only if that call
 * comes back.
 */
@Override
public int getArgumentCount(ArgumentListModel list) {
	list.getClass();
	if (list instanceof SimpleTypeModel) {
		return TypeModelUtils.argumentCount((TypeModel) list);
	}
	if (list instanceof ArgumentList) {
		return ((ArgumentList) list).size();
	}
	StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
	Class type = list.getClass();
	ErrorReporter.failWith(builder, ClassReflection.FACTORY.kotlinClassOf(type));
	return 0;
}

@Override
public boolean isClassConstructor(ConstructorModel constructor) {
	return TypeModelUtils.isClassLike(constructor);
}

/**
 * Runs the call in secondary synchronously and reports to the callback in primary. A thrown
 * execute leads to onFailure, and onResponse is then never called. Exceptions thrown by either
 * callback are printed rather than propagated, and an exception from onResponse does not trigger
 * onFailure. Fatal errors are rethrown at every catch.
 */
@Override
public void runAndDeliver(CallRequest request) {
	CallCallback callback = (CallCallback) primary;
	PendingCall call = (PendingCall) secondary;
	CallResponse response;
	try {
		response = call.execute(request);
	} catch (Throwable e) {
		FatalErrors.rethrowIfFatal(e);
		try {
			callback.onFailure(call, e);
		} catch (Throwable e1) {
			FatalErrors.rethrowIfFatal(e1);
			e1.printStackTrace();
		}
		return;
	}
	try {
		callback.onResponse(call, response);
		return;
	} catch (Throwable e) {
		FatalErrors.rethrowIfFatal(e);
		e.printStackTrace();
		return;
	}
}

/**
 * Same dispatch as getArgumentCount, but it indexes into the argument list. A null element throws
 * at getClass, and an unknown list kind returns null only if ErrorReporter returns.
 */
@Override
public ArgumentModel getArgumentAt(ArgumentListModel list, int i)
{
	list.getClass();
	if (list instanceof RigidTypeModel) {
		return TypeModelUtils.argumentAt((TypeModel) list, i);
	}
	if (list instanceof ArgumentList) {
		Object argument = ((ArgumentList) list).get(i);
		argument.getClass();
		return (ArgumentModel) argument;
	}
	StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
	Class type = list.getClass();
	ErrorReporter.failWith(builder, ClassReflection.FACTORY.kotlinClassOf(type));
	return null;
}

@Override
public VarianceModel asTypeProjection(ArgumentModel argument) {
  return TypeModelUtils.argumentVarianceOf(argument);
}

@Override
public boolean isInlineClass(ConstructorModel constructor)
{
	return TypeModelUtils.isInline(constructor);
}

@Override
public void ensureResolved(TypeModel type) {
  type.getClass();
  // The flexible lookup runs only for its checks, and its result is discarded.
  TypeModelUtils.flexibleOf(type);
}

@Override
public ArgumentModel getArgumentFromType(TypeModel type, int i) {
  return TypeModelUtils.argumentAt(type, i);
}

@Override
public TypeModel typeOfArgument(ArgumentModel argument) {
  return TypeModelUtils.typeOfArgument(this, argument);
}

@Override
public boolean boundsDifferInConstructor(TypeModel type) {
	type.getClass();
	return !Checks.areEqual(TypeModelUtils.constructorOf(lowerBoundOfType(type)), TypeModelUtils.constructorOf(upperBoundOf(type)));
}

@Override
public boolean isPrimitiveArray(ConstructorModel constructor) {
  return TypeModelUtils.isPrimitiveArrayConstructor(constructor);
}

@Override
public boolean isError(TypeModel type)
{
	return TypeModelUtils.isErrorType(type);
}

@Override
public CapturedConstructorModel asCapturedType(CapturedModel captured) {
  return TypeModelUtils.capturedConstructorOf(captured);
}

@Override
public void setUpperBound(SimpleTypeModel type, ConstructorModel constructor) {}

/**
 * Tags 27 and every unlisted tag forward errors to the observer in primary. Tag 28 forwards them
 * to the one in secondary.
 */
@Override
public void onError(Throwable e) {
	switch (tag) {
		case 27:
			((SingleResultObserver) primary).onError(e);
			return;
		case 28:
			((SingleResultObserver) secondary).onError(e);
			return;
		default:
			((SingleResultObserver) primary).onError(e);
			return;
	}
}

/**
 * Tag 28 stores the disposable into the slot in primary instead of passing it downstream.
 */
@Override
public void onSubscribe(DisposableHandle d) {
	switch (tag) {
		case 27:
			((SingleResultObserver) primary).onSubscribe(d);
			return;
		case 28:
			DisposableSlots.replace((DisposableSlot) primary, d);
			return;
		default:
			((SingleResultObserver) primary).onSubscribe(d);
			return;
	}
}

/**
 * Tag 27 runs the peek action before forwarding, and an exception from that action is sent as an
 * error instead of the success. The default branch maps the value with the function in secondary,
 * and a null mapping result becomes a NullPointerException error. Because that error goes through
 * this object's own onError, it also reaches primary. Exceptions thrown by the downstream
 * onSuccess itself are not caught here.
 */
@Override
public void onSuccess(Object obj) {
	switch (tag) {
		case 27:
			{
				SingleResultObserver downstream = (SingleResultObserver) primary;
				try {
					((SuccessPeekSource) secondary).onSuccessAction.accept(obj);
				} catch (Throwable e) {
					RxFatalErrors.rethrowIfFatal(e);
					downstream.onError(e);
					return;
				}
				downstream.onSuccess(obj);
				return;
			}
		case 28:
			((SingleResultObserver) secondary).onSuccess(obj);
			return;
		default:
			{
				Object mapped;
				try {
					mapped = ((Consumer2) secondary).apply(obj);
					Objects.requireNonNull(mapped, "The mapper function returned a null value.");
				} catch (Throwable e) {
					RxFatalErrors.rethrowIfFatal(e);
					onError(e);
					return;
				}
				((SingleResultObserver) primary).onSuccess(mapped);
				return;
			}
	}
}

@Override
public boolean isProjectionPresent(ConstructorModel constructor) {
  return TypeModelUtils.hasProjection(constructor);
}

@Override
public ArgumentListModel getSubstitutionOf(SimpleTypeModel type) {
  return TypeModelUtils.substitutionOf(type);
}

/**
 * Reports an I/O failure of the call in secondary to the callback in primary. Exceptions from the
 * callback are printed, and fatal errors are rethrown.
 */
@Override
public void onIoFailure(IOException e) {
	try {
		((CallCallback) primary).onFailure((PendingCall) secondary, e);
		return;
	} catch (Throwable e1) {
		FatalErrors.rethrowIfFatal(e1);
		e1.printStackTrace();
		return;
	}
}

@Override
public ResolvedType createCapturedType(RigidTypeModel first, RigidTypeModel second)
{
	return TypeModelUtils.capturedTypeOf(this, first, second);
}

@Override
public boolean isDefinitelyNotNullType(SimpleTypeModel type) {
  type.getClass();
  // The result is true only for a class-like constructor whose type lacks the nullable flag.
  return TypeModelUtils.isClassLike(getTypeConstructor(type)) && !TypeModelUtils.hasNullableFlag(type);
}

@Override
public TypeModel makeFlexible(TypeModel type) {
  return TypeModelUtils.flexibleVersionOf(this, type);
}

@Override
public boolean isNotNullable(SimpleTypeModel type)
{
	type.getClass();
	return TypeModelUtils.hasProjection(TypeModelUtils.constructorOf(type));
}

@Override
public boolean isIntersectionType(TypeModel type) {
  return TypeModelUtils.isIntersection(type);
}

@Override
public ArgumentModel getSafeArgument(SimpleTypeModel type, int i) {
  // Out-of-range indices give null instead of failing: with two arguments, i = 2 or i = -1 returns
  // null.
  if (i >= 0 && i < TypeModelUtils.argumentCount(type)) {
    return TypeModelUtils.argumentAt(type, i);
  }
  return null;
}

/**
 * Records each bucket name once, in first-use order, and returns the live list stored in the map,
 * creating an empty one on first use. Entries the caller adds to that list are therefore seen by
 * findSubtypePairs. Both methods synchronise on this.
 */
public synchronized List entriesForBucket(String bucket) {
	if (!((ArrayList) primary).contains(bucket)) {
		((ArrayList) primary).add(bucket);
	}
	List entries = (List) ((HashMap) secondary).get(bucket);
	if (entries == null) {
		entries = new ArrayList<>();
		((HashMap) secondary).put(bucket, entries);
	}
	return entries;
}

@Override
public String toString() {
	switch (tag) {
		case 15:
			{
				MatrixState state = (MatrixState) primary;
				String text = "[ ";
				if (state != null) {
					// Exactly nine values are printed, each followed by a space. A null state
					// skips the loop, leaving only the bracket text.
					for (int i = 0; i < 9; i++) {
						text = new StringBuilder(text).append(((MatrixState) primary).values[i]).append(" ").toString();
					}
				}
				return Texts.builder(text, "] ").append((MatrixState) primary).toString();
			}
		default:
			return super.toString();
	}
}

@Override
public VarianceModel getParameterVariance(ParameterModel parameter) {
	return TypeModelUtils.parameterVarianceOf(parameter);
}

/**
 * Walks the buckets in the order they were first used and collects each entry's resourceClass,
 * provided its dataClass is a supertype of classLegacy and the resourceClass is a subtype of
 * classRecord. Duplicates are dropped and first-seen order is kept. For example, with an entry
 * (Object, String), querying (Integer, CharSequence) returns [String].
 */
public synchronized ArrayList findSubtypePairs(Class classLegacy, Class classRecord)
{
	ArrayList result = new ArrayList<>();
	for (String bucket : (ArrayList<String>) primary) {
		List entries = (List) ((HashMap) secondary).get(bucket);
		if (entries == null) {
			continue;
		}
		for (DecoderEntry entry : (List<DecoderEntry>) entries) {
			if (entry.dataClass.isAssignableFrom(classLegacy) && classRecord.isAssignableFrom(entry.resourceClass)
					&& !result.contains(entry.resourceClass)) {
				result.add(entry.resourceClass);
			}
		}
	}
	return result;
}

@Override
public SimpleTypeModel lowerBoundOfType(TypeModel type) {
  type.getClass();
  FlexibleRangeType flexible = TypeModelUtils.flexibleOf(type);
  if (flexible != null)
  {
    ConcreteSimpleType lower = TypeModelUtils.lowerOf(flexible);
    if (lower != null) {
      return lower;
    }
  }
  ConcreteSimpleType simple = TypeModelUtils.simpleTypeOf(type);
  simple.getClass();
  return simple;
}

/**
 * The status enum is stored as its ordinal, and readInstallation maps it back. The temp file is
 * created in the files directory and then renamed onto whatever path getInstallationFile resolves,
 * so the first write can also trigger the legacy-file move.
 */
public void writeInstallation(InstallationEntry entry) {
	try {
		JSONObject object = new JSONObject();
		object.put("Fid", entry.fid);
		object.put("Status", EnumInts.ordinalOf(entry.status));
		object.put("AuthToken", entry.authToken);
		object.put("RefreshToken", entry.refreshToken);
		object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
		object.put("ExpiresInSecs", entry.expiresInSecs);
		object.put("FisError", entry.fisError);
		AppContext app = (AppContext) secondary;
		app.checkNotDeleted();
		// Written to a temp file first, then moved over the installation file.
		File file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
		try (FileOutputStream stream = new FileOutputStream(file)) {
			stream.write(object.toString().getBytes("UTF-8"));
		} catch (IOException e) {
			// A failed write removes the partial temp file before the error is rethrown.
			file.delete();
			throw e;
		}
		if (!file.renameTo(getInstallationFile())) {
			throw new IOException("unable to rename the tmpfile to PersistedInstallation");
		}
	} catch (JSONException | IOException e) {
		// Failures are ignored.
	}
}

@Override
public TypeModel asTypeConstructorMarker(CapturedModel captured) {
  return TypeModelUtils.typeOfCaptured(captured);
}

/**
 * Returns the original simple type behind a wrapper when there is one, and otherwise casts the
 * type itself to RigidTypeModel.
 */
public RigidTypeModel unwrapToSimpleType(SimpleTypeModel type) {
  WrappedType wrapper = TypeModelUtils.wrapperOf(type);
  if (wrapper != null)
  {
    ConcreteSimpleType original = wrapper.original;
    if (original != null) {
      return original;
    }
  }
  return (RigidTypeModel) type;
}

@Override
public Collection getSupertypes(ConstructorModel constructor) {
	return TypeModelUtils.supertypesOfConstructor(constructor);
}

/**
 * Reads the whole file in 16 KiB chunks. A missing file or invalid JSON yields an empty object, so
 * every field falls back to its default. With the default status 0, the result is null after the
 * null-status report.
 */
public InstallationEntry readInstallation() {
  ByteArrayOutputStream stream = new ByteArrayOutputStream();
  byte[] buffer = new byte[16384];
  JSONObject object;
  try {
    try (FileInputStream input = new FileInputStream(getInstallationFile())) {
      while (true) {
        int read = input.read(buffer, 0, 16384);
        if (read < 0) {
          object = new JSONObject(stream.toString());
          break;
        }
        stream.write(buffer, 0, read);
      }
    }
  } catch (IOException | JSONException e) {
    object = new JSONObject();
  }
  String fid = object.optString("Fid", null);
  int status = object.optInt("Status", 0);
  String authToken = object.optString("AuthToken", null);
  String refreshToken = object.optString("RefreshToken", null);
  long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
  long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
  String fisError = object.optString("FisError", null);
  int defaultValue = InstallationEntry.DEFAULT_VALUE;
  // Bit flags for the two required long properties.
  byte setFlags = (byte) ((byte) (0 | 2) | 1);
  int registrationStatus = EnumInts.values(5)[status];
  if (registrationStatus != 0) {
    byte flags = (byte) ((byte) (setFlags | 2) | 1);
    if (flags == 3 && registrationStatus != 0) {
      // The constructor takes expiresInSecs before tokenCreationEpochInSecs, which is the reverse
      // of the order they are read in.
      return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
    StringBuilder builder = new StringBuilder();
    if (registrationStatus == 0) {
      builder.append(" registrationStatus");
    }
    if ((flags & 1) == 0) {
      builder.append(" expiresInSecs");
    }
    if ((flags & 2) == 0) {
      builder.append(" tokenCreationEpochInSecs");
    }
    Log2.reportIllegalArgument(StringUtils2.concat("Missing required properties:", builder));
    return null;
  }
  ThrowingHelper.reportNull("Null registrationStatus");
  return null;
}

@Override
public boolean isPrimitiveType(ConstructorModel constructor) {
  return TypeModelUtils.isPrimitive(constructor);
}

@Override
public ConstructorModel getSimpleTypeConstructor(SimpleTypeModel type) {
  return TypeModelUtils.constructorOf(type);
}

@Override
public ConcreteSimpleType asDefinitelyNotNull(FlexibleTypeModel type) {
  return TypeModelUtils.upperOf(type);
}

@Override
public ConcreteSimpleType getNullableLowerBound(FlexibleTypeModel type) {
  return TypeModelUtils.lowerOf(type);
}

@Override
public ConcreteSimpleType makeNullableSubtype(SimpleTypeModel type) {
  return TypeModelUtils.withNullability(type, true);
}

/**
 * The second argument goes to secondary and the third to primary, the reverse of the other
 * two-value constructor.
 */
public MultiRoleAdapter(int tag, Object secondValue, Object primaryValue, boolean mode) {
	this.tag = tag;
	secondary = secondValue;
	primary = primaryValue;
}

public MultiRoleAdapter(Object primaryValue, int tag, Object secondaryValue) {
  this.tag = tag;
  primary = primaryValue;
  secondary = secondaryValue;
}

/**
 * Builds the tag 11 role used by isSubtypeOf: primary maps constructors to their matches, and
 * secondary decides direct equality. A null equality argument fails immediately.
 */
public MultiRoleAdapter(HashMap primary, ConstructorEquality secondary) {
	this.tag = 11;
	secondary.getClass();
	this.primary = primary;
	this.secondary = secondary;
}

/**
 * Only secondary is set, and primary stays null.
 */
public MultiRoleAdapter(int tag, Object secondaryValue) {
	this.tag = tag;
	secondary = secondaryValue;
}

public MultiRoleAdapter(Map map) {
	tag = 8;
	primary = map;
	// The memoized storage is keyed through a KeyMapper bound to this instance, and the map it
	// relies on is stored in primary first.
	secondary = new MemoStorage("Java nullability annotation states").memoize(new KeyMapper(21, this));
}

public MultiRoleAdapter(List types, int[] types2) {
	tag = 6;
	// ImmutableList.copyOf takes a snapshot and rejects null elements. The int array, by contrast,
	// is stored as given.
	primary = ImmutableList.copyOf(types);
	secondary = types2;
}
}
