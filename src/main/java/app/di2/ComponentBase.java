/*
 * Empty base class with no fields or methods.
 */
package app.di2;

public class ComponentBase {
}
