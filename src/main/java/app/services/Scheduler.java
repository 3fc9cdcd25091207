package app.services;

/** The scheduler binding of the render module. */
public class Scheduler {
}
