package app.board;

/** The board controller the match controller is built with. */
public class BoardController {
}
