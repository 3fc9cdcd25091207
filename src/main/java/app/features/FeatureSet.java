package app.features;

/** The set of features the service module exposes. */
public class FeatureSet {
}
