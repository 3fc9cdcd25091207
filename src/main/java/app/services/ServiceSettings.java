package app.services;

/** Settings for a PlatformService. */
public class ServiceSettings {}
