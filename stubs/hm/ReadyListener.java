// Stand-in for an obfuscated listener interface that app/subtitle/SubtitleParserFactory implements: told when a thing is ready.
package hm;

public interface ReadyListener {
    void onReady();
}
