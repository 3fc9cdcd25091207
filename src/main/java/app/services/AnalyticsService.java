package app.services;

/** The analytics service binding of the checkers module. */
public class AnalyticsService {
}
