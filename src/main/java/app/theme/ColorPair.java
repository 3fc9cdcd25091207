/*
 * Two color integers exposed as a first and a second value.
 */
package app.theme;

public interface ColorPair {
   int getFirst();

   int getSecond();
}
