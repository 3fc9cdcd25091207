package platformimpl;

/** Platform service for Google Play (the first two platforms). */
public class PrimaryPlatformService {
}
