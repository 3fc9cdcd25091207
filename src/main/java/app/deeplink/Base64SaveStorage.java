/*
 * SaveStorage that carries the save inside the link text itself. parse takes a base64 payload
 * ending in the marker ppk, decodes it and wraps the bytes in an EncodedSave, which getBytes hands
 * back. Readiness, existence and difficulty are fixed answers.
 */
package app.deeplink;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.settings.AIDifficulty;

import logging.Logger;
import logging.LoggerFactory;

public class Base64SaveStorage implements SaveStorage {

  public final Logger log;

  public Base64SaveStorage(LoggerFactory factory) {
    this.log = factory.create(Base64SaveStorage.class);
  }

  @Override
  public Save parse(String data) {
    // A null string, a missing suffix or a decoding exception all yield null, so callers need only
    // a null check.
    try {
      if (!data.endsWith("ppk")) {
        return null;
      }
      // strip the "ppk" suffix before decoding
      String substring = data.substring(0, data.length() - 3);
      byte[] decodedBytes = Base64Coder.decode(substring);
      return new EncodedSave(decodedBytes);
    } catch (RuntimeException e) {
      log.error("Error extracting query %s", e.getMessage());
      return null;
    }
  }

  @Override
  public byte[] getBytes(Save save) {
    // The cast requires an EncodedSave; any other Save type throws ClassCastException.
    return ((EncodedSave) save).data;
  }

  @Override
  public boolean isReady(Save save) {
    return true;
  }

  @Override
  public void discard(Save save) {
  }

  @Override
  public boolean exists(Save save) {
    return save != null;
  }

  @Override
  public AIDifficulty getDifficulty(Save save) {
    return null;
  }

  public static class EncodedSave implements Save {

    public final byte[] data;

    public EncodedSave(byte[] data) {
      this.data = data;
    }
  }
}
