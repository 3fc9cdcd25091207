package controller;

/** The game repository the presenter reads. */
public class Repository {
}
