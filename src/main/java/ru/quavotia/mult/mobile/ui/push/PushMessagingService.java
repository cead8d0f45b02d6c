package ru.quavotia.mult.mobile.ui.push;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ru.quavotia.mult.App;
import ru.quavotia.mult.di.AppComponent;

import timber.log.Timber;

/**
 * Firebase push receiver. Its presenter is built and injected in onCreate, and every callback
 * returns early while it is missing.
 */
public final class PushMessagingService extends FirebaseMessagingService implements PushService {
    public PushServicePresenter presenter;

    @Override
    public final void onCreate() {
        super.onCreate();

        PushServicePresenter presenter = new PushServicePresenter(this);
        App app = (App) getApplicationContext();
        AppComponent appComponent = app.getAppComponent();
        appComponent.inject(presenter);

        // The field is assigned only after injection, so a non-null presenter always has its
        // members set.
        this.presenter = presenter;
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        PushServicePresenter presenter = this.presenter;
        // Messages that arrive before onCreate has finished are dropped.
        if (presenter == null) {
            return;
        }

        presenter.messageReceived(remoteMessage.getData());
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        Timber.d("FCM token received");
        PushServicePresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }

        presenter.tokenReceived(token);
    }
}
