package ads;

/** The optional ads object of the launcher; AdsController is the one kind. */
public interface AdsHandle {
}
