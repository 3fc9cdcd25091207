/*
 * Installs one game package in Robolectric's package manager and builds a picker with
 * PickerFactory. It checks that the picker only offers catalog games that are not installed,
 * disables its offer when none is left or the platform has no entries, and gives the German
 * decline text.
 */
package app.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import app.platform.Platform;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import logging.LogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import promotion.PromotionDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

  @Test
  public void picksOnlyGamesNotInstalled() {
    Application context = RuntimeEnvironment.getApplication();
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.rensalix.chess";
    // Registering the chess package makes the install check taken from PromotionDialog.Source see
    // it as present.
    shadowOf(context.getPackageManager()).installPackage(installed);
    AdsController installChecker = new PromotionDialog.Source(context).installChecker;
    GameOffer.Picker picker = (GameOffer.Picker) new PickerFactory(
        () -> Locale.GERMAN, () -> installChecker, LogConfig::new).get();
    GameEntry chess = GameEntry.createGooglePackage("Chess", "com.rensalix.chess", 50);
    GameEntry onet = GameEntry.createGooglePackage("Onet", "com.rensalix.onet", 1);

    // All twenty picks must give onet, so a pick that ever fell on the installed chess entry would
    // fail here.
    for (int i = 0; i < 20; i++) {
      GameOffer offer = picker.pick(new GameCatalog(Map.of(Platform.GOOGLE, List.of(chess, onet))), Platform.GOOGLE);
      assertEquals(onet, offer.entry);
    }
    // With only the installed game in the list, the offer comes back disabled.
    assertFalse(picker.pick(new GameCatalog(Map.of(Platform.GOOGLE, List.of(chess))), Platform.GOOGLE).enabled);
    assertFalse(picker.pick(new GameCatalog(Map.of()), Platform.IOS).enabled);
    assertEquals("Vielleicht später", GameOffer.maybeLaterText(Locale.GERMAN));
  }
}
