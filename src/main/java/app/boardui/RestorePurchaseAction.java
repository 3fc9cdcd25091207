/*
 * Runs one of two MainMenu actions by kind: kind 0 asks the player whether to restore earlier
 * purchases, and any other value flips kid mode. Kid mode is kept as the presence of the
 * "GameKidMode" key in the menu's KidModeToggle set store. Each flip updates the store, then
 * dispatches a GameFlowEvent built with 3 on that toggle's bus.
 */
package app.boardui;

import events.GameFlowEvent;

import java.util.Objects;

public final class RestorePurchaseAction implements Runnable {

    @Override

        public final void run() {
            switch(kind){
                case 0 -> {MainMenu s = this.screen; Objects.requireNonNull(s);
                                try {
                                    String language = s.locale.getLanguage();
                                    Objects.requireNonNull(language);
                                    // Text is chosen by language code: Korean for "ko", Vietnamese
                                    // for "vi", English otherwise. It then goes through translate
                                    // under "board_common". Confirming runs MainMenuAction kind 2,
                                    // which restores purchases.
                                    s.gameActions.showConfirm(s.localizer.translate("board_common",
                                                    !language.equals("ko")
                                                    ? !language.equals("vi")
                                                    ? "Would you like to restore previously bought in-app purchases?"
                                                    : "Bạn có muốn khôi phục lại gói dịch vụ đã mua trước đây không?"
                                                    : "이전에 구매하신 인앱결제를 복원하시겠습니까?"),
                                            new MainMenuAction(s, 2));
                                } catch (RuntimeException t) {
                                    // A RuntimeException while reading the locale or showing the
                                    // prompt is swallowed, so no dialog appears and run returns
                                    // normally.
                                    t.getMessage();
                                }
                }
                default -> {KidModeToggle k = this.screen.kidModeToggle;
                    // enable is the opposite of the current state: when the key is present, kid
                    // mode is on, enable is false and the key gets removed.
                    boolean enable = !k.preferences.contains("GameKidMode");
                              // The store is read a second time; the write and event happen only
                              // if that read still differs from enable, so they are skipped when
                              // the state changed between the two reads.
                              if (enable != k.preferences.contains("GameKidMode")){
                              if (enable){
                                k.preferences.add("GameKidMode");
                                                                        } else {
                                                                            k.preferences.remove("GameKidMode");
                                                                        }
                              // The event is dispatched after the store is updated, so listeners
                              // that read the store see the new state.
                              k.eventBus.dispatch(new  GameFlowEvent(3));
                              };
                }
            }
        }
    public final int kind;
    public final MainMenu screen;
    public RestorePurchaseAction(MainMenu screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
