package modules;

/** Module of the default render binding (SessionProvider kind 3, MultiFactory kind 4). */
public class RenderModule {
}
