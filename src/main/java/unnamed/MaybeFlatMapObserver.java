/*
 * Bridges a single-value source to a Maybe: the success value is mapped to a MaybeSource, which is
 * then subscribed with a ForwardingObserver reporting to the same downstream. The observer is
 * itself an AtomicReference holding the upstream Disposable, and it is also the Disposable handed
 * downstream.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements SingleObserver, Disposable {
	private static final long serialVersionUID = -5843758257109742742L;
	public final MaybeObserver downstream;
	public final Consumer2 mapper;

	public MaybeFlatMapObserver(MaybeObserver downstream, Consumer2 mapper) {
		this.downstream = downstream;
		this.mapper = mapper;
	}

	@Override
	public final void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed((Disposable) get());
	}

	@Override
	public final void onError(Throwable e) {
		this.downstream.onError(e);
	}

	@Override
	public final void onSubscribe(Disposable d) {
		// setOnce accepts only the first Disposable, so downstream is told of the subscription
		// just once.
		if (DisposableHelper.setOnce(this, d)) {
			this.downstream.onSubscribe(this);
		}

	}

	@Override
	public final void onSuccess(Object value) {
		MaybeSource source;
		try {
			Object result = mapper.apply(value);
			// A null source becomes a NullPointerException and goes through onError like any other
			// mapper failure.
			Objects.requireNonNull(result, "The mapper returned a null MaybeSource");
			source = (MaybeSource) result;
		} catch (Throwable p) {
			LongHash.throwIfFatal(p);
			onError(p);
			return;
		}

		// Subscribing is skipped if disposal happened while the mapper ran.
		if (!isDisposed()) {
			ForwardingObserver xw = new ForwardingObserver(this, 29, this.downstream);
			((SubscribableSource) source).subscribe(xw);
		}
	}
}
