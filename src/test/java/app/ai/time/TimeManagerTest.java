/*
 * Checks TimeManager's thinking time against two-player clocks. It uses one fixed settings object
 * and compares the expected milliseconds for an unlimited clock, a low clock and three timed
 * positions.
 */
package app.ai.time;

import static org.junit.Assert.assertEquals;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import limits.TimeSettings;
import org.junit.Test;

public class TimeManagerTest {

  @Test
  public void thinkingTimeFollowsBothClocks() {
    // The settings EngineFactoryImpl gives every engine.
    TimeManager manager = new TimeManager(new TimeSettings(10000, 8000, 3000, 500, 45000), 12);
    assertEquals(10000, manager.getThinkingTimeMs(TwoPlayerMutableTimeProfile.createNoTimeLimit(), GameSide.FIRST));
    // Under 45 s left: 500 ms.
    assertEquals(500, manager.getThinkingTimeMs(TwoPlayerMutableTimeProfile.create(44, 10), GameSide.FIRST));
    // Ahead: the lead plus 3 s; behind: 8 s; never over 10 s.
    assertEquals(8000, manager.getThinkingTimeMs(TwoPlayerMutableTimeProfile.create(60, 55), GameSide.FIRST));
    assertEquals(8000, manager.getThinkingTimeMs(TwoPlayerMutableTimeProfile.create(60, 55), GameSide.SECOND));
    // A 540 s lead plus 3 s is far above the cap, so the result is held at 10000 ms.
    assertEquals(10000, manager.getThinkingTimeMs(TwoPlayerMutableTimeProfile.create(600, 60), GameSide.FIRST));
  }
}
