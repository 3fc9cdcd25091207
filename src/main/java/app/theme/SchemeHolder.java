package app.theme;

import events.EventBus;
import events.SecondPlayerEvent;

public class SchemeHolder {

   public final EventBus<SecondPlayerEvent> provider;

   /**
    * Not final, so the theme can be replaced after construction.
    */
   public ThemeSpec scheme;

   public SchemeHolder(EventBus<SecondPlayerEvent> provider, ThemeSpec scheme) {
      this.provider = provider;
      this.scheme = scheme;
   }
}
