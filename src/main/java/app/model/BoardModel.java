package app.model;

/** Read model of the pieces a board view shows. */
public interface BoardModel<TYPE, COORD, DIM> {
}
