/*
 * Supplies the network status object by taking the App from its provider and passing it to the
 * module's networkStatus method as the context argument on each get.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.base.network.NetworkStatus;

public final class NetworkStatusModule_NetworkStatusFactory implements Factory<NetworkStatus> {
  private final NetworkStatusModule module;

  private final Provider<App> contextProvider;

  public NetworkStatusModule_NetworkStatusFactory(NetworkStatusModule module,
      Provider<App> contextProvider) {
    this.module = module;
    // The provider is stored here, not resolved; the App is only requested when get runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatus get() {
    return networkStatus(module, contextProvider.get());
  }

  public static NetworkStatusModule_NetworkStatusFactory create(NetworkStatusModule module,
      Provider<App> contextProvider) {
    return new NetworkStatusModule_NetworkStatusFactory(module, contextProvider);
  }

  public static NetworkStatus networkStatus(NetworkStatusModule instance, App context) {
    // A null from the module throws NullPointerException carrying this message, so injected
    // NetworkStatus values are never null.
    return Preconditions.checkNotNull(instance.networkStatus(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
