/*
 * Supplies the OkHttpClient by taking four interceptors, for session, logging, cookie adding and
 * received cookies, from their providers and passing them to ModuleData.provideOkHttpClient. The
 * constructor and create only store the providers, so none of the interceptors is obtained until
 * get runs, and how they are attached to the client is decided inside the module method.
 */
package com.garrivik.nine.data.di;

import com.garrivik.nine.data.net.interceptor.AddCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.ReceivedCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ModuleData_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ModuleData module;

  private final Provider<SessionInterceptor> sessionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor>
      httpLoggingInterceptorProvider;

  private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  private final Provider<ReceivedCookiesInterceptor>
      receivedCookiesInterceptorProvider;

  public ModuleData_ProvideOkHttpClientFactory(ModuleData module,
      Provider<SessionInterceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    this.module = module;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are read on every get, in argument order, so session comes first and
    // received cookies last, which matters if any provider has side effects. A null client from
    // the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            sessionInterceptorProvider.get(),
            httpLoggingInterceptorProvider.get(),
            addCookiesInterceptorProvider.get(),
            receivedCookiesInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module and the four interceptor providers in
   * the same order and returning the factory behind its Factory interface.
   */
  public static Factory<OkHttpClient> create(ModuleData module,
      Provider<SessionInterceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    return new ModuleData_ProvideOkHttpClientFactory(module,
        sessionInterceptorProvider,
        httpLoggingInterceptorProvider,
        addCookiesInterceptorProvider,
        receivedCookiesInterceptorProvider);
  }
}
