package db;

/** Wraps the value a supplier gives. */
public class Wrapper<T> {
    public final Supplier supplier;

    public Wrapper(Supplier supplier) {
        this.supplier = supplier;
    }
}
