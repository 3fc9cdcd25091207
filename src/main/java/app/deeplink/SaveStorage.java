/*
 * Contract for turning link data into Save objects, then querying, reading or discarding those
 * saves.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public interface SaveStorage {

  Save parse(String data);

  boolean isReady(Save save);

  boolean exists(Save save);

  AIDifficulty getDifficulty(Save save);

  void discard(Save save);

  byte[] getBytes(Save save);
}
