/*
 * Builds locale constants in a static initializer and exposes only the Italian locale as a field.
 * The rest are grouped into three immutable sets of thirteen, four and three locales, joined
 * through Guava union views.
 */
package app.locale;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Set;

public final class LocaleSets {

   /**
    * Set in the static block to new Locale("it"), which equals Locale.ITALIAN by value but is a
    * separate object.
    */
   public static final Locale italian;

   static {
      Locale czechLanguage = new Locale("cs");
      Locale hungarianLanguage = new Locale("hu");
      Locale slovakLanguage = new Locale("sk");
      Locale vietnameseLanguage = new Locale("vi");
      Locale spanishLanguage = new Locale("es");
      Locale russianLanguage = new Locale("ru");
      Locale indonesianLanguage = new Locale("in");
      Locale japaneseLanguage = new Locale("ja");
      Locale portugueseLanguage = new Locale("pt");
      Locale englishLanguage = new Locale("en");
      italian = new Locale("it");
      Locale thaiLanguage = new Locale("th");
      new Locale("fr");
      Locale koreanLanguage = new Locale("ko");
      new Locale("de");
      Locale dutchLanguage = new Locale("nl");
      Locale arabicLanguage = new Locale("ar");
      Locale turkishLanguage = new Locale("tr");
      Locale traditionalChinese = Locale.TRADITIONAL_CHINESE;
      Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
      Locale french = Locale.FRENCH;
      Locale[] remaining = new Locale[]{
         Locale.GERMAN,
         Locale.ITALIAN,
         dutchLanguage,
         turkishLanguage,
         hungarianLanguage,
         czechLanguage,
         slovakLanguage
      };
      // Sized for six single entries plus the seven in remaining; copying at offset 6 fills slots
      // 6 to 12 exactly, so changing either count alone makes arraycopy throw or leaves null slots
      // that copyOf rejects.
      Object[] elements = new Object[13];
      elements[0] = vietnameseLanguage;
      elements[1] = spanishLanguage;
      elements[2] = indonesianLanguage;
      elements[3] = englishLanguage;
      elements[4] = portugueseLanguage;
      elements[5] = french;
      System.arraycopy(remaining, 0, elements, 6, 7);
      // copyOf keeps first-seen order and drops any duplicate entries.
      ImmutableSet<Object> set1 = ImmutableSet.copyOf(elements);
      ImmutableSet<Object> set2 = ImmutableSet.of(traditionalChinese, simplifiedChinese, japaneseLanguage, koreanLanguage);
      Preconditions.checkNotNull(set1, "set1");
      Preconditions.checkNotNull(set2, "set2");
      // Sets.union returns an unmodifiable view backed by both sets, not a copy; an element in
      // both appears once.
      Set<Object> union = Sets.union(set1, set2);
      ImmutableSet<Object> set3 = ImmutableSet.of(thaiLanguage, russianLanguage, arabicLanguage);
      Preconditions.checkNotNull(set3, "set2");
      // the results below are built and then discarded
      Sets.union(union, set3);
   }
}
