package text;

/** Source of text resources. */
public class ResourceSource {
}
