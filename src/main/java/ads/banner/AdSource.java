package ads.banner;

/**
 * The source of an ad that an ad holder shows.
 */
public interface AdSource {
}
