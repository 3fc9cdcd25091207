/*
 * Provider that builds a new GameOffer.Picker on every get. It takes the locale, install checker
 * and logger factory from their own providers at that moment, not at construction.
 */
package app.arcade;

import javax.inject.Provider;
import logging.LoggerFactory;

import java.util.Locale;

public final class PickerFactory implements Provider {
  public final Provider<Locale> localeProvider;
  public final Provider<AdsController> installCheckerProvider;
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public PickerFactory(
      Provider<Locale> localeProvider,
      Provider<AdsController> installCheckerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.localeProvider = localeProvider;
    this.installCheckerProvider = installCheckerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public Object get() {
    return new GameOffer.Picker(
        localeProvider.get(), installCheckerProvider.get(), loggerFactoryProvider.get());
  }

}
