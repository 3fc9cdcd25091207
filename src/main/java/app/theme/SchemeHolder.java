/*
 * Pairs an event bus with the current theme.
 */
package app.theme;

import events.EventBus;
import events.SecondPlayerEvent;

public class SchemeHolder {

   public final EventBus<SecondPlayerEvent> eventBus;

   /**
    * Not final, so the active theme can be swapped in place.
    */
   public ThemeSpec scheme;

   public SchemeHolder(EventBus<SecondPlayerEvent> eventBus, ThemeSpec scheme) {
      this.eventBus = eventBus;
      this.scheme = scheme;
   }
}
