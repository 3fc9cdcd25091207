/*
 * Empty module type; the providers here hold an instance and null-check it.
 */
package app.di2;

public class AppModule {
}
