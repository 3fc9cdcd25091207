package app.services;

/** The account service binding of the purchase context. */
public class AccountService {
    /** The account configuration. */
    public static class Config {
    }
}
