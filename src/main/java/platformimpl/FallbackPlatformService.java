package platformimpl;

/** Platform service for every other platform. */
public class FallbackPlatformService {
}
