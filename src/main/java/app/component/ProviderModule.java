/*
 * Declares no members; other providers here take an instance and null-check it.
 */
package app.component;

public class ProviderModule
{
}
