package ui.view;

/** Screen-navigation callback: an action that shows the score board. */
public interface Navigator {
    void notifyAction();
}
