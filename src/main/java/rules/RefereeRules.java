package rules;

/** The referee rules binding of the game module. */
public class RefereeRules {
}
