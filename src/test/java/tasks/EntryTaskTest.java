package tasks;

import static org.junit.Assert.assertEquals;

import app.arcade.GameEntry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EntryTaskTest {

  @Test
  public void tapOpensTheStoreListing() {
    List<Object> opened = new ArrayList<>();
    Net net = Gdx.net;
    Gdx.net = (Net) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Net.class},
        (proxy, method, args) -> opened.add(args[0]));
    new EntryTask(null, GameEntry.createGooglePackage("Onet", "com.rensalix.onet", 12), 5).run();
    Gdx.net = net;
    assertEquals(List.of("https://play.google.com/store/apps/details?id=com.rensalix.onet"), opened);
  }
}
