package app.match;

/** Rules the match controller follows. */
public class MatchRules {
}
