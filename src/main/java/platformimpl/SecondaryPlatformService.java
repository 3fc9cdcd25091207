package platformimpl;

/** Platform service for AMAZON. */
public class SecondaryPlatformService {
}
