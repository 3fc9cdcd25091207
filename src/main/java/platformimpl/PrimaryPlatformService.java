package platformimpl;

/** Platform service for GOOGLE and GOOGLE_INSTANT. */
public class PrimaryPlatformService {
}
