package db;

/** Supplies the value that db.Wrapper wraps. */
public class Supplier {
}
