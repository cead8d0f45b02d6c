package ru.quavotia.mult.mobile.ui.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.internal.LinkedTreeMap;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.notification.INotificator;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppLog;
import unnamed.BundleHolder;
import unnamed.GsonRegistry;
import unnamed.JsonArray;
import unnamed.JsonElement;
import unnamed.JsonParser;
import unnamed.JsonTreeReader;
import unnamed.JsonWrapperException;
import unnamed.Primitives;
import unnamed.PushDependencies;
import unnamed.PushTokenSource;
import unnamed.StringListTypeToken;
import unnamed.ThrowingHelper;
import unnamed.TypeAdapter;
import unnamed.TypeToken;

/**
 * Firebase push receiver. Its dependencies are resolved in onCreate, and every callback returns
 * early while they are missing.
 */
public final class PushMessagingService extends FirebaseMessagingService {
    public PushDependencies pushDependencies;

    @Override
    public final void onCreate() {
        super.onCreate();

        PushDependencies pushDependencies = new PushDependencies();
        // The holder lookup is tried first. If it throws anything, the same three providers are
        // read through the application context cast to App instead.
        try {
            AppComponent appComponent = AppComponentHolder.getApp().getAppComponent();
            pushDependencies.notificator = (INotificator) appComponent.notificatorProvider.get();
            pushDependencies.localization = (ILocalization) appComponent.localizationProvider.get();
            pushDependencies.pushTokenSource = (PushTokenSource) appComponent.pushTokenSourceProvider.get();
        } catch (Exception e) {
            App app = (App) getApplicationContext();
            AppComponent appComponent = app.getAppComponent();
            pushDependencies.notificator = (INotificator) appComponent.notificatorProvider.get();
            pushDependencies.localization = (ILocalization) appComponent.localizationProvider.get();
            pushDependencies.pushTokenSource = (PushTokenSource) appComponent.pushTokenSourceProvider.get();
        }

        // The field is assigned only after all three members are filled, so a non-null
        // pushDependencies always has them set.
        this.pushDependencies = pushDependencies;
    }

    @Override
    public final void onMessageReceived(BundleHolder remoteMessage) {
        PushDependencies pushDependencies = this.pushDependencies;
        // Messages that arrive before onCreate has finished are dropped.
        if (pushDependencies == null) {
            return;
        }

        HashMap<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String detail = data.get("detail");
        String params = data.get( "params");

        // A message with "params" becomes a notification and returns, so it never reaches the
        // "marks" branch even when both keys are present.
        if (params != null) {
            String action = data.get("action");
            // "params" must be a JSON object with "url" and "target" members. A missing one leaves
            // getAsString called on null, which throws. "image_url" is optional and becomes null.
            LinkedTreeMap members = JsonParser.parseString(params).getAsJsonObject().members;
            INotificator.PushContent content = new INotificator.PushContent(title, action, detail,
                    ((JsonElement) members.get("url")).getAsString(), ((JsonElement) members.get("target")).getAsString(),
                    members.containsKey("image_url") ? ((JsonElement) members.get("image_url")).getAsString() : null
            );
            pushDependencies.notificator.notifyPush(content);
            return;
        }

        String marks = data.get("marks");
        if (marks != null) {
            JsonElement marksElement = JsonParser.parseString(marks);
            // Anything other than a JSON array goes to ThrowingHelper.fail, and the marks are not
            // processed.
            if (!(marksElement instanceof JsonArray)) {
                ThrowingHelper.fail(marksElement, "Not a JSON Array: ");
                return;
            }
            JsonArray marksArray = (JsonArray) marksElement;

            // Deserialize the array into a list of strings through a tree reader
            GsonRegistry gson = new GsonRegistry();
            TypeToken listTypeToken = new StringListTypeToken();
            TypeToken typeToken = new TypeToken(listTypeToken.type);
            // The reader walks the already-parsed tree: its stacks start with 32 slots and the
            // array is pushed as the root.
            JsonTreeReader reader = new JsonTreeReader(JsonTreeReader.UNREADABLE_READER);
            reader.stack = new Object[32];
            reader.stackSize = 0;
            reader.pathNames = new String[32];
            reader.pathIndices = new int[32];
            reader.push(marksArray);
            // Strictness 2 is lowered to 1 only for this read; the finally block restores the old
            // value on every path.
            int oldStrictness = reader.strictness;
            boolean isEmpty = true;
            if (oldStrictness == 2) {
                reader.strictness = 1;
            }
            Object result;
            try {
                // The peek comes before the adapter. An EOFException while isEmpty is still true
                // means empty input and gives a null result; any later EOF is wrapped and
                // rethrown.
                reader.peek();
                isEmpty = false;
                TypeAdapter typeAdapter = gson.getAdapter(typeToken);
                Class rawType = typeToken.rawType;
                result = typeAdapter.read(reader);
                Class expectedType = Primitives.wrap(rawType);
                // A non-null result must be an instance of the boxed raw type; null passes this
                // check.
                if (result != null && !expectedType.isInstance(result)) {
                    throw new ClassCastException("Type adapter '" + typeAdapter
                            + "' returned wrong type; requested " + rawType + " but got instance of "
                            + String.valueOf(result.getClass())
                            + "\nVerify that the adapter was registered for the correct type.");
                }
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonWrapperException(e);
                }
                result = null;
            } catch (IllegalStateException e) {
                throw new JsonWrapperException(e);
            } catch (IOException e) {
                throw new JsonWrapperException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.14.0): " + e.getMessage(), e);
            } finally {
                reader.setStrictness(oldStrictness);
            }

            List<String> userMarks = (List<String>) result;

            String poCancelMark = null;

            //noinspection ConstantConditions
            for (String it: userMarks) {
                if (it.startsWith("po_cancel")) {
                    poCancelMark = it;
                    break;
                }
            }

            if (poCancelMark != null) {
                // The cancel is scheduled through localization.UISingle rather than called
                // directly on this thread.
                pushDependencies.localization.UISingle(localization -> pushDependencies.cancelPO());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token is only logged. Without dependencies, only this first line is written.
        AppLog.tree.log("FCM token received");
        PushDependencies pushDependencies = this.pushDependencies;
        if (pushDependencies == null) {
            return;
        }

        AppLog.tree.log("Push token: " + token);
    }
}
