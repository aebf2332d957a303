// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji is served only from Google's Maven
// repository, not Maven Central): keeps the one config it was initialised with. Text is shown
// with the platform's own emoji font; nothing is replaced.
package androidx.emoji.text;

public final class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    /** Initialises the process-wide instance once; later calls return the first one. */
    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    /** Settings of EmojiCompat. */
    public abstract static class Config {
        boolean replaceAll;

        /** Whether every emoji is drawn with the bundled font, not only missing ones. */
        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }
    }
}
