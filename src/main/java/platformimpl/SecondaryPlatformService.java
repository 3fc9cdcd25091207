package platformimpl;

/** Platform service for the Amazon store. */
public class SecondaryPlatformService {
}
