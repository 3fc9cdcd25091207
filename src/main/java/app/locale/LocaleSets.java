package app.locale;

import g6.g0_2;
import g6.h1_2;
import g6.l;

import java.util.Locale;

public final class LocaleSets {

   /**
    * Only Italian is kept as a field; the sets below exist only during class initialisation.
    */
   public static final Locale italian;

   static {
      Locale czechLanguage = new Locale("cs");
      Locale hungarianLanguage = new Locale("hu");
      Locale slovakLanguage = new Locale("sk");
      Locale vietnameseLanguage = new Locale("vi");
      Locale spanishLanguage = new Locale("es");
      Locale russianLanguage = new Locale("ru");
      // Java uses "in" as the legacy code for Indonesian.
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
      // Unlike the language-only locales above, these two also carry a country, zh_TW and zh_CN.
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
      int unused = g0_2.l;
      // The six locales set below plus the seven in remaining fill all 13 slots.
      Object[] elements = new Object[13];
      elements[0] = vietnameseLanguage;
      elements[1] = spanishLanguage;
      elements[2] = indonesianLanguage;
      elements[3] = englishLanguage;
      elements[4] = portugueseLanguage;
      elements[5] = french;
      // Copies all seven entries of remaining into slots 6 to 12.
      System.arraycopy(remaining, 0, elements, 6, 7);
      g0_2 set1 = g0_2.m(13, 13, elements);
      g0_2 set2 = g0_2.m(4, 4, traditionalChinese, simplifiedChinese, japaneseLanguage, koreanLanguage);
      n4.a_2.B(set1, "set1");
      n4.a_2.B(set2, "set2");
      h1_2 union = new h1_2(set1, set2);
      g0_2 set3 = g0_2.m(3, 3, thaiLanguage, russianLanguage, arabicLanguage);
      n4.a_2.B(set3, "set2");
      // the results below are built and then discarded
      new h1_2(union, set3);
      l fromSet1 = l.f(set1);
      l9.c_2 mapper = l9.c_2.d;
      fromSet1.j(mapper).i();
      l.f(set2).j(mapper).i();
   }
}
