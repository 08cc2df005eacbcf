// Stand-in for media3's seek timestamp converter under an invented name (a protected interface of
// the served BinarySearchSeeker): app/subtitle/SubtitleParserFactory maps each time to itself.
package preferences;

public interface TargetTimeMapper {
    long timeUsToTargetTime(long timeUs);
}
