package settings;

/** A plain settings object, provided per call by InstanceProvider. */
public class Settings {}
