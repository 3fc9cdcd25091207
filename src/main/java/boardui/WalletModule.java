package boardui;

/** Module of the coin-wallet binding (RendererProvider); providers only null-check it. */
public class WalletModule {
}
