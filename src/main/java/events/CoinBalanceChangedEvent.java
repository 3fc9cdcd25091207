/*
 * Game event of type COIN_BALANCE_CHANGED that carries the coin balance and the change in coins,
 * both fixed at construction.
 */
package events;

public class CoinBalanceChangedEvent implements GameEvent {

  public final int coinBalance;

  public final int coinChange;

  public CoinBalanceChangedEvent(int coinBalance, int coinChange) {
    this.coinBalance = coinBalance;
    this.coinChange = coinChange;
  }

  @Override public EventType getType() {
    return EventType.COIN_BALANCE_CHANGED;
  }
}
