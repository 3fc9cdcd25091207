package app.di;

/**
 * Module instance handed to the providers in this package.
 */
public class AppModule {

}
