package app.rules;

/** The rule set handed to the match controller. */
public class RuleSet {
}
